/*
 * Static setters that write each ReportBugActivity dependency into its public field. Each call
 * sets one field, and the calls may run in any order.
 */
package app.settings.injectors;

import androidx.lifecycle.ViewModelProvider;

import com.melmerix.odaru.voicetouchlock.settings.ReportBugActivity;

import app.request.RequestBuilder;
import app.billing.contract.BillingClientWrapper;
import app.base.prefs.AppPrefs;
import app.base.prefs.MainPrefs;

public final class ReportBugActivityInjector {
    public static void injectViewModelFactory(ReportBugActivity instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRouter(ReportBugActivity instance, AppPrefs myPref) {
        instance.myPref = myPref;
    }

    /**
     * The MainPrefs is stored in bugReportHelper; the method name says nothing about which field
     * is set.
     */
    public static void injectBillingState(ReportBugActivity instance,
            MainPrefs bugReportHelper) {
        instance.bugReportHelper = bugReportHelper;
    }

    /**
     * The BillingClientWrapper passed here ends up in googleDataSource.
     */
    public static void injectBugReportForm(ReportBugActivity instance,
            BillingClientWrapper googleDataSource) {
        instance.googleDataSource = googleDataSource;
    }

    /**
     * The activity gets the RequestBuilder itself, not a Lazy as in MainActivity, so it is already
     * built when this runs.
     */
    public static void injectBugReportSender(ReportBugActivity instance,
            RequestBuilder feedbackHelper) {
        instance.feedbackHelper = feedbackHelper;
    }
}
