/*
 * Records the tapped row's position in the IntRef shared with the click and confirm listeners.
 */
package app.settings.fragment;

import android.content.DialogInterface;

public final class RestartOptionSelectListener implements DialogInterface.OnClickListener {
    public final RestartOptionClickListener clickListener;

    public RestartOptionSelectListener(RestartOptionClickListener restartOptionClickListener) {
        this.clickListener = restartOptionClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the tapped position; nothing is saved until OK triggers
        // RestartOptionConfirmListener.
        this.clickListener.itemId.element = i;
    }
}
