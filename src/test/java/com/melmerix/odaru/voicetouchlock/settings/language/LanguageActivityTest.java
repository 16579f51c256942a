/*
 * Opens LanguageActivity under Robolectric and picks the fifth row of its language list. It then
 * checks that the choice is stored in the activity's preferences as its code, that the result is
 * OK and that the activity finishes, which lets the caller recreate in the new language.
 */
package com.melmerix.odaru.voicetouchlock.settings.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melmerix.odaru.voicetouchlock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Choosing a language stores it and returns OK, so the main screen recreates in it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void choosingBrazilianPortugueseStoresItAndReturnsOk() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_language);
        // Rows: English, Russian, Ukrainian, Portuguese, Portuguese (Brazil), ...
        list.scrollToPosition(4);
        // Idling the main looper lets the RecyclerView lay out after the scroll, so a view holder
        // exists for position 4.
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("Portuguese (Brazil)", ((TextView) row.findViewById(R.id.tv_language_en)).getText().toString());

        row.performClick();

        // The stored value is the code ptBR, not the English name shown in the row.
        assertEquals("ptBR", activity.mainPref.getLanguage());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }
}
