/*
 * Shows an image that can be pinch-zoomed between 1x and 3x, double-tapped between 1x and 2x, and
 * dragged while zoomed, by drawing through a Matrix set as the image matrix. onMeasure fits the
 * drawable centred in the view and records its fitted size as contentWidth and contentHeight.
 * Every gesture then scales or translates that same matrix and calls fixTranslation to keep the
 * scaled content within the view's bounds. Touches go first to the scale detector, then drive
 * dragging and tap-to-click, and reach the double-tap detector only when no pinch is in progress.
 * zoomListener hears true on returning to fit and false on leaving it.
 */
package com.jalbeto.android.explorer.mediadetail.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView

import kotlin.math.abs
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
open class TouchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /**
     * Size of the drawable after the fit in onMeasure at scale 1, in view pixels; multiplied by
     * currentScale to get the on-screen size.
     */
    private var contentWidth = 0f
    private var contentHeight = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private var lastMeasuredHeight = 0
    private var lastMeasuredWidth = 0
    /**
     * One of NONE, DRAG or ZOOM; only DRAG lets ACTION_MOVE pan the image.
     */
    private var touchMode = 0
    internal var matrix = Matrix()
    /**
     * Previous pointer position during a drag, so each move translates by the step since the last
     * event.
     */
    private var lastTouchPoint = PointF()
    /**
     * Where the gesture began; compared with the release point to tell a tap from a drag.
     */
    private var startTouchPoint = PointF()
    private val minScale = 1f
    private val doubleTapScale = 2f
    private val maxScale = 3f
    private var matrixValues = FloatArray(0)
    /**
     * Zoom relative to the fitted image, kept within minScale..maxScale; the matrix holds the real
     * scale, which also includes the fit factor.
     */
    private var currentScale = 1f
    var zoomListener: (Boolean) -> Unit = NoOpBooleanCallback
    /**
     * True while the image sits at minScale; decides which way a double tap goes.
     */
    var isFitToScreen = true
        private set
    private val scaleDetectorHolder = lazy { ScaleGestureDetector(context, ScaleListener()) }
    private val scaleDetector by scaleDetectorHolder
    private val gestureDetectorHolder = lazy { GestureDetector(context, GestureListener()) }
    private val gestureDetector by gestureDetectorHolder

    init {
        isClickable = true
        matrix = Matrix()
        // getValues needs nine slots for the 3x3 matrix.
        matrixValues = FloatArray(9)
        setImageMatrix(matrix)
        // MATRIX scale type makes the view draw with the image matrix instead of fitting the image
        // itself.
        scaleType = ScaleType.MATRIX
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Claiming ACTION_DOWN is what lets the detector go on to recognise a double tap.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            when {
                // Zoomed: scale back to 1 about the view centre. The factor is relative, e.g. from
                // 2.5 it is 1 / 2.5 = 0.4.
                !isFitToScreen -> {
                    matrix.postScale(
                            minScale / currentScale,
                            minScale / currentScale,
                            viewWidth / 2f,
                            viewHeight / 2f
                    )
                    currentScale = minScale
                    isFitToScreen = true
                    fixTranslation()
                    zoomListener(true)
                }
                else -> {
                    // From fit the scale is 1, so the factor 2 / 1 doubles the image about the
                    // view centre.
                    matrix.postScale(
                            doubleTapScale / currentScale,
                            doubleTapScale / currentScale,
                            viewWidth / 2f,
                            viewHeight / 2f
                    )
                    currentScale = doubleTapScale
                    isFitToScreen = false
                    fixTranslation()
                    zoomListener(false)
                }
            }

            return true
        }
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            // Leaving DRAG stops ACTION_MOVE from panning while two fingers pinch.
            touchMode = ZOOM
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            var scaleFactor = detector.scaleFactor
            val previousScale = currentScale
            // Candidate scale before clamping; scaleFactor is recomputed below so the matrix only
            // applies what the clamp allows.
            currentScale *= scaleFactor

            when {
                currentScale > minScale && isFitToScreen -> {
                    isFitToScreen = false
                    zoomListener(false)
                }
            }

            when {
                // Example: at 2.5 a detector factor of 1.5 gives 3.75, clamped to 3, so the matrix
                // gets 3 / 2.5 = 1.2.
                currentScale > maxScale -> {
                    currentScale = maxScale
                    scaleFactor = maxScale / previousScale
                }
                currentScale < minScale -> {
                    if (!isFitToScreen) {
                        isFitToScreen = true
                        zoomListener(true)
                    }
                    currentScale = minScale
                    scaleFactor = minScale / previousScale
                }
            }

            when {
                // While the scaled image still fits on one axis, zoom about the centre so it stays
                // centred; once it overflows both, zoom about the fingers.
                contentWidth * currentScale <= viewWidth ||
                contentHeight * currentScale <= viewHeight -> {
                    matrix.postScale(
                        scaleFactor,
                        scaleFactor,
                        viewWidth / 2f,
                        viewHeight / 2f
                    )
                }
                else -> {
                    matrix.postScale(
                        scaleFactor,
                        scaleFactor,
                        detector.focusX,
                        detector.focusY
                    )
                }
            }

            fixTranslation()
            return true
        }
    }

    /**
     * Reads the current translation and shifts the matrix just enough to bring each axis into
     * range: scaled content larger than the view must cover it, and smaller content must stay
     * fully inside it.
     */
    fun fixTranslation() {
        matrix.getValues(matrixValues)
        val transX = matrixValues[Matrix.MTRANS_X]
        val transY = matrixValues[Matrix.MTRANS_Y]
        val fixTransX = getFixDragTrans(transX, viewWidth.toFloat(), contentWidth * currentScale)
        val fixTransY = getFixDragTrans(transY, viewHeight.toFloat(), contentHeight * currentScale)
        when {
            fixTransX.let { it != 0f } || fixTransY.let { it != 0f } -> {
                matrix.postTranslate(fixTransX, fixTransY)
            }
        }
    }

    /**
     * Returns the offset that moves trans into the allowed range, or 0 if it is already there.
     * View 1000, content 2000: range -1000..0, so trans 50 gives -50 and trans -1200 gives 200.
     * View 1000, content 600: range 0..400.
     */
    private fun getFixDragTrans(trans: Float, viewSize: Float, contentSize: Float): Float {
        val minTrans: Float
        val maxTrans: Float

        when {
            contentSize <= viewSize -> {
                minTrans = 0f
                maxTrans = viewSize - contentSize
            }
            else -> {
                minTrans = viewSize - contentSize
                maxTrans = 0f
            }
        }

        when {
            trans < minTrans -> {
                return -trans + minTrans
            }
            trans > maxTrans -> {
                return -trans + maxTrans
            }
        }
        return 0f
    }

    private object NoOpBooleanCallback : (Boolean) -> Unit {
        override fun invoke(p1: Boolean) {
            /* No op. */
        }
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // A new image is fitted at the next measure, even at the same view size.
        lastMeasuredWidth = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        viewHeight = MeasureSpec.getSize(heightMeasureSpec)

        // Refit only when the measured size changes, or after setImageDrawable cleared
        // lastMeasuredWidth; zero sizes are skipped and retried on a later measure.
        if (lastMeasuredWidth != viewWidth || lastMeasuredHeight != viewHeight) {
            when {
                viewWidth != 0 && viewHeight != 0 -> {

                    lastMeasuredWidth = viewWidth
                    lastMeasuredHeight = viewHeight

                    when {
                        // A zoomed image keeps its matrix across resizes; only an unzoomed one is
                        // refitted.
                        currentScale == minScale -> {
                            when (val drawable = drawable) {
                                null -> {
                                    return
                                }
                                else -> {
                                    when {
                                        // A drawable without a size cannot be fitted, so the
                                        // method returns here before fixTranslation.
                                        drawable.intrinsicWidth == 0 ||
                                        drawable.intrinsicHeight == 0 -> {
                                            return
                                        }
                                        else -> {
                                            var imageWidth = drawable.intrinsicWidth
                                            var imageHeight = drawable.intrinsicHeight

                                            val widthScale = viewWidth /
                                                    imageWidth.toFloat()
                                            val heightScale = viewHeight /
                                                    imageHeight.toFloat()
                                            // Fit inside: a 1000x2000 view with a 500x500 image
                                            // gives scales 2 and 4, so 2 is used and the image
                                            // becomes 1000x1000.
                                            val scale = min(widthScale, heightScale)
                                            // setScale replaces the whole matrix, dropping any
                                            // earlier translation.
                                            matrix.setScale(scale, scale)

                                            // Half the leftover space on each axis centres the
                                            // image: (2000 - 1000) / 2 = 500 on y and 0 on x.
                                            var redundantYSpace = (viewHeight -
                                                    (scale * imageHeight)).toFloat()
                                            var redundantXSpace = (viewWidth -
                                                    (scale * imageWidth)).toFloat()
                                            redundantYSpace /= 2f
                                            redundantXSpace /= 2f

                                            matrix.postTranslate(
                                                redundantXSpace,
                                                redundantYSpace
                                            )

                                            // Fitted size in view pixels, here 1000x1000, the base
                                            // for every later bounds check.
                                            contentWidth = viewWidth - 2 * redundantXSpace
                                            contentHeight = viewHeight - 2 * redundantYSpace
                                            setImageMatrix(matrix)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    fixTranslation()
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The scale detector sees every event first, including the ones that end a drag.
        val scaleDetectorResult = scaleDetector.onTouchEvent(event)
        val currentTouchPoint = PointF(event.x, event.y)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchPoint.set(currentTouchPoint)
                startTouchPoint.set(lastTouchPoint)
                touchMode = DRAG
            }
            MotionEvent.ACTION_MOVE -> {
                when (touchMode) {
                    DRAG -> {
                        val deltaX = currentTouchPoint.x - lastTouchPoint.x
                        val deltaY = currentTouchPoint.y - lastTouchPoint.y

                        // Pan only along axes where the zoomed image is wider or taller than the
                        // view; otherwise that axis stays put.
                        val scrollX = when {
                            contentWidth * currentScale <= viewWidth -> 0f
                            else -> deltaX
                        }
                        val scrollY = when {
                            contentHeight * currentScale <= viewHeight -> 0f
                            else -> deltaY
                        }

                        matrix.postTranslate(scrollX, scrollY)
                        fixTranslation()
                        lastTouchPoint.set(currentTouchPoint.x, currentTouchPoint.y)
                    }
                    else -> { /* No-op. */ }
                }
            }
            MotionEvent.ACTION_UP -> {
                touchMode = NONE

                // Total distance from the down point; less than TOUCH_MOVE_SENSITIVITY pixels on
                // both axes counts as a tap and fires performClick.
                val xDiff = currentTouchPoint.x.minus(startTouchPoint.x).let { abs(it) }.toInt()
                val yDiff = currentTouchPoint.y.minus(startTouchPoint.y).let { abs(it) }.toInt()
                when {
                    xDiff < TOUCH_MOVE_SENSITIVITY && yDiff < TOUCH_MOVE_SENSITIVITY -> {
                        performClick()
                    }
                    else -> { /* No-op. */ }
                }
            }
            MotionEvent.ACTION_POINTER_UP -> touchMode = NONE
            else -> { /* No-op. */ }
        }

        // Reassigning the matrix after each event makes the view draw with the latest changes.
        imageMatrix = matrix
        invalidate()

        return when {
            // The gesture detector is fed only when no pinch is in progress; during a pinch the
            // scale detector's result is returned.
            !scaleDetector.isInProgress -> gestureDetector.onTouchEvent(event)
            else -> scaleDetectorResult
        }
    }

    /**
     * Touch modes for touchMode, and the tap tolerance in pixels.
     */
    companion object {
        const val NONE = 0
        const val DRAG = 1
        const val ZOOM = 2
        const val TOUCH_MOVE_SENSITIVITY = 3
    }
}
