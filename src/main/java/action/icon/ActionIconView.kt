/*
 * Shows one icon image that grows to a focus size and shrinks back with a short animation. The
 * constructor inflates the layout, reads the drawable and two pixel sizes from styled attributes,
 * and sizes the image to the normal size. setFocus later animates the image between those stored
 * sizes.
 */
package action.icon

import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.base.Styleables
import com.melmerix.odaru.voicetouchlock.R

class ActionIconView(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {

    private var imageView: ImageView
    private var normalSize: Int = 0
    private var focusSize: Int = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.view_action_icon, this, true)
        // The typed array is held until every read below is done and is recycled at the end of
        // init.
        val attributes = context.obtainStyledAttributes(attrs, Styleables.action_icon)

        imageView = findViewById(R.id.iv_action)
        imageView.setImageDrawable(attributes.getDrawable(0))
        // Attribute indices 2 and 3 give the normal and focus sizes; either one falls back to its
        // dimension resource when the attribute is absent.
        setSizes(
            attributes.getDimensionPixelSize(
                2,
                context.resources.getDimension(R.dimen.action_size_normal).toInt()
            ),
            attributes.getDimensionPixelSize(
                3,
                context.resources.getDimension(R.dimen.action_size_focus).toInt()
            )
        )
        attributes.recycle()
    }

    private fun setSizes(normal: Int, focus: Int) {
        this.normalSize = normal
        this.focusSize = focus
        // The existing params are changed in place, so requestLayout is needed for the new size to
        // show.
        val params = imageView.layoutParams as FrameLayout.LayoutParams
        params.width = normalSize
        params.height = normalSize
        imageView.requestLayout()
    }

    fun setActionImage(@DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    fun setFocus(value: Boolean) {
        // The animation always starts from the opposite stored size, not the current one, so with
        // normal 48 and focus 64, setFocus(true) runs 48 to 64 even if a shrink was still running.
        val animator = ValueAnimator.ofInt(
            if (value) normalSize else focusSize,
            if (value) focusSize else normalSize
        )
        val params = imageView.layoutParams as FrameLayout.LayoutParams
        // Width and height get the same value on each frame, so the image stays square.
        animator.addUpdateListener {
            params.width = it.animatedValue as Int
            params.height = it.animatedValue as Int
            imageView.requestLayout()
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Growing overshoots past the focus size before settling, while shrinking first pulls
            // back slightly.
            animator.interpolator = if (value) OvershootInterpolator() else AnticipateOvershootInterpolator()
        }
        animator.duration = 200
        animator.start()
    }
}
