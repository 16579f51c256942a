package com.melmerix.odaru.voicetouchlock.lock.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import app.base.apps.dpToPx
import com.melmerix.odaru.voicetouchlock.R
import timber.log.Timber

class LockGestureHint @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {
    /**
     * Coordinates are mutable vars so the shared Points instances can be updated in place on every
     * measure and animation frame, and being a data class gives the copy() that animateTo uses for
     * its snapshot.
     */
    private data class FloatPoint(var x: Float, var y: Float)

    // Two polylines of three points each: m1 -> l11 -> l12 and m2 -> l21 -> l22
    private data class Points(
        val m1: FloatPoint,
        val l11: FloatPoint,
        val l12: FloatPoint,
        val m2: FloatPoint,
        val l21: FloatPoint,
        val l22: FloatPoint
    )


    /**
     * Resting shape for the inactive state; stays at zero until onMeasure fills it in from the
     * view size.
     */
    private val linePoints = Points(
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f)
    )
    /**
     * Resting shape for the active state, also filled in by onMeasure.
     */
    private val arrowPoints = Points(
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f)
    )
    /**
     * The shape actually drawn by drawHint; every morph, animation frame and measure pass writes
     * into these same six point objects.
     */
    private val currentPoints = Points(
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f),
        FloatPoint(0f, 0f)
    )

    /**
     * White round-capped stroke with a soft offset shadow, so only outlines are drawn and never
     * filled.
     */
    private val paint: Paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 3.dpToPx.toFloat()
        strokeCap = Paint.Cap.ROUND
        setShadowLayer(
            2.dpToPx.toFloat(),
            1.dpToPx.toFloat(),
            0f,
            context.resources.getColor(R.color.colorShadow)
        )
        /**
         * Puts this view on a software layer using this paint, called while the paint is still
         * being configured.
         */
        setLayerType(LAYER_TYPE_SOFTWARE, this)
    }

    /**
     * Starts as an empty animator so cancel() in animateTo and onDetachedFromWindow can be called
     * before any animation has run.
     */
    private var animator = ValueAnimator()

    init {
        // Логируем инициализацию
        Timber.d("init")
    }

    /**
     * Animated, it interpolates from the current shape to arrowPoints; otherwise it copies the
     * arrow coordinates into currentPoints at once and asks for a redraw.
     */
    fun morphToArrow(animated: Boolean) {
        Timber.d("toArrow")
        if (animated) {
            animateTo(arrowPoints)
        } else {
            currentPoints.m1.apply {
                x = arrowPoints.m1.x
                y = arrowPoints.m1.y
            }
            currentPoints.l11.apply {
                x = arrowPoints.l11.x
                y = arrowPoints.l11.y
            }
            currentPoints.l12.apply {
                x = arrowPoints.l12.x
                y = arrowPoints.l12.y
            }
            currentPoints.m2.apply {
                x = arrowPoints.m2.x
                y = arrowPoints.m2.y
            }
            currentPoints.l21.apply {
                x = arrowPoints.l21.x
                y = arrowPoints.l21.y
            }
            currentPoints.l22.apply {
                x = arrowPoints.l22.x
                y = arrowPoints.l22.y
            }
            invalidate()
        }
    }

    /**
     * Mirror of morphToArrow with linePoints as the target.
     */
    fun morphToLine(animated: Boolean) {
        Timber.d("toLine")
        if (animated) {
            animateTo(linePoints)
        } else {
            currentPoints.m1.apply {
                x = linePoints.m1.x
                y = linePoints.m1.y
            }
            currentPoints.l11.apply {
                x = linePoints.l11.x
                y = linePoints.l11.y
            }
            currentPoints.l12.apply {
                x = linePoints.l12.x
                y = linePoints.l12.y
            }
            currentPoints.m2.apply {
                x = linePoints.m2.x
                y = linePoints.m2.y
            }
            currentPoints.l21.apply {
                x = linePoints.l21.x
                y = linePoints.l21.y
            }
            currentPoints.l22.apply {
                x = linePoints.l22.x
                y = linePoints.l22.y
            }
            invalidate()
        }
    }

    /**
     * Active shows the arrow shape, inactive the line, both at once without animating.
     */
    fun setActive(active: Boolean) {
        if (active) morphToArrow(false) else morphToLine(false)
    }

    override fun onDetachedFromWindow() {
        // Stops frame callbacks so the listener no longer writes points or invalidates after the
        // view leaves the window.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    /**
     * The target is held by reference, so if onMeasure rewrites linePoints or arrowPoints during
     * the 300 ms run, later frames head toward the new coordinates.
     */
    private fun animateTo(target: Points) {
        // Cancelling first keeps an earlier animation's listener from writing currentPoints
        // alongside this one, so a reversal mid-way starts from wherever the shape currently is.
        animator.cancel()
        // A copied snapshot is needed because currentPoints changes on every frame; lerping from
        // the live points would make each frame start from the previous result.
        val start = currentPoints.run { Points(m1.copy(), l11.copy(), l12.copy(), m2.copy(), l21.copy(), l22.copy()) }
        Timber.d("start $start")
        Timber.d("target $target")
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Runs from 0 to 1 over the animation, with the animator's default interpolator
                // shaping the timing.
                val f = it.animatedValue as Float
                currentPoints.m1.apply {
                    x = start.m1.x.lerp(target.m1.x, f)
                    y = start.m1.y.lerp(target.m1.y, f)
                }
                currentPoints.l11.apply {
                    x = start.l11.x.lerp(target.l11.x, f)
                    y = start.l11.y.lerp(target.l11.y, f)
                }
                currentPoints.l12.apply {
                    x = start.l12.x.lerp(target.l12.x, f)
                    y = start.l12.y.lerp(target.l12.y, f)
                }
                currentPoints.m2.apply {
                    x = start.m2.x.lerp(target.m2.x, f)
                    y = start.m2.y.lerp(target.m2.y, f)
                }
                currentPoints.l21.apply {
                    x = start.l21.x.lerp(target.l21.x, f)
                    y = start.l21.y.lerp(target.l21.y, f)
                }
                currentPoints.l22.apply {
                    x = start.l22.x.lerp(target.l22.x, f)
                    y = start.l22.y.lerp(target.l22.y, f)
                }
                invalidate()
            }
            duration = ANIMATION_DURATION
        }
        animator.start()
    }

    /**
     * Linear interpolation: for example 90f.lerp(70f, 0.5f) gives 90 + (70 - 90) * 0.5 = 80.
     */
    private fun Float.lerp(end: Float, f: Float): Float {
        val start = this
        return start + (end - start) * f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Timber.d("onLayout ${left - right} ${bottom - top}")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Spec sizes are used as given whatever the measure mode, and all points are fractions of
        // them.
        val w = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val h = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        Timber.d("onMeasure $w $h")

        // Every point sits at 90% of the width, so both polylines overlap as one vertical stroke;
        // with w = 100 and h = 200 that is x = 90 from y = 40 down to y = 160.
        linePoints.apply {
            m1.x = w * 0.9f
            m1.y = h * 0.2f
            l11.x = w * 0.9f
            l11.y = h * 0.5f
            l12.x = w * 0.9f
            l12.y = h * 0.8f
            m2.x = w * 0.9f
            m2.y = h * 0.2f
            l21.x = w * 0.9f
            l21.y = h * 0.5f
            l22.x = w * 0.9f
            l22.y = h * 0.8f
        }
        // Each measure pass resets the drawn shape to the line, replacing an arrow set earlier
        // until a morph is called again.
        currentPoints.apply {
            m1.x = linePoints.m1.x
            m1.y = linePoints.m1.y
            l11.x = linePoints.l11.x
            l11.y = linePoints.l11.y
            l12.x = linePoints.l12.x
            l12.y = linePoints.l12.y
            m2.x = linePoints.m2.x
            m2.y = linePoints.m2.y
            l21.x = linePoints.l21.x
            l21.y = linePoints.l21.y
            l22.x = linePoints.l22.x
            l22.y = linePoints.l22.y
        }

        // Two left-pointing chevrons; with w = 100 and h = 200 the first goes 90,40 to 70,100 to
        // 90,160 and the second 70,40 to 50,100 to 70,160.
        arrowPoints.apply {
            m1.x = w * 0.9f
            m1.y = h * 0.2f
            l11.x = w * 0.7f
            l11.y = h * 0.5f
            l12.x = w * 0.9f
            l12.y = h * 0.8f
            m2.x = w * 0.7f
            m2.y = h * 0.2f
            l21.x = w * 0.5f
            l21.y = h * 0.5f
            l22.x = w * 0.7f
            l22.y = h * 0.8f
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Nothing is drawn when the canvas is null.
        canvas?.drawHint()
    }

    private fun Canvas.drawHint() {
        // A new path is built each frame from currentPoints; the second moveTo starts a separate
        // open subpath, so the two polylines are never joined.
        val path = Path().apply {
            moveTo(currentPoints.m1.x, currentPoints.m1.y)
            lineTo(currentPoints.l11.x, currentPoints.l11.y)
            lineTo(currentPoints.l12.x, currentPoints.l12.y)

            moveTo(currentPoints.m2.x, currentPoints.m2.y)
            lineTo(currentPoints.l21.x, currentPoints.l21.y)
            lineTo(currentPoints.l22.x, currentPoints.l22.y)
        }
        drawPath(path, paint)
    }

    companion object {
        private const val ANIMATION_DURATION = 300L
    }
}
