/*
 * Handles the dialog's OK button. It saves the tentative index from the shared IntRef to MainPrefs
 * and updates the row label to match.
 */
package app.settings.fragment;

import android.content.DialogInterface;

import com.melmerix.odaru.voicetouchlock.settings.view.PrefRgButtonView;

public final class RestartOptionConfirmListener implements DialogInterface.OnClickListener {
    public final RestartOptionClickListener clickListener;

    public RestartOptionConfirmListener(RestartOptionClickListener restartOptionClickListener) {
        this.clickListener = restartOptionClickListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Ignores the button argument and reads the index set by the select listener. For example,
        // if row 3 was tapped, it saves 3 and then shows values[3].
        this.clickListener.fragment.getMainPref().setCallRestart(this.clickListener.itemId.element);
        PrefRgButtonView prefRgButtonView = this.clickListener.fragment.getBinding().prbAutorestart;
        String str = this.clickListener.values[this.clickListener.itemId.element];
        prefRgButtonView.setVal(str);
    }
}
