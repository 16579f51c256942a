package app.base.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private SharedPreferences sp;

    @Before
    public void openFile() {
        sp = ApplicationProvider.getApplicationContext().getSharedPreferences("sPref", Context.MODE_PRIVATE);
    }

    @Test
    public void losingPremiumClearsPurchasedAndSubscribed() {
        AppPrefs prefs = new AppPrefs(sp);
        prefs.setPurchased(true);
        prefs.setSubscribed(true);
        assertTrue(prefs.isPremium());
        prefs.setPremium(false);
        assertFalse(new AppPrefs(sp).isPurchased());
        assertFalse(new AppPrefs(sp).isSubscribed());
    }

    @Test
    public void withdrawingAPurchaseKeepsPremium() {
        AppPrefs prefs = new AppPrefs(sp);
        prefs.setSubscribed(true);
        prefs.setPurchased(false);
        assertTrue(prefs.isPremium());
    }

    @Test
    public void excludedPurchasesKeepEveryTokenOnce() {
        AppPrefs prefs = new AppPrefs(sp);
        prefs.addExcludedPurchase("a");
        prefs.addExcludedPurchase("b");
        prefs.addExcludedPurchase("a");
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), new AppPrefs(sp).getExcludedPurchases());
    }
}
