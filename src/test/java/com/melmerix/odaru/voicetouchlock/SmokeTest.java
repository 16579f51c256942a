/*
 * Checks that Robolectric runs at SDK level 35 and that the app's resources load, by reading one
 * string through its raw resource id.
 */
package com.melmerix.odaru.voicetouchlock;

import static org.junit.Assert.assertEquals;

import android.os.Build;
import androidx.test.core.app.ApplicationProvider;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void runs() {
        assertEquals(35, Build.VERSION.SDK_INT);
        Context c = ApplicationProvider.getApplicationContext();
        assertEquals("androidx.startup", c.getString(0x7f13002c));
    }
}
