/*
 * Wraps ValueAnimator so a subclass gets a start callback, each float value between start and end
 * over 300 ms, and a finish callback; the animator listens to itself and skips onFinished for
 * cancelled runs.
 */
package app.animation

import android.animation.Animator
import android.animation.ValueAnimator

abstract class FloatAnimator(
    start: Float,
    end: Float): ValueAnimator(), ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

    private var cancelled: Boolean = false

    init {
        setFloatValues(start, end)
        addUpdateListener(this)
        addListener(this)
        duration = 300
    }

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * ValueAnimator reports end after cancel too, so the flag set on cancel blocks onFinished;
     * onAnimationStart clears it for the next run.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (!cancelled) {
            onFinished()
        }
    }

    override fun onAnimationUpdate(v: ValueAnimator) {
        val value = v.animatedValue as Float
        onValueChanged(value)
    }

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
        onStarted()
    }

    abstract fun onStarted()

    abstract fun onFinished()

    abstract fun onValueChanged(value: Float)

}
