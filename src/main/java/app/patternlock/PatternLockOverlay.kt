/*
 * Shows a full-screen overlay where the user draws a pattern and then draws it again to confirm.
 * show() stores the callback, attaches the view to the Activity content and fades it in. The first
 * drawing is kept in savedPattern. A matching second drawing calls dismiss with it. The close
 * button or the back key call dismiss with "". dismiss runs the callback and then fades out and
 * detaches the view.
 */
package app.patternlock

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.apps.fadeIn
import app.base.apps.fadeOut
import app.base.apps.makeGone
import com.melmerix.odaru.voicetouchlock.R
import com.melmerix.odaru.voicetouchlock.util.PatternLockView
import com.google.android.material.button.MaterialButton

class PatternLockOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs, R.style.AppTheme) {


    private val lockView: PatternLockView
    /**
     * An empty string means no first pattern has been taken yet.
     */
    private var savedPattern = ""
    /**
     * This stays null until show, and the back key is only consumed once it is set.
     */
    private var completeListener: ((String) -> Unit)? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.view_pattern_lock, this, true)
        // The overlay starts hidden so that show() can fade it in.
        makeGone()
        val labelView = findViewById<TextView>(R.id.tv_pattern_message)
        lockView = findViewById(R.id.lock_view)
        val buttonClose = findViewById<MaterialButton>(R.id.btn_close)
        lockView.setOnPatternListener(object : PatternLockView.OnPatternListener {
            override fun onPatternComplete(pattern: List<PatternLockView.PatternCell>, sPattern: String?) {
                // A null first pattern is stored as "", so the next drawing counts as the first
                // again.
                if (savedPattern == "") {
                    labelView.text = context.getString(R.string.s_pattern_input_retry_key)
                    savedPattern = sPattern ?: ""
                    setModeAndClear(PatternLockView.DisplayMode.Correct)
                } else {
                    // With "0124" stored, drawing "0125" shows Wrong and clears while keeping
                    // "0124". Drawing "0124" then dismisses with it.
                    if (savedPattern == "" || sPattern == savedPattern) {
                        if (savedPattern != "" && sPattern == savedPattern) dismiss(savedPattern)
                    } else setModeAndClear(PatternLockView.DisplayMode.Wrong)
                }
            }
        })
        // An empty string tells the callback the entry was cancelled.
        buttonClose.setOnClickListener { dismiss("") }
        setBackgroundColor(0xFFFFFFFF.toInt())
        // Swallow clicks so they don't reach the views underneath the overlay
        setOnClickListener { }
        // Focusable in touch mode lets requestFocus in show succeed, so the back key reaches
        // dispatchKeyEvent.
        isFocusable = true
        isFocusableInTouchMode = true
        lockView.isTactileFeedbackEnabled = false
    }

    fun show(onComplete: (String) -> Unit) {
        completeListener = onComplete
        (context as Activity).addContentView(
            this, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        fadeIn()
        requestFocus()
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        event ?: return super.dispatchKeyEvent(event)
        if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (completeListener != null) {
                dismiss("")
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    fun dismiss(pattern: String) {
        completeListener?.invoke(pattern)
        // The callback runs before the fade, and the view leaves its parent only when the fade-out
        // completes.
        fadeOut(completion = { (parent as ViewGroup).removeView(this) })
    }

    private fun setModeAndClear(mode: PatternLockView.DisplayMode) {
        lockView.setDisplayMode(mode)
        // The 300 ms delay keeps the Correct or Wrong colouring visible before the drawing is
        // cleared.
        handler.postDelayed(object : Runnable {
            override fun run() {
                lockView.clearPattern()
            }
        }, 300)
    }
}
