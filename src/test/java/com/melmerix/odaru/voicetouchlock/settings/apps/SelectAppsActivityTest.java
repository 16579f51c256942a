/*
 * Tests the select-apps activity on its own. Two launchable apps are installed, and taps on their
 * rows add them to the selection in the activity's main preferences or remove them. The stored
 * list is compared after each round of taps.
 */
package com.melmerix.odaru.voicetouchlock.settings.apps;

import static app.settings.fragment.SelectAppsFragmentTest.awaitRows;
import static app.settings.fragment.SelectAppsFragmentTest.installLaunchable;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import app.model2.SelectedApp;

import com.melmerix.odaru.voicetouchlock.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The select-apps screen of its own: taps add and remove apps in the stored selection. */
@RunWith(RobolectricTestRunner.class)
public class SelectAppsActivityTest {

    @Test
    public void tappingTwoAppsStoresBothAndATapAgainRemovesOne() {
        installLaunchable("Alpha", "com.example.alpha");
        installLaunchable("Beta", "com.example.beta");
        SelectAppsActivity activity = Robolectric.buildActivity(SelectAppsActivity.class).setup().get();
        // Two rows are awaited, one per installed app, before any tap, so getChildAt(0) and
        // getChildAt(1) exist.
        RecyclerView list = awaitRows(activity.findViewById(R.id.rv_apps), 2);

        list.getChildAt(0).performClick();
        list.getChildAt(1).performClick();
        // Apps are stored in the order they were tapped, each as label and package.
        assertEquals(List.of(new SelectedApp("Alpha", "com.example.alpha"), new SelectedApp("Beta", "com.example.beta")),
                activity.getMainPref().getSelectedApps());

        // Tapping a selected row again removes just that app and keeps the rest in order.
        list.getChildAt(1).performClick();
        assertEquals(List.of(new SelectedApp("Alpha", "com.example.alpha")), activity.getMainPref().getSelectedApps());
    }
}
