/*
 * Shared do-nothing click listener; installing it makes a view clickable, so that view consumes
 * the taps it receives.
 */
package action.icon;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();
    public final void onClick(View it) {
    }
}
