/*
 * Provides a record control whose round button can be dragged, in START or RESUME, onto pause or
 * stop targets. Dropping it near a target flashes that target and reports PAUSE or STOP through
 * the callback. Any other release animates the button back to its corner. setState must be called
 * to pick the button image and whether dragging is allowed. onTouch converts touches into
 * coordinates measured from the bottom-left of this view, and moveButton turns these into left and
 * bottom margins. setControlsVisible shows or hides the targets and starts or stops their
 * SlidingArrows.
 */
package com.jalbeto.android.record.record.views

import android.os.Build
import e.a.b.f.route.state.RouteState
import com.jalbeto.android.R
import app.animation.FloatAnimator
import kotlin.math.sqrt

class StateButton(context: android.content.Context, attrs: android.util.AttributeSet) : android.widget.RelativeLayout(context, attrs), android.view.View.OnTouchListener {

    /**
     * Receives the state chosen by dropping on a target, or the current state after a tap.
     */
    interface StateChangeCallback {
        fun onStateChanged(state: RouteState)
    }

    /**
     * Null until setState is called; while null, a release reports nothing.
     */
    private var state: RouteState? = null
    private var draggable = false
    private var callback: StateChangeCallback? = null

    private val touchableButton by lazy {
        findViewById<android.widget.ImageView>(R.id.touchable_button_image_view)!! }
    private val pauseButton by lazy { findViewById<android.widget.ImageView>(R.id.pause_button_image_view)!! }
    private val stopButton by lazy { findViewById<android.widget.ImageView>(R.id.stop_button_image_view)!! }

    private val arrowsPause by lazy { findViewById<SlidingArrows>(R.id.arrows_pause)!! }
    private val arrowsStop by lazy { findViewById<SlidingArrows>(R.id.arrows_stop)!! }

    private var lastX = -1
    private var lastY = -1
    /**
     * The running return-to-corner animation, cancelled on every touch event so the finger takes
     * over.
     */
    private var animation: FloatAnimator? = null

    /**
     * The button centre when it rests in the bottom-right corner, in moveButton's bottom-up
     * coordinates. Example: width 300 and a 60 px button give (270, 30), which moveButton turns
     * into left margin 240 and bottom margin 0.
     */
    private val initialPosition: android.graphics.Point
        get() {
            val point = android.graphics.Point()
            point.x = width - touchableButton.width / 2
            point.y = touchableButton.height / 2
            return point
        }

    init {
        android.view.LayoutInflater.from(context).inflate(R.layout.view_state_button, this)

        touchableButton.setOnTouchListener(this)

        // bringToFront moves each target to the end of its parent's children, so it draws above
        // its siblings.
        pauseButton.bringToFront()
        stopButton.bringToFront()

        setControlsVisible(false)
    }

    private fun setDraggable(drag: Boolean) {
        draggable = drag
    }

    /**
     * Showing starts both arrow hints; hiding stops them, which also removes their arrow views.
     */
    fun setControlsVisible(show: Boolean) {
        stopButton.setVisibility(if (show) android.view.View.VISIBLE else android.view.View.INVISIBLE)
        pauseButton.setVisibility(if (show) android.view.View.VISIBLE else android.view.View.INVISIBLE)
        arrowsPause.setVisibility(if (show) android.view.View.VISIBLE else android.view.View.INVISIBLE)
        arrowsStop.setVisibility(if (show) android.view.View.VISIBLE else android.view.View.INVISIBLE)
        if (show) {
            arrowsPause.start2()
            arrowsStop.start2()
        } else {
            arrowsPause.setVisibility(android.view.View.INVISIBLE)
            arrowsPause.stop()
            arrowsStop.setVisibility(android.view.View.INVISIBLE)
            arrowsStop.stop()
        }
    }

