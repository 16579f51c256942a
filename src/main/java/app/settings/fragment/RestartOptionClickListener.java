/*
 * Opens the auto-restart dialog when its row is clicked. It keeps the fragment, the label array
 * and the shared IntRef so that both dialog listeners can reach them through this object.
 */
package app.settings.fragment;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.melmerix.odaru.voicetouchlock.R;

import kotlin.jvm.internal.Ref;

public final class RestartOptionClickListener implements View.OnClickListener {
    public final CallFragment fragment;
    public final Ref.IntRef itemId;
    public final String[] values;

    public RestartOptionClickListener(CallFragment callFragment, String[] strArr, Ref.IntRef i) {
        this.fragment = callFragment;
        this.values = strArr;
        this.itemId = i;
    }

    @Override
    public final void onClick(View view) {
        // Preselects itemId.element. Picking a row only updates the IntRef through
        // RestartOptionSelectListener; RestartOptionConfirmListener persists it on OK; cancel has
        // no listener.
        new MaterialAlertDialogBuilder(this.fragment.requireActivity(), R.style.myDialog).setTitle(R.string.s_call_restart).setSingleChoiceItems(this.values, this.itemId.element, new RestartOptionSelectListener(this)).setPositiveButton(R.string.ok, new RestartOptionConfirmListener(this)).setNegativeButton(R.string.cancel, null).show();
    }
}
