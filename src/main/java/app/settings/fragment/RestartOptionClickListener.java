package app.settings.fragment;

import android.view.View;

import com.melmerix.odaru.voicetouchlock.R;

import kotlin.jvm.internal.Ref;

/**
 * Opens the auto-restart choice dialog with the current itemId preselected. The select and confirm
 * listeners reach itemId, values and fragment through this object.
 */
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
        new e.c.a.c.y.b_2(this.fragment.z1(), R.style.myDialog).N(R.string.s_call_restart).M(this.values, this.itemId.element, new RestartOptionSelectListener(this)).J(R.string.ok, new RestartOptionConfirmListener(this)).E(R.string.cancel, null).u();
    }
}
