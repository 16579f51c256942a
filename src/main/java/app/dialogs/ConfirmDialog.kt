/*
 * Shows a confirmation dialog whose title, message and two buttons start hidden and appear only
 * once their setter is called. Each button runs its stored action, if any, and then dismisses the
 * dialog. Back presses are ignored, so a shown button is the way out.
 */
package app.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import app.base.apps.dpToPx
import app.base.apps.isVisible
import app.base.apps.makeGone
import app.base.apps.makeVisible
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.databinding.DialogPurchaseBinding

class ConfirmDialog(context: Context) : AppCompatDialog(context, R.style.MyDialog) {
    val binding = DialogPurchaseBinding.inflate(LayoutInflater.from(context))

    init {
        binding.positive.setOnClickListener {
            positiveAction?.invoke()
            dismiss()
        }
        binding.negative.setOnClickListener {
            negativeAction?.invoke()
            dismiss()
        }
        binding.title.makeGone()
        binding.message.makeGone()
        binding.positive.makeGone()
        binding.negative.makeGone()

        setContentView(binding.root)
    }

    /**
     * Initialised after the init block, which is fine because the click lambdas read these fields
     * only when tapped.
     */
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    override fun onBackPressed() {
        //nothing
    }

    fun setMessage(@StringRes stringRes: Int) {
        binding.message.setText(stringRes)
        binding.message.makeVisible()
        updateMessageMargin()
    }

    override fun setTitle(@StringRes stringRes: Int) {
        binding.title.setText(stringRes)
        binding.title.makeVisible()
        updateMessageMargin()
    }

    fun setPositive(@StringRes stringRes: Int, action: () -> Unit) {
        binding.positive.setText(stringRes)
        binding.positive.makeVisible()
        positiveAction = action
    }

    /**
     * A null action still shows the button; tapping it just dismisses.
     */
    fun setNegative(@StringRes stringRes: Int, action: (() -> Unit)?) {
        binding.negative.setText(stringRes)
        binding.negative.makeVisible()
        negativeAction = action
    }

    private fun updateMessageMargin() {
        val mlp = binding.message.layoutParams as LinearLayout.LayoutParams
        // The 24dp gap applies only while the title is visible; both setters call this, so their
        // order does not change the result.
        mlp.topMargin = if (binding.title.isVisible) dpToPx(24) else 0
        binding.message.layoutParams = mlp
    }
}
