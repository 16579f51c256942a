/*
 * Shows a two-step dialog for when a restore fails: an account step, then a restore step. The step
 * field is shared state: the constructor starts on the account step, the next button moves from
 * ACCOUNT to RESTORE, and in RESTORE it calls onFinished and then dismisses. Back from RESTORE
 * returns to the account step, while back from ACCOUNT closes the dialog. Each step rewrites the
 * texts, unchecks the checkbox and disables next until it is checked. updateHowToSolveLink then
 * rebuilds the second hint with a bold clickable part that opens the store or the support page,
 * depending on the step.
 */
package app.dialogs;

import android.animation.LayoutTransition;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.TransitionManager;

import com.melmerix.odaru.voicetouchlock.R;
import com.melmerix.odaru.voicetouchlock.databinding.DialogCantRestoreBinding;

import app.base.apps.ExtensionFunctionsKt;
import app.base.apps.NoSelectMovementMethod;
import app.base.apps.ViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class CantRestoreDialog extends AppCompatDialog {
	/**
	 * Appended as the hl query value of the support page address in openSupportPage.
	 */
	public final String language;
	/**
	 * Gets onReportBug from the reportBug button, which is visible only in the restore step, and
	 * onFinished when next is pressed in that step, just before dismiss.
	 */
	public final Callback callback;

	public final DialogCantRestoreBinding binding;

	/**
	 * Set only by showAccountStep and showRestoreStep. It picks the next button's branch,
	 * onBackPressed's behaviour and which text and click action updateHowToSolveLink uses.
	 */
	public RestoreStep step;

	public interface Callback {
		void onReportBug();
		void onFinished();
	}

	public enum RestoreStep {
		ACCOUNT,
		RESTORE
	}

	/**
	 * @param language language code used for the Google Play support page
	 */
	public CantRestoreDialog(@NonNull final Context context,
			@NonNull final String language,
			@NonNull final Callback callback) {
		super(context, R.style.MyDialog);

		this.language = language;
		this.callback = callback;

		this.binding = DialogCantRestoreBinding.inflate(LayoutInflater.from(context));

		this.step = RestoreStep.ACCOUNT;

		this.setContentView(binding.getRoot());
		// No transition on the first fill, because the dialog is not on screen yet.
		this.showAccountStep(false);
		// The checkbox gates next: both show methods uncheck it and disable next, so each step
		// needs its own confirmation.
		this.binding.checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				final Button next = binding.next;

				next.setEnabled(isChecked);
			}
		});
		this.binding.next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (step == RestoreStep.ACCOUNT) {
					showRestoreStep();
				} else {
					callback.onFinished();
					dismiss();
				}
			}
		});
		// Closes without calling any callback method.
		this.binding.cancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		this.binding.reportBug.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.onReportBug();
			}
		});

		{
			// Enabling CHANGING makes the container animate its own bounds when children are
			// hidden or shown, such as howToSolve3Container and reportBug when the step changes.
			final ViewGroup container = this.binding.layout;
			final LayoutTransition layoutTransition = container.getLayoutTransition();

			layoutTransition.enableTransitionType(LayoutTransition.CHANGING);
		}
	}

	/**
	 * Tries three targets in order: the store app's launch intent, then a market details URI for
	 * this app if that package has no launch intent, then the web details page if no activity
	 * handles the market URI.
	 */
	public final void openStore() {
		final Intent launchIntent = this.getContext().getPackageManager().getLaunchIntentForPackage("com.android.vending");

		if (launchIntent != null) {
			this.getContext().startActivity(launchIntent);
		} else {
			try {
				this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getContext().getPackageName())));
			} catch (ActivityNotFoundException exception) {
				this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getContext().getPackageName())));
			}
		}
	}

	public final void openSupportPage() {
		this.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://support.google.com/googleplay/answer/1050566?hl=" + this.language)));
	}

	/**
	 * Pass true to animate the switch back from the restore step. updateHowToSolveLink runs last
	 * because it reads step and replaces the plain howToSolve2 text set above with the spanned
	 * version.
	 */
	public final void showAccountStep(final boolean animate) {
		if (animate) TransitionManager.beginDelayedTransition(this.binding.layout);

		this.step = RestoreStep.ACCOUNT;

		this.binding.title.setText(R.string.bug_restore_account_title);
		this.binding.message.setText(R.string.bug_restore_account_message);
		this.binding.howToSolve1.setText(R.string.bug_restore_account_how_to_solve_1);
		this.binding.howToSolve2.setText(R.string.bug_restore_account_how_to_solve_2);
		this.binding.howToSolve3.setText(R.string.bug_restore_account_how_to_solve_3);
		ExtensionFunctionsKt.makeVisible(this.binding.howToSolve3Container);
		this.binding.checkbox.setText(R.string.bug_restore_account_i_confirm);
		this.binding.checkbox.setChecked(false);
		this.binding.next.setEnabled(false);
		this.binding.next.setText(R.string.next);
		ExtensionFunctionsKt.makeGone(this.binding.reportBug);
		this.updateHowToSolveLink();
	}

	/**
	 * In RESTORE, back returns to the account step with a transition instead of closing the
	 * dialog.
	 */
	@Override
	public void onBackPressed() {
		if (this.step == RestoreStep.ACCOUNT) {
			super.onBackPressed();
		} else {
			this.showAccountStep(true);
		}
	}

	/**
	 * Unlike showAccountStep it starts no transition. It hides the third hint, shows reportBug and
	 * relabels next, whose click in this step finishes the dialog.
	 */
	public final void showRestoreStep() {
		this.step = RestoreStep.RESTORE;

		this.binding.title.setText(R.string.bug_restore_restoring_title);
		this.binding.message.setText(R.string.bug_restore_restoring_message);
		this.binding.howToSolve1.setText(R.string.bug_restore_restoring_how_to_solve_1);
		this.binding.howToSolve2.setText(R.string.bug_restore_restoring_how_to_solve_2);
		ExtensionFunctionsKt.makeGone(this.binding.howToSolve3Container);
		this.binding.checkbox.setText(R.string.bug_restore_account_i_tried);
		this.binding.checkbox.setChecked(false);
		this.binding.next.setEnabled(false);
		this.binding.next.setText(R.string.bug_manual);
		ExtensionFunctionsKt.makeVisible(this.binding.reportBug);
		this.updateHowToSolveLink();
	}

	/**
	 * Makes the clickable part of the second hint bold and opens the store or the support page on click.
	 */
	public final void updateHowToSolveLink() {
		@NonNull final String howToToSolve2;
		@NonNull final String howToToSolve2Clickable;

		// The holder lets the anonymous ClickableSpan below read the action chosen in the switch.
		// It starts as NoOpAction, so the default branch yields a link that does nothing.
		final Ref.ObjectRef<Function0<Unit>> clickAction = new Ref.ObjectRef<>();
		clickAction.element = NoOpAction.instance;

		switch (this.step) {
			case ACCOUNT:
				howToToSolve2 = this.getContext().getString(R.string.bug_restore_account_how_to_solve_2);
				howToToSolve2Clickable = this.getContext().getString(R.string.bug_restore_account_how_to_solve_2_clickable);
				// A local function object that captures the dialog so that a click can call
				// openStore.
				final class OpenStoreAction extends Lambda<Unit> implements Function0<Unit> {
					public OpenStoreAction() {
						super(0);
					}

					public final void onLinkClick() {
						openStore();
					}

					@Override
					public Unit invoke() {
						onLinkClick();
						return Unit.INSTANCE;
					}
				}
				clickAction.element = new OpenStoreAction();
				break;
			case RESTORE:
				howToToSolve2 = this.getContext().getString(R.string.bug_restore_restoring_how_to_solve_2);
				howToToSolve2Clickable = this.getContext().getString(R.string.bug_restore_restoring_how_to_solve_2_clickable);
				final class OpenSupportAction extends Lambda<Unit> implements Function0<Unit> {
					public OpenSupportAction() {
						super(0);
					}

					public final void onLinkClick() {
						openSupportPage();
					}

					@Override
					public Unit invoke() {
						onLinkClick();
						return Unit.INSTANCE;
					}
				}
				clickAction.element = new OpenSupportAction();
				break;
			// Neither current constant lands here; it leaves an empty hint with the no-op action.
			default:
				howToToSolve2 = "";
				howToToSolve2Clickable = "";
		}

		// Rule: the clickable text must occur inside the hint. For the hint "Open the store now"
		// with the clickable text "store", start is 9 and end is 9 + 5 = 14, so characters 9 to 13
		// become bold and clickable.
		final int start = howToToSolve2.indexOf(howToToSolve2Clickable);
		final int end = start + howToToSolve2Clickable.length();

		final SpannableStringBuilder howToToSolve2Builder = new SpannableStringBuilder();
		howToToSolve2Builder.append(howToToSolve2);
		howToToSolve2Builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		howToToSolve2Builder.setSpan(new ClickableSpan() {
			@Override
			public void onClick(@NonNull View widget) {
				// Runs whichever action the switch stored, when the span is tapped.
				clickAction.element.invoke();
			}

			@Override
			public void updateDrawState(@NonNull TextPaint ds) {
				// linkColor is set before super.updateDrawState, which paints the text in
				// linkColor and turns the underline on. Underlining is switched off afterwards.
				ds.linkColor = CantRestoreDialog.this.getContext().getResources().getColor(R.color.colorAccent);
				super.updateDrawState(ds);
				ds.setUnderlineText(false);
			}
		}, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		@NonNull
		final TextView howToSolve2 = this.binding.howToSolve2;
		// A movement method is what delivers taps to the ClickableSpan. Because setting one makes
		// the view clickable and long-clickable, both are turned off again afterwards.
		howToSolve2.setMovementMethod(NoSelectMovementMethod.getInstance());
		howToSolve2.setClickable(false);
		howToSolve2.setLongClickable(false);
		howToSolve2.setText(howToToSolve2Builder);
	}

	@Override
	public void show() {
		// The root goes through makeGone before super.show, and fadeIn runs only after it, once
		// the window is up.
		@NonNull final ConstraintLayout root = this.binding.getRoot();

		ExtensionFunctionsKt.makeGone(root);
		super.show();
		ViewExtensionsKt.fadeIn(root);
	}
}
