package app.base.apps

import android.content.DialogInterface

object CancelClickListener : DialogInterface.OnClickListener {
    /**
     * Cancels instead of dismissing, so cancel listeners also fire.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) = dialog!!.cancel()
}
