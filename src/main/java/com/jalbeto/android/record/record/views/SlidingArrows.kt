/*
 * Plays a repeating sliding-arrow hint. start2 clears any earlier run, starts a java.util.Timer
 * that fires a task every 250 ms, and launches three arrow animations that each add their own
 * ImageView child. Each ArrowAnimation moves and shrinks its arrow along the axis set by the
 * pin_vertical attribute, and removes the arrow when it finishes or is cancelled. stop cancels the
 * timer and task and removes all child views.
 */
package com.jalbeto.android.record.record.views

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.map.util.convertDpToPixel
import app.routeedit.views.ArrowsStartRunnable
import app.routeedit.views.ArrowsTimerTask
import com.jalbeto.android.R
import app.animation.FloatAnimator
import java.util.Timer
import java.util.TimerTask

class SlidingArrows(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    var timer: Timer? = null
    var timerTask: TimerTask? = null
    private val animationDuration = 250
    private val arrowSpacing = 40
    private var vertical = true
    val animationTick: Runnable = ArrowsStartRunnable(this)

    init {
        // Reads the single pin_vertical attribute at index 0, defaults to horizontal, and recycles
        // the TypedArray as the framework requires.
        context.obtainStyledAttributes(attrs, intArrayOf(R.attr.pin_vertical)).run {
            vertical = getBoolean(0, false)
            recycle()
        }
    }

    fun start2() {
        this.visibility = VISIBLE
        // Clearing first keeps repeated start2 calls from leaving two timers running.
        stop()
        timer = Timer()
        val task = ArrowsTimerTask(this)
        timerTask = task
        timer?.run {
            // The Timer runs the task on its own background thread, with no initial delay and 250
            // ms between runs.
            this.schedule(task, 0, animationDuration.toLong())
        }

        // The three arrows get different start values, and since position is computed from the
        // value, they appear at different points along the path.
        ArrowAnimation(0.8f, 1.0f).start()
        ArrowAnimation(0.6f, 1.0f).start()
        ArrowAnimation(0.3f, 1.0f).start()
    }

    fun stop() {
        timerTask?.run {
            cancel()
            timerTask = null
        }

        timer?.run {
            cancel()
            timer?.purge()
            timer = null
        }

        this@SlidingArrows.removeAllViews()
    }

    inner class ArrowAnimation(start: Float, end: Float) : FloatAnimator(start, end) {
        val arrowView = ImageView(context)
        val minSize: Int
        val maxSize: Int
        val layoutParams: RelativeLayout.LayoutParams

        init {
            vertical.also {
                arrowView.setImageResource(if (vertical) R.drawable.slide_arrow else R.drawable.slide_arrow)
            }
            // Kept hidden until onStarted, so the arrow is not seen at its centred default
            // placement.
            arrowView.visibility = INVISIBLE
            if (vertical) {
                arrowView.rotation = 180f
            } else {
                arrowView.rotation = 90f
            }

            // The arrow starts at 64 dp and, as the value nears 1, shrinks toward 5 dp through the
            // interpolation in onValueChanged.
            minSize = context.convertDpToPixel(64f).toInt()
            maxSize = context.convertDpToPixel(5f).toInt()

            layoutParams = RelativeLayout.LayoutParams(minSize, minSize)
            layoutParams.addRule(CENTER_IN_PARENT)

            addView(arrowView, layoutParams)
            val extra = if (vertical) {
                // Duration scales with the view's length in 40 dp steps and with end minus start.
                // Example: height 400 px and 40 dp = 80 px give extra 5000, so the arrow starting
                // at 0.8 runs 0.2 * 5000 = 1000 ms. Before layout, height is 0 and so is the
                // duration.
                1000 * height / context.convertDpToPixel(arrowSpacing.toFloat()).toInt()
            } else {
                1000 * width / context.convertDpToPixel(arrowSpacing.toFloat()).toInt()
            }
            duration = ((end - start) * extra).toInt().toLong()
        }

        override public fun onAnimationCancel(animation: Animator) {
            super.onAnimationCancel(animation)
            this@SlidingArrows.removeView(arrowView)
        }

        override fun onFinished() {
            this@SlidingArrows.removeView(arrowView)
        }

        override fun onStarted() {
            arrowView.visibility = VISIBLE
        }

        override fun onValueChanged(value: Float) {
            if (vertical) {
                // Example with height 400, minSize 128 and maxSize 10: at 0.3 the size is 92 and
                // the offset 126, so the arrow sits 33 px above the bottom. At 0.8 the offset is
                // 336, placing it 64 px below the top, so it travels upward. The anchor edge
                // switches at 0.5, and addRule with 0 clears the opposite rule.
                val sizeAnim = (minSize + (maxSize - minSize) * value)
                val offset = (maxSize * 2 + height) * value
                if (value > 0.5) {
                    layoutParams.bottomMargin = 0
                    layoutParams.topMargin = (height - offset).toInt()
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 1)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
                } else {
                    layoutParams.bottomMargin = (offset - sizeAnim).toInt()
                    layoutParams.topMargin = 0
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1)
                }
                layoutParams.width = sizeAnim.toInt()
                layoutParams.height = sizeAnim.toInt()
            } else {
                // Same scheme across the width: the arrow starts near the right edge and travels
                // left.
                val sizeAnim = (minSize + (maxSize - minSize) * value)
                val offset = (maxSize * 2 + width) * value
                if (value > 0.5) {
                    layoutParams.rightMargin = 0
                    layoutParams.leftMargin = (width - offset).toInt()
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
                } else {
                    layoutParams.rightMargin = (offset - sizeAnim).toInt()
                    layoutParams.leftMargin = 0
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1)
                }
                layoutParams.width = sizeAnim.toInt()
                layoutParams.height = sizeAnim.toInt()
            }
            arrowView.requestLayout()
        }
    }
}
