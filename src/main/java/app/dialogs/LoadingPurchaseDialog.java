/*
 * Shows a dialog with a string-resource message that setMessage can change while it is open. The
 * back button is ignored, so only code can close it. The constructor passes the bg view to
 * makeGone, and show passes it to fadeIn after the window appears.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialog;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.DialogLoadingPurchaseBinding;

import app.base.apps.ExtensionFunctionsKt;
import app.base.apps.ViewExtensionsKt;

public final class LoadingPurchaseDialog extends AppCompatDialog {
	public final DialogLoadingPurchaseBinding binding;

	public LoadingPurchaseDialog(@NonNull final Context context, @StringRes final int message) {
		super(context, R.style.MyDialog);

		this.binding = DialogLoadingPurchaseBinding.inflate(LayoutInflater.from(context));

		ExtensionFunctionsKt.makeGone(this.binding.bg);
		this.binding.title.setText(message);
		this.setContentView(this.binding.getRoot());
	}

	public final void setMessage(@StringRes final int message) {
		this.binding.title.setText(message);
	}

	/**
	 * An empty override, so back neither cancels nor dismisses the dialog.
	 */
	@Override
	public void onBackPressed() {
		// Not cancellable with the back button
	}

	@Override
	public void show() {
		super.show();
		// Runs after super.show, so the bg view hidden in the constructor fades in on a visible
		// window.
		ViewExtensionsKt.fadeIn(this.binding.bg);
	}
}