    /**
     * Shows the view pressed, then fades its alpha from 1 to 0 over 300 ms. It then hides the
     * view, restores it to unpressed and full alpha, and makes the touchable button visible again,
     * undoing the hiding done on release.
     */
    fun flashView(view: android.view.View) {
        view.setVisibility(android.view.View.VISIBLE)
        view.setPressed(true)
        val animator = object : FloatAnimator(0.0f, 1.0f) {
            override fun onFinished() {
                touchableButton.setVisibility(android.view.View.VISIBLE)
                view.setVisibility(android.view.View.INVISIBLE)
                view.setPressed(false)
                view.setAlpha(1.0f)
            }

            override fun onValueChanged(value: Float) {
                view.setAlpha(1 - value)
            }

            override fun onStarted() {

            }
        }
        animator.setDuration(300)
        animator.start()
    }

    /**
     * Euclidean distance between rectangle centres in integer pixels. Example: centres (100, 100)
     * and (130, 140) differ by 30 and 40, giving 50.
     */
    fun centerDistance(r1: android.graphics.Rect, r2: android.graphics.Rect): Float {
        val xDist = r1.centerX() - r2.centerX()
        val yDist = r1.centerY() - r2.centerY()

        return sqrt((xDist * xDist + yDist * yDist).toDouble()).toFloat()
    }

    fun hitRectOf(v: android.view.View): android.graphics.Rect {
        val hitRect = android.graphics.Rect()
        v.getHitRect(hitRect)
        return hitRect
    }

    /**
     * Event coordinates are relative to the touchable button, since it is the only view with this
     * listener.
     */
    fun isOutside(event: android.view.MotionEvent): Boolean {
        return event.x < 0 || event.x > touchableButton.width || event.y < 0 ||
                event.y > touchableButton.height
    }

    /**
     * Counts as near when the centres are closer than three quarters of the target's width, for
     * example under 60 px for an 80 px target.
     */
    fun isNearPause(): Boolean {
        val maxDistance = pauseButton.width * 0.75f
        val distance = centerDistance(hitRectOf(touchableButton), hitRectOf(pauseButton))

        return distance < maxDistance
    }

    fun isNearStop(): Boolean {
        val maxDistance = stopButton.width * 0.75f
        val distance = centerDistance(hitRectOf(touchableButton), hitRectOf(stopButton))

        return distance < maxDistance
    }

    /**
     * Re-anchors the button to the left and bottom edges and clears the opposite rules, so x and y
     * act as a centre measured from the bottom-left. The pressed state of each target lights it
     * while the button is over it.
     */
    fun moveButton(x: Int, y: Int) {
        val moveParams = touchableButton.layoutParams as android.widget.RelativeLayout.LayoutParams
        moveParams.addRule(ALIGN_PARENT_LEFT)
        moveParams.addRule(ALIGN_PARENT_BOTTOM)
        moveParams.addRule(ALIGN_PARENT_RIGHT, 0)
        moveParams.addRule(ALIGN_PARENT_TOP, 0)
        moveParams.leftMargin = x - touchableButton.width / 2
        moveParams.bottomMargin = y - touchableButton.height / 2
        touchableButton.requestLayout()

        val initW = lastX
        val initH = lastY
        val initDistance = Math.sqrt((initW * x + initH * y).toDouble())

        pauseButton.setPressed(isNearPause())
        stopButton.setPressed(isNearStop())
    }

    /**
     * The animated path interpolates from the release point to the corner. For example, x 100
     * toward 270 gives 185 at value 0.5. Controls are hidden only once it finishes. The direct
     * path moves the button and hides the controls at once.
     */
    fun resetPosition(x: Int, y: Int, animated: Boolean) {
        val initial = initialPosition
        if (animated) {
            val resetAnimation = object : FloatAnimator(0.0f, 1.0f) {
                override fun onFinished() {
                    animation = null
                    setControlsVisible(false)
                }

                override fun onValueChanged(value: Float) {
                    val xValue = (x + (initial.x - x) * value).toInt()
                    val yValue = (y + (initial.y - y) * value).toInt()
                    moveButton(xValue, yValue)
                }

                override fun onStarted() {

                }
            }
            animation = resetAnimation
            animation!!.start()
        } else {
            moveButton(initial.x, initial.y)
            setControlsVisible(false)
        }
    }

