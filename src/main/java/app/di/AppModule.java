package app.di;

import android.content.Context;

import com.melmerix.odaru.voicetouchlock.LockApp;
import com.melmerix.odaru.voicetouchlock.R;

import app.api.ReportApi;
import app.base.apps.NetworkChecker;
import app.base.prefs.AppPrefs;
import app.billing.api.BillingApi;
import app.billing.contract.BillingClientWrapper;
import app.billing.contract.RemoteBillingSource;
import app.billing.impl.PlayBillingClient;
import app.billing.impl.RemoteBillingSourceImpl;
import app.billing.mapping.HandlePurchaseUseCase;
import app.data.firestore.FireStoreRepository;
import feedback.usecase.FeedbackUseCase;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * App-wide bindings that no other module holds: the context, the server APIs, billing and
 * telemetry. Each method returns a new instance; the component decides what is kept.
 */
public final class AppModule {

   public final Context provideContext(LockApp app) {
      return app;
   }

   public final OkHttpClient provideHttpClient() {
      return new OkHttpClient();
   }

   /**
    * The server's base URL is the string resource server_url.
    */
   public final Retrofit provideRetrofit(Context context, OkHttpClient client) {
      return new Retrofit.Builder()
              .baseUrl(context.getString(R.string.server_url))
              .client(client)
              .addConverterFactory(GsonConverterFactory.create())
              .build();
   }

   public final ReportApi provideReportApi(Retrofit retrofit) {
      return retrofit.create(ReportApi.class);
   }

   public final BillingApi provideBillingApi(Retrofit retrofit) {
      return retrofit.create(BillingApi.class);
   }

   public final BillingClientWrapper provideBillingClient(Context context) {
      return new PlayBillingClient(context);
   }

   public final RemoteBillingSource provideRemoteBillingSource(BillingApi billingApi) {
      return new RemoteBillingSourceImpl(billingApi);
   }

   public final HandlePurchaseUseCase provideHandlePurchaseUseCase(BillingClientWrapper googleDataSource, RemoteBillingSource myDataSource, AppPrefs myPref) {
      return new HandlePurchaseUseCase(googleDataSource, myDataSource, myPref);
   }

   public final FeedbackUseCase provideFeedbackUseCase(ReportApi reportApi) {
      return new FeedbackUseCase(reportApi);
   }

   public final FireStoreRepository provideFireStoreRepository() {
      return new FireStoreRepository();
   }

   public final NetworkChecker provideNetworkChecker(Context context) {
      return new NetworkChecker(context);
   }
}
