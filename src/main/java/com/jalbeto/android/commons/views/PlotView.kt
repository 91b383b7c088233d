/*
 * Draws a line chart with a faint fill under the line, two labelled horizontal lines at the top
 * and bottom of the value range, and a touch cursor. setData stores the points and schedules a
 * redraw. draw then runs drawGraph, drawAxes and drawCursor in that order. drawGraph thins the
 * series, fills drawedListPoints and recomputes minValue/maxValue, which toViewX/toViewY use to
 * map data to pixels. Because the path is built before the range is updated, each frame uses the
 * range computed by the previous drawGraph. Touches map the finger's x back to the nearest data
 * point and keep it as cursorPoint.
 */
package com.jalbeto.android.commons.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import app.map.util.StyledAttributes
import app.map.util.convertDpToPixel
import com.jalbeto.android.R
import kotlin.math.abs

class PlotView(ctx: Context, attrs: AttributeSet?) : FrameLayout(ctx, attrs) {
    /**
     * This is the radius of the solid cursor dot; the translucent halo around it is drawn at twice
     * this radius.
     */
    private val cursorRadius = ctx.convertDpToPixel(5F)
    private val labelPadding = ctx.convertDpToPixel(10F)
    private val labelOffset = ctx.convertDpToPixel(10F)
    /**
     * This is the target number of vertices. The step is size / 80 by integer division, so 250
     * points give a step of 3 and about 84 vertices.
     */
    private val maxDrawPoints = 80
    /**
     * Reads the four paddings and the three colours from the layout attributes; the fields below
     * fall back to 5dp and to black, blue and green.
     */
    private val styledAttributes = StyledAttributes(
        ctx,
        attrs,
        android.R.attr.paddingTop, android.R.attr.paddingBottom,
        android.R.attr.paddingStart, android.R.attr.paddingEnd,
        R.attr.pin_axis_color, R.attr.pin_graph_color, R.attr.pin_cursor_color
    )

    val graphPaddingTop = styledAttributes.getDimension(
        android.R.attr.paddingTop,
        ctx.convertDpToPixel(5F)
    )
    val graphPaddingBottom = styledAttributes.getDimension(
        android.R.attr.paddingBottom,
        ctx.convertDpToPixel(5F)
    )
    val graphPaddingStart = styledAttributes.getDimension(
        android.R.attr.paddingStart,
        ctx.convertDpToPixel(5F)
    )
    val graphPaddingEnd = styledAttributes.getDimension(
        android.R.attr.paddingEnd,
        ctx.convertDpToPixel(5F)
    )

