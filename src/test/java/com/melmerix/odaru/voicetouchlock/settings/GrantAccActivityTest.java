/*
 * Robolectric tests of GrantAccActivity. One follows the user out to the accessibility settings
 * and back once AccService is enabled. The other checks the message chosen by acc_optional_extra
 * and that cancel closes the screen.
 */
package com.melmerix.odaru.voicetouchlock.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.services.AccService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GrantAccActivityTest {

    @Test
    public void buttonOpensAccessibilitySettingsAndScreenReturnsOnceServiceIsOn() {
        ActivityController<GrantAccActivity> controller = Robolectric.buildActivity(GrantAccActivity.class,
                new Intent().putExtra("acc_from_notification_extra", true)).setup();
        GrantAccActivity activity = controller.get();

        activity.findViewById(R.id.btn_permission).performClick();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        // Pausing and stopping mimics the user leaving for the settings screen.
        controller.pause().stop();

        // The secure setting lists enabled services as flattened component names, so writing
        // AccService's name marks it enabled.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(activity, AccService.class).flattenToString());
        // A second of looper time lets the stopped screen notice the change; it then starts itself
        // again rather than finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(GrantAccActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // It finishes only after coming back to the front.
        controller.restart().resume();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionalExtraSaysSoAndCancelCloses() {
        // Without extras the screen shows the required message.
        GrantAccActivity required = Robolectric.buildActivity(GrantAccActivity.class).setup().get();
        assertEquals(required.getString(R.string.acc_required_message),
                ((TextView) required.findViewById(R.id.tv_message)).getText().toString());

        GrantAccActivity optional = Robolectric.buildActivity(GrantAccActivity.class,
                new Intent().putExtra("acc_optional_extra", true)).setup().get();
        assertEquals(optional.getString(R.string.acc_optional_message),
                ((TextView) optional.findViewById(R.id.tv_message)).getText().toString());
        optional.findViewById(R.id.btn_cancel).performClick();
        assertTrue(optional.isFinishing());
    }
}
