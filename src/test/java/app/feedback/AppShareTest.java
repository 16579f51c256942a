package app.feedback;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.navigation.NavigationView;
import com.melmerix.odaru.voicetouchlock.AppTestSupport;
import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.settings.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSettings;

import app.base.prefs.AppPrefs;

/** Share and feedback e-mail from MainActivity's drawer. */
@RunWith(RobolectricTestRunner.class)
public class AppShareTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void shareAndFeedbackStartTheirChoosers() {
        AppTestSupport.startProviders();
        ShadowSettings.setCanDrawOverlays(true);
        new AppPrefs(app.getSharedPreferences("sPref", Context.MODE_PRIVATE)).setOnboardingShown(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Drops what the start itself opened
        while (shadowOf(app).getNextStartedActivity() != null) continue;

        Intent share = openFromDrawer(main, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));

        Intent mail = openFromDrawer(main, R.id.nav_feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@developer.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(app.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(Build.MANUFACTURER + " " + Build.MODEL));
    }

    private Intent openFromDrawer(MainActivity main, int itemId) {
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
