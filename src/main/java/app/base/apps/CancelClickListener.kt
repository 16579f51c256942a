package app.base.apps

import android.content.DialogInterface

/** Calls [DialogInterface.cancel]. */
object CancelClickListener : DialogInterface.OnClickListener {
    /**
     * Cancels instead of dismissing. Cancelling runs the dialog's cancel listener and then
     * dismisses it, so both cancel and dismiss listeners fire.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.cancel()
}