    /**
     * Turns the touch into this view's coordinates with y counted up from the bottom, then clamps
     * it so the button stays fully inside. Example: height 400, v.top 340 and event.y 20 give y
     * 40, which stays within a 30 px limit for a 60 px button.
     */
    override fun onTouch(v: android.view.View, event: android.view.MotionEvent): Boolean {
        var x = v.left + event.x.toInt()
        var y = height - (v.top + event.y.toInt())
        if (x > width - touchableButton.width / 2) {
            x = width - touchableButton.width / 2
        } else if (x < touchableButton.width / 2) {
            x = touchableButton.width / 2
        }
        if (y > height - touchableButton.height / 2) {
            y = height - touchableButton.height / 2
        } else if (y < touchableButton.height / 2) {
            y = touchableButton.height / 2
        }

        animation?.cancel()

        when (event.action and android.view.MotionEvent.ACTION_MASK) {
            android.view.MotionEvent.ACTION_DOWN -> {
                lastX = x
                lastY = y

                // Gives a 10 ms vibration; on API 26 and later a VibrationEffect sets the
                // amplitude to 10 out of 255.
                val v = context.getSystemService(android.content.Context.VIBRATOR_SERVICE) as android.os.Vibrator
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    v.vibrate(android.os.VibrationEffect.createOneShot(10, 10))
                } else {
                    v.vibrate(10)
                }

                touchableButton.setPressed(true)
                // Targets appear only in states where dragging is allowed.
                if (draggable) {
                    setControlsVisible(true)
                }
            }
            android.view.MotionEvent.ACTION_MOVE -> {
                if (draggable) {
                    moveButton(x, y)
                } else if (isOutside(event)) {
                    touchableButton.setPressed(false)
                }
            }
            android.view.MotionEvent.ACTION_UP -> {
                touchableButton.setPressed(false)
                val outside = isOutside(event)
                when (state) {
                    // Pause is checked before stop, so it wins when the button is near both. A
                    // drop on a target hides the button, snaps it back and flashes the target. Any
                    // other release animates the button home. Every branch returns early, skipping
                    // the tap report below.
                    RouteState.START, RouteState.RESUME -> {
                        if (isNearPause()) {
                            touchableButton.setVisibility(android.view.View.INVISIBLE)
                            resetPosition(x, y, false)
                            flashView(pauseButton)
                            if (callback != null) {
                                callback!!.onStateChanged(RouteState.PAUSE)
                            }
                            return true
                        } else if (isNearStop()) {
                            touchableButton.setVisibility(android.view.View.INVISIBLE)
                            resetPosition(x, y, false)
                            flashView(stopButton)
                            if (callback != null) {
                                callback!!.onStateChanged(RouteState.STOP)
                            }
                            return true
                        }
                        resetPosition(x, y, true)
                        return true
                    }
                    else -> {

                    }
                }
                // In PAUSE, STOP and CANCEL, a release inside the button reports the current state
                // unchanged.
                if (!outside && state != null && callback != null) {
                    callback!!.onStateChanged(state!!)
                }
            }
            android.view.MotionEvent.ACTION_CANCEL -> {
                touchableButton.setPressed(false)
                // A cancelled drag returns home animated; non-draggable states only lose the
                // pressed look.
                if (draggable) {
                    resetPosition(x, y, true)
                }
            }
        }
        return true
    }

    fun setOnButtonChangeState(callback: StateChangeCallback) {
        this.callback = callback
    }

    /**
     * Maps the state to the button image. Dragging is enabled only for START and RESUME.
     */
    fun setState(state: RouteState) {
        this.state = state
        when (state) {
            RouteState.START, RouteState.RESUME -> {
                touchableButton.setImageResource(R.drawable.pause_stop)
                setDraggable(true)
            }
            RouteState.PAUSE -> {
                touchableButton.setImageResource(R.drawable.resume)
                setDraggable(false)
            }
            RouteState.STOP -> {
                touchableButton.setImageResource(R.drawable.play)
                setDraggable(false)
            }
            RouteState.CANCEL -> {
                touchableButton.setImageResource(R.drawable.cancel)
                setDraggable(false)
            }
        }
    }
}
