/*
 * Builds two permission prompts as Material alert dialogs, each with an activity version that does
 * the work and a fragment version that forwards to it. The overlay prompt runs the caller's
 * settings callback before calling openOverlayPermission, and its Cancel button cancels, so both
 * the cancel and dismiss callbacks fire. The write-settings prompt dismisses first and then calls
 * openWriteSettingsPermission, and its Cancel button only dismisses. The fragment versions do
 * nothing when the fragment has no activity or its activity is not an AppCompatActivity.
 */
package app.base.apps

import android.content.DialogInterface
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.melmerix.odaru.voicetouchlock.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Overlay permission dialog.
 *
 * [onSettings], [onCancel] and [onDismiss] are optional callbacks invoked when
 * the settings button is pressed, the dialog is cancelled, or it is dismissed.
 */
fun AppCompatActivity.showOverlayDialog(
    onSettings: (() -> Unit)?,
    onCancel: (() -> Unit)?,
    onDismiss: (() -> Unit)?,
) {
    MaterialAlertDialogBuilder(this, R.style.myDialog)
        .setTitle(R.string.overlay_title)
        .setMessage(R.string.overlay_message)
        .setPositiveButton(R.string.settings, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // The caller's hook runs before openOverlayPermission is called; the dialog is
                // then dismissed, which fires onDismiss but not onCancel.
                onSettings?.invoke()
                openOverlayPermission(this@showOverlayDialog)
                dialog.dismiss()
            }
        })
        .setNegativeButton(R.string.cancel, CancelClickListener)
        .setOnCancelListener(object : DialogInterface.OnCancelListener {
            // Fires for the Cancel button through CancelClickListener, and for back presses or
            // taps outside the dialog.
            override fun onCancel(dialog: DialogInterface) { onCancel?.invoke() }
        })
        .setOnDismissListener(object : DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface) { onDismiss?.invoke() }
        })
        .create()
        .show()
}

/**
 * Fragment convenience overlay — resolves [AppCompatActivity] and delegates.
 * All callbacks are nullable — pass only what you need.
 */
fun Fragment.showOverlayDialog(
    onSettings: (() -> Unit)? = null,
    onCancel:   (() -> Unit)? = null,
    onDismiss:  (() -> Unit)? = null,
) {
    val act = activity ?: return
    if (act is AppCompatActivity) act.showOverlayDialog(onSettings, onCancel, onDismiss)
}
// ── WRITE_SETTINGS: alert + settings shortcut ────────────────────────────────

fun AppCompatActivity.showWriteSettingsDialog() {
    MaterialAlertDialogBuilder(this, R.style.myDialog)
        .setTitle(R.string.s_dark_alert_title)
        .setMessage(R.string.s_dark_alert_message)
        .setPositiveButton(R.string.ok, object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface, which: Int) {
                // Here the dialog is dismissed before openWriteSettingsPermission runs, the
                // reverse of the overlay prompt's order.
                dialog.dismiss()
                openWriteSettingsPermission(this@showWriteSettingsDialog)
            }
        })
        .setNegativeButton(R.string.cancel, DismissClickListener)
        .create()
        .show()
}

fun Fragment.showWriteSettingsDialog() {
    val act = activity ?: return
    if (act is AppCompatActivity) act.showWriteSettingsDialog()
}