    val axisPaint = Paint().apply {
        color = styledAttributes.getColor(R.attr.pin_axis_color, Color.BLACK)
        isAntiAlias = true
        textSize = ctx.convertDpToPixel(17F)
        strokeWidth = ctx.convertDpToPixel(2F)
    }
    val graphLinePaint = Paint().apply {
        color = styledAttributes.getColor(R.attr.pin_graph_color, Color.BLUE)
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = ctx.convertDpToPixel(3.5F)
    }
    /**
     * Alpha 40 out of 255 makes the area under the line a faint tint of the line colour.
     */
    val graphContentPaint = Paint().apply {
        color = styledAttributes.getColor(R.attr.pin_graph_color, Color.BLUE)
        alpha = 40
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    val cursorLinePaint = Paint().apply {
        color = styledAttributes.getColor(R.attr.pin_axis_color, Color.BLACK)
        isAntiAlias = true
        textSize = ctx.convertDpToPixel(17F)
        strokeWidth = ctx.convertDpToPixel(1F)
        style = Paint.Style.FILL
    }
    val cursorBallPaint = Paint().apply {
        color = styledAttributes.getColor(R.attr.pin_cursor_color, Color.GREEN)
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    /**
     * drawGraph adds exactly one entry per listPoints index, in the same order, so drawCursor can
     * find a point's drawn position by index.
     */
    val listPoints = ArrayList<PointF>()
    val drawedListPoints = ArrayList<PointF>()
    /**
     * The 0..1 defaults are only used until the first drawGraph replaces them with the data's
     * range.
     */
    var maxValue: PointF = PointF(1F, 1F)
    var minValue: PointF = PointF(0F, 0F)
    var converterX: (Float) -> String = FloatFormatter.floatFormatter
    /**
     * Used only for the two horizontal-line labels in drawAxes.
     */
    var converterY: (Float) -> String = FloatFormatter.floatFormatterAlt

    /**
     * Besides receiving selections, a non-null value here is required for drawCursor to draw
     * anything.
     */
    var selectedPoint: ((PointF) -> Unit)? = null
    var unSelectedPoint: (() -> Unit)? = null

    /**
     * Measures "hg" so the height covers both ascender and descender; toViewY reserves this much
     * space above the plot for the top label.
     */
    val aixsFontHeight = Rect().let {
        axisPaint.getTextBounds("hg", 0, 2, it)
        it.height()
    }
    var cursorPoint: PointF? = null
    private var pressing = false

    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Maps data x linearly into the width between the paddings. Example: range 0..10, width 110,
     * paddings 5 and 5: value 5 gives 5*100/10+5 = 55.
     */
    fun toViewX(value: Float): Float {
        return (value - minValue.x) * (width - graphPaddingStart - graphPaddingEnd) /
                (maxValue.x - minValue.x) + graphPaddingStart
    }

    /**
     * Maps data y with the axis flipped (larger values sit higher) below a top band of padding,
     * font height and labelOffset. Example: range 0..10, height 200, band 35, bottom padding 5:
     * value 10 gives 35 and value 0 gives 195.
     */
    fun toViewY(value: Float): Float {
        val top = graphPaddingTop + aixsFontHeight + labelOffset
        return (maxValue.y - value) * (height - graphPaddingTop - aixsFontHeight - labelOffset - graphPaddingBottom) /
                (maxValue.y - minValue.y) + top
    }

    /**
     * For the max and min y values, draws a full-width line and a label whose right edge sits
     * labelPadding from the right end, raised labelOffset above the line.
     */
    fun drawAxes(canvas: Canvas) {
        val rect = Rect()
        converterY.invoke(maxValue.y).let { txtValue ->
            axisPaint.getTextBounds(txtValue, 0, txtValue.length, rect)
            canvas.drawLine(
                toViewX(minValue.x),
                toViewY(maxValue.y),
                toViewX(maxValue.x),
                toViewY(maxValue.y),
                axisPaint
            )
            canvas.drawText(
                txtValue, toViewX(maxValue.x) - rect.width() - labelPadding,
                toViewY(maxValue.y) - labelOffset, axisPaint
            )
        }
        converterY.invoke(minValue.y).let { txtValue ->
            axisPaint.getTextBounds(txtValue, 0, txtValue.length, rect)
            canvas.drawLine(
                toViewX(minValue.x),
                toViewY(minValue.y),
                toViewX(maxValue.x),
                toViewY(minValue.y),
                axisPaint
            )
            canvas.drawText(
                txtValue, toViewX(maxValue.x) - rect.width() - labelPadding,
                toViewY(minValue.y) - labelOffset, axisPaint
            )
        }
    }

    /**
     * Looks up the drawn counterpart of cursorPoint at the same index, so the dot sits on the
     * thinned line. If cursorPoint is not in listPoints, indexOf gives -1, getOrNull gives null,
     * and nothing is drawn.
     */
    fun drawCursor(canvas: Canvas) {
        if (selectedPoint == null) {
            return
        }
        var cursor = cursorPoint?.let { drawedListPoints.getOrNull(listPoints.indexOf(it)) } ?: return
        // The vertical guide line appears only while the finger is down; the dot itself stays
        // after release.
        if (pressing) {
            canvas.drawLine(
                toViewX(cursor.x),
                toViewY(maxValue.y),
                toViewX(cursor.x), toViewY(minValue.y),
                cursorLinePaint
            )
        }
        // The paint is shared, so alpha is set to half for the halo and then back to opaque for
        // the inner dot.
        cursorBallPaint.alpha = 128 //0..255
        canvas.drawCircle(
            toViewX(cursor.x),
            toViewY(cursor.y),
            cursorRadius * 2,
            cursorBallPaint
        )
        cursorBallPaint.alpha = 255
        canvas.drawCircle(toViewX(cursor.x), toViewY(cursor.y), cursorRadius, cursorBallPaint)
    }

    /**
     * Rebuilds the line path and drawedListPoints from listPoints. For each index that is a
     * multiple of the step, or is the last index, it adds a vertex at that point's x. The vertex's
     * y is the mean y of the skipped points since the previous vertex. Example, step 3: the vertex
     * at index 3 gets x of p3 and y = (p1.y + p2.y) / 2.
     */
    fun drawGraph(canvas: Canvas) {
        drawedListPoints.clear()
        val graph = Path()
        graph.incReserve(listPoints.size)
        // Data with fewer than 80 points gives a step of 1, so every point becomes a vertex; 199
        // points give a step of 2.
        val step = if (listPoints.size >= maxDrawPoints) {
            listPoints.size / maxDrawPoints
        } else {
            1
        }
        val temp = mutableListOf<Float>()
        listPoints.firstOrNull()?.let {
            var prev = it
            var sum = 0F
            // Points between steps are averaged into the next drawn vertex
            listPoints.forEachIndexed { idx, point ->
                if (idx != 0 && idx % step != 0 && listPoints.size - 1 != idx) {
                    temp.add(point.x)
                    sum += point.y
                    // A skipped point is recorded as the previous vertex, which keeps
                    // drawedListPoints index-aligned with listPoints.
                    drawedListPoints.add(prev)
                } else {
                    (sum / temp.size).takeIf { s -> !s.isNaN() }?.let { m ->
                        if (graph.isEmpty) {
                            graph.moveTo(toViewX(point.x), toViewY(m))
                        } else {
                            graph.lineTo(toViewX(point.x), toViewY(m))
                        }
                        prev = PointF(point.x, m)
                        drawedListPoints.add(prev)
                        temp.clear()
                        sum = 0F
                    } ?: run {
                        if (graph.isEmpty) {
                            graph.moveTo(toViewX(point.x), toViewY(point.y))
                        } else {
                            graph.lineTo(toViewX(point.x), toViewY(point.y))
                        }
                        prev = PointF(point.x, point.y)
                        drawedListPoints.add(prev)
                        temp.clear()
                        sum = 0F
                    }
                }
            }
            val startPoint = listPoints.firstOrNull() ?: return
            val endPoint = listPoints.lastOrNull() ?: return
            // Copies the line path and closes it down to the minValue.y baseline; the fill is
            // drawn first so the line paints over it.
            val ground = Path(graph)
            ground.lineTo(toViewX(endPoint.x), toViewY(minValue.y))
            ground.lineTo(toViewX(startPoint.x), toViewY(minValue.y))
            ground.lineTo(toViewX(startPoint.x), toViewY(startPoint.y))
            ground.close()
            canvas.drawPath(ground, graphContentPaint)
            canvas.drawPath(graph, graphLinePaint)
            // The x range comes from the raw points with a 1% margin, and the y range from the
            // drawn, averaged points with a 10% margin. Example: drawn y values 20..70 give
            // 15..75.
            val minimalX = listPoints.minByOrNull { it.x }?.x ?: 0F
            val maximalX = listPoints.maxByOrNull { it.x }?.x ?: 0F
            val offX: Float = (maximalX - minimalX) * 0.01F
            val minimalY = drawedListPoints.minByOrNull { it.y }?.y ?: 0F
            val maximalY = drawedListPoints.maxByOrNull { it.y }?.y ?: 0F
            val offY: Float = (maximalY - minimalY) * 0.1F
            minValue = PointF(minimalX - offX, minimalY - offY)
            maxValue = PointF(maximalX + offX, maximalY + offY)
            // This redraw applies the new range, because this frame's path was built with the old
            // one.
            postInvalidate()
        }
    }

    /**
     * setData and draw both lock the view, so replacing the list from another thread cannot
     * interleave with a frame in progress.
     */
    @Synchronized
    fun setData(
        list: List<PointF>,
        convX: (Float) -> String,
        convY: (Float) -> String
    ) {
        listPoints.clear()
        listPoints.addAll(list)
        converterX = convX
        converterY = convY
        postInvalidate()
    }

    @Synchronized
    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (height > 0) {
            // With five points or fewer, only the transparent background is drawn.
            if (listPoints.size > 5) {
                drawGraph(canvas)
                drawAxes(canvas)
                drawCursor(canvas)
            }
        }
    }

    /**
     * This is the inverse of toViewX. Example: range 0..10, width 110, paddings 5 and 5: touch x
     * 55 gives data x 5, and the raw point closest in x is chosen. A touch inside the padding, or
     * with no data, reports unselected.
     */
    fun findPointAt(cursor: Float): PointF? {
        var res: PointF? = null
        if (cursor > graphPaddingStart && cursor < width - graphPaddingEnd) {
            val x = minValue.x +
                    (maxValue.x - minValue.x) * (cursor - graphPaddingStart) / (width - graphPaddingStart - graphPaddingEnd)
            val point = listPoints.minByOrNull { abs(it.x - x) }
            if (point != null) {
                res = point
                selectedPoint?.invoke(res)
            }
        }
        if (res == null) {
            unSelectedPoint?.invoke()
        }
        return res
    }

    /**
     * Returning true keeps the move and up events coming to this view. Down and move both re-pick
     * the point; up and cancel keep cursorPoint, so the dot remains visible.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressing = true
                cursorPoint = findPointAt(event.x)
                postInvalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                pressing = true
                cursorPoint = findPointAt(event.x)
                postInvalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressing = false
                postInvalidate()
            }
        }
        return true
    }

    /**
     * There is no invalidate here, so the change shows on the next draw.
     */
    fun setPressing(pressing: Boolean) {
        this.pressing = pressing
    }

    fun setOnSelectedPoint(callback: (PointF) -> Unit) {
        selectedPoint = callback
    }

    fun setOnUnSelectedPoint(callback: () -> Unit) {
        unSelectedPoint = callback
    }

}
