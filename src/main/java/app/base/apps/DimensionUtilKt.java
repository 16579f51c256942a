/*
 * Converts a dp count to pixels with the system display metrics, truncating any fraction toward
 * zero.
 */
package app.base.apps;

import android.content.res.Resources;
import android.util.TypedValue;

public final class DimensionUtilKt {
    public static final int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, Resources.getSystem().getDisplayMetrics());
    }
}
