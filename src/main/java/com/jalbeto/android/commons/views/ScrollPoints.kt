/*
 * Shows a row of page-indicator dots. setPoints rebuilds one ImageView per page and highlights the
 * first, and setPosition moves the highlight. The dots list mirrors the child views.
 */
package com.jalbeto.android.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.map.util.convertDpToPixel
import com.jalbeto.android.R

class ScrollPoints(ctx: Context, attrs: AttributeSet?) : LinearLayout(ctx, attrs) {

    private val dots = ArrayList<ImageView>()
    private val dotPadding = ctx.convertDpToPixel(3F).toInt()

    init {
        // Whatever is inflated here stays only until the first setPoints call, whose
        // removeAllViews clears it.
        LayoutInflater.from(ctx).inflate(R.layout.view_scroll_points, this, true)
    }

    fun setPoints(num: Int) {
        dots.clear()
        removeAllViews()
        // With a count of zero or one, no dots exist, so the list is empty and setPosition has no
        // dot to index.
        if (num <= 1) {
            return
        }

        repeat(num) {
            dots.add(
                ImageView(context).apply {
                    setImageResource(R.drawable.swipe_point_light)
                    setPadding(dotPadding, 0, dotPadding, 0)
                }
            )
            addView(dots[it])
        }
        setPosition(0)
    }

    /**
     * Resets every dot to the light image, then marks one. pos must be in 0 until the count last
     * given to setPoints.
     */
    fun setPosition(pos: Int) {
        dots.forEach {
            it.setImageResource(R.drawable.swipe_point_light)
        }
        dots[pos].setImageResource(R.drawable.swipe_point_d)
    }

}
