package app.data.firestore;

import androidx.annotation.NonNull;

import androidx.lifecycle.MutableLiveData;

import com.google.firebase.firestore.FirebaseFirestore;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.ktx.FirestoreKt;
import com.google.firebase.ktx.Firebase;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

/** Repository class for managing interactions with Firestore. */
public final class FireStoreRepository {

    public static final Companion Companion = new Companion(null);
    /**
     * Obtained once per repository from the default Firebase app through the Kotlin extension;
     * every read and write below goes through this instance.
     */
    public final FirebaseFirestore firestore = FirestoreKt.getFirestore(Firebase.INSTANCE);
    /**
     * Holds no value until a loadUser call completes, and each completed load replaces the
     * previous state.
     */
    public final MutableLiveData<UiState> stateLiveData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<UiState> getUiState() {
        return stateLiveData;
    }

    /**
     * Returns immediately and the result arrives later on one of the two listeners; overlapping
     * calls each post their own result, so whichever finishes last is the value observers keep.
     */
    public final void loadUser(@NonNull String secureId) {
        final String documentId = toDocumentId(secureId);
        firestore.collection("tlUsersCollection")
                .document(documentId)
                .get()
                .addOnSuccessListener(
                        new OnSuccessListener<DocumentSnapshot>() {
                            @Override
                            public void onSuccess(DocumentSnapshot document) {
                                // install_time is the only required field. If it is absent the
                                // document is reported as an Error, and every other field falls
                                // back to 0, false or an empty string when missing. For example, a
                                // document holding only install_time = 100 and premium = true
                                // yields launchCount 0, premium true and empty manufacture and
                                // model.
                                final Long installTime = document.getLong("install_time");
                                if (installTime != null) {
                                    final Long launchCount = document.getLong("launch_count");
                                    final Long logTime = document.getLong("log_time");
                                    final Boolean premium = document.getBoolean("premium");
                                    final String manufacture = document.getString("manufacture");
                                    final String model = document.getString("model");
                                    final Long version = document.getLong("version");
                                    final Long standardCnt = document.getLong("standard");
                                    final Long frameCnt = document.getLong("frame");
                                    final Long darkCnt = document.getLong("dark");
                                    final Long delayCnt = document.getLong("delay");
                                    final Long videoCnt = document.getLong("video");
                                    final Long notificationCnt = document.getLong("notification");
                                    final Long floatCnt = document.getLong("float");
                                    final Long shakeCnt = document.getLong("shake");
                                    final Long autoStartCnt = document.getLong("auto");
                                    final Long callCnt = document.getLong("call");
                                    final Long tileCnt = document.getLong("tile");
                                    final Long unlockMethod = document.getLong("unlock_method");
                                    final Long mainMode = document.getLong("main_mode");
                                    final Long secondMode = document.getLong("second_mode");
                                    // Listeners added without an executor run on the main thread,
                                    // which setValue requires.
                                    stateLiveData.setValue(
                                            new UiState.Success(
                                                    new FireStoreData(
                                                            installTime,
                                                            launchCount != null ? launchCount : 0L,
                                                            logTime != null ? logTime : 0L,
                                                            premium != null ? premium : false,
                                                            manufacture != null ? manufacture : "",
                                                            model != null ? model : "",
                                                            version != null ? version : 0L,
                                                            standardCnt != null ? standardCnt : 0L,
                                                            frameCnt != null ? frameCnt : 0L,
                                                            darkCnt != null ? darkCnt : 0L,
                                                            delayCnt != null ? delayCnt : 0L,
                                                            videoCnt != null ? videoCnt : 0L,
                                                            notificationCnt != null ? notificationCnt : 0L,
                                                            floatCnt != null ? floatCnt : 0L,
                                                            shakeCnt != null ? shakeCnt : 0L,
                                                            autoStartCnt != null ? autoStartCnt : 0L,
                                                            callCnt != null ? callCnt : 0L,
                                                            tileCnt != null ? tileCnt : 0L,
                                                            unlockMethod != null ? unlockMethod : 0L,
                                                            mainMode != null ? mainMode : 0L,
                                                            secondMode != null ? secondMode : 0L)));
                                } else {
                                    // Also reached when the document does not exist, because
                                    // Firestore returns null for every field of a missing
                                    // document.
                                    stateLiveData.setValue(new UiState.Error("Data is null"));
                                }
                            }
                        })
                .addOnFailureListener(
                        new OnFailureListener() {
                            @Override
                            public void onFailure(Exception exception) {
                                // getMessage() can be null, hence the fallback text.
                                String message = exception.getMessage();
                                stateLiveData.setValue(
                                        new UiState.Error(message != null ? message : "Unknown error"));
                            }
                        });
    }

    /**
     * Returns the argument unchanged, so loadUser and saveUser called with the same id touch the
     * same document. The argument must already be a valid Firestore document id, for example one
     * without a slash.
     */
    public final String toDocumentId(final String secureId) {
        return secureId;
    }

    /**
     * set() without merge options replaces the whole document, so stored fields missing from this
     * map are dropped. The write's outcome is not posted to stateLiveData, and nothing here waits
     * for it.
     */
    public final void saveUser(@NonNull String secureId, @NonNull FireStoreData fireStoreData) {
        final String documentId = toDocumentId(secureId);
        // Keys are the same strings loadUser reads; the values are boxed Long, Boolean and String,
        // which Firestore stores as integer, boolean and string fields.
        final HashMap fireStoreMap =
                MapsKt.hashMapOf(
                        TuplesKt.to("install_time", fireStoreData.getInstallTime()),
                        TuplesKt.to("launch_count", fireStoreData.getLaunchCount()),
                        TuplesKt.to("log_time", fireStoreData.getLogTime()),
                        TuplesKt.to("premium", fireStoreData.getPremium()),
                        TuplesKt.to("manufacture", fireStoreData.getManufacture()),
                        TuplesKt.to("model", fireStoreData.getModel()),
                        TuplesKt.to("version", fireStoreData.getVersion()),
                        TuplesKt.to("standard", fireStoreData.getStandardCnt()),
                        TuplesKt.to("frame", fireStoreData.getFrameCnt()),
                        TuplesKt.to("dark", fireStoreData.getDarkCnt()),
                        TuplesKt.to("delay", fireStoreData.getDelayCnt()),
                        TuplesKt.to("video", fireStoreData.getVideoCnt()),
                        TuplesKt.to("notification", fireStoreData.getNotificationCnt()),
                        TuplesKt.to("float", fireStoreData.getFloatCnt()),
                        TuplesKt.to("shake", fireStoreData.getShakeCnt()),
                        TuplesKt.to("auto", fireStoreData.getAutoStartCnt()),
                        TuplesKt.to("call", fireStoreData.getCallCnt()),
                        TuplesKt.to("tile", fireStoreData.getTileCnt()),
                        TuplesKt.to("unlock_method", fireStoreData.getUnlockMethod()),
                        TuplesKt.to("main_mode", fireStoreData.getMainMode()),
                        TuplesKt.to("second_mode", fireStoreData.getSecondMode()));
        firestore.collection("tlUsersCollection").document(documentId).set(fireStoreMap);
    }

    /**
     * Has no state or methods; the DefaultConstructorMarker overload only delegates to the
     * no-argument constructor.
     */
    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
