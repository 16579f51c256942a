package com.melmerix.odaru.voicetouchlock.shake

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * Background bar of the shake panel: a rounded bar of the panel's height, inset from both sides
 * by the panel's padding.
 */
class ShakePanelBg(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var barHeight = 0
    private var radius = 0
    private var padding = 0
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    fun setDimensions(height: Int, radius: Int, padding: Int) {
        barHeight = height
        this.radius = radius
        this.padding = padding
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRoundRect(padding.toFloat(), 0f, (width - padding).toFloat(), barHeight.toFloat(),
            radius.toFloat(), radius.toFloat(), paint)
    }
}
