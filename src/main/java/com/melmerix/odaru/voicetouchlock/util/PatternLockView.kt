package com.melmerix.odaru.voicetouchlock.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.melmerix.odaru.voicetouchlock.R

/**
 * A 3×3 grid on which a pattern is drawn by touch. When the finger lifts, the listener gets the
 * cells in drawing order and their string form: each cell's number (row * 3 + column, 0 to 8) in
 * that order, so a stroke down the left column and along the bottom row is "03678". Set-up stores
 * this string as the key and unlocking compares a new one with it.
 */
class PatternLockView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    enum class DisplayMode { Correct, Wrong }

    class PatternCell(val row: Int, val column: Int)

    interface OnPatternListener {
        fun onPatternComplete(pattern: List<PatternCell>, sPattern: String?)

        /** A drawn pattern was wiped by a new touch. */
        fun onCleared() {}
    }

    var isTactileFeedbackEnabled = true

    private var listener: OnPatternListener? = null
    private val pattern = ArrayList<PatternCell>()
    private var displayMode = DisplayMode.Correct
    private var inProgress = false
    private var fingerX = 0f
    private var fingerY = 0f

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }
    private val pathPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
    }

    fun setOnPatternListener(listener: OnPatternListener?) {
        this.listener = listener
    }

    fun setDisplayMode(mode: DisplayMode) {
        displayMode = mode
        invalidate()
    }

    fun clearPattern() {
        pattern.clear()
        displayMode = DisplayMode.Correct
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        fingerX = event.x
        fingerY = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val hadPattern = pattern.isNotEmpty()
                clearPattern()
                if (hadPattern) listener?.onCleared()
                inProgress = true
                addCellAt(event.x, event.y)
            }
            MotionEvent.ACTION_MOVE -> if (inProgress) {
                for (i in 0 until event.historySize) addCellAt(event.getHistoricalX(i), event.getHistoricalY(i))
                addCellAt(event.x, event.y)
            }
            MotionEvent.ACTION_UP -> if (inProgress) {
                inProgress = false
                if (pattern.isNotEmpty()) listener?.onPatternComplete(ArrayList(pattern), pattern.joinToString("") { "${it.row * 3 + it.column}" })
            }
            MotionEvent.ACTION_CANCEL -> {
                inProgress = false
                clearPattern()
            }
        }
        invalidate()
        return true
    }

    private fun cellSize() = Math.min(width, height) / 3f

    private fun centerX(column: Int) = (width - cellSize() * 3) / 2 + cellSize() * (column + 0.5f)

    private fun centerY(row: Int) = (height - cellSize() * 3) / 2 + cellSize() * (row + 0.5f)

    /** Adds the cell whose centre lies within a third of a cell from (x, y), once per pattern. */
    private fun addCellAt(x: Float, y: Float) {
        val hitRadius = cellSize() / 3
        for (row in 0..2) for (column in 0..2) {
            if (Math.hypot((x - centerX(column)).toDouble(), (y - centerY(row)).toDouble()) > hitRadius) continue
            if (pattern.any { it.row == row && it.column == column }) return
            pattern.add(PatternCell(row, column))
            if (isTactileFeedbackEnabled) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            return
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = cellSize()
        val color = ContextCompat.getColor(context,
            if (displayMode == DisplayMode.Wrong) R.color.colorRedButton else R.color.colorAccent)
        pathPaint.color = color
        pathPaint.strokeWidth = size / 12
        for (i in 1 until pattern.size) {
            canvas.drawLine(centerX(pattern[i - 1].column), centerY(pattern[i - 1].row),
                centerX(pattern[i].column), centerY(pattern[i].row), pathPaint)
        }
        if (inProgress && pattern.isNotEmpty()) {
            canvas.drawLine(centerX(pattern.last().column), centerY(pattern.last().row), fingerX, fingerY, pathPaint)
        }
        for (row in 0..2) for (column in 0..2) {
            val selected = pattern.any { it.row == row && it.column == column }
            dotPaint.color = if (selected) color else Color.GRAY
            canvas.drawCircle(centerX(column), centerY(row), size / (if (selected) 6 else 10), dotPaint)
        }
    }
}
