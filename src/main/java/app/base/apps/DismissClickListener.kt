/*
 * Stateless button listener that dismisses the dialog without firing its cancel listener.
 */
package app.base.apps

import android.content.DialogInterface

/** Calls [DialogInterface.dismiss]. */
object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
