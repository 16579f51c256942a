/*
 * Checks the app picker sub-screen against launchable apps registered with Robolectric's package
 * manager. installLaunchable makes an app show up in a MAIN/LAUNCHER query. awaitRows pumps the
 * main looper until the list has bound the expected rows. The test taps rows and compares the
 * stored selection: taps add apps in tap order, and a repeat tap takes an app out.
 */
package app.settings.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.model2.SelectedApp;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.SubScreenActivity.SubScreenDestination;
import com.melmerix.odaru.voicetouchlock.settings.SubScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SELECT_APPS: a tap on an installed app adds it to the stored selection, a second tap removes it. */
@RunWith(RobolectricTestRunner.class)
public class SelectAppsFragmentTest {

    /** Registers a launchable app, as the launcher would list it. */
    public static void installLaunchable(String label, String packageName) {
        Context context = ApplicationProvider.getApplicationContext();
        ResolveInfo info = new ResolveInfo();
        // nonLocalizedLabel gives the row its label without any resources.
        info.nonLocalizedLabel = label;
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        // The entry is tied to the launcher intent, so only a query for that intent returns this
        // app.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    /** Waits for the installed apps, found off the main thread, to show as rows. */
    public static RecyclerView awaitRows(RecyclerView list, int count) {
        long end = SystemClock.uptimeMillis() + 10_000;
        // Each pass idles the main looper so posted list updates apply, then yields so the
        // background loader can progress.
        while (list.getChildCount() < count && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // The list is returned even if fewer rows than asked for appeared, and a later getChildAt
        // then fails.
        return list;
    }

    @Test
    public void tappingTwoAppsStoresBothAndATapAgainRemovesOne() {
        installLaunchable("Alpha", "com.example.alpha");
        installLaunchable("Beta", "com.example.beta");
        SelectAppsFragment fragment = SubScreens.shown(SubScreens.open(SubScreenDestination.SELECT_APPS));
        RecyclerView list = awaitRows(fragment.requireView().findViewById(R.id.rv_apps), 2);

        // Alpha is tapped before Beta and is expected first, so the stored list keeps tap order.
        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        // Compares SelectedApp values by equality, label and package together.
        assertEquals(List.of(new SelectedApp("Alpha", "com.example.alpha"), new SelectedApp("Beta", "com.example.beta")),
                fragment.getMainPref().getSelectedApps());

        // A second tap on Alpha removes only Alpha and leaves Beta stored.
        list.getChildAt(0).performClick();
        assertEquals(List.of(new SelectedApp("Beta", "com.example.beta")), fragment.getMainPref().getSelectedApps());
    }
}
