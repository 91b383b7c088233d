/*
 * ViewPager whose swiping can be switched off through pagingEnabled; when off it neither
 * intercepts nor pages, and multi-touch gestures never page either.
 */
package com.jalbeto.android.explorer.mediadetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    var pagingEnabled: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean = pagingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(
                when {
                    ev.pointerCount.let { it > 1 || !pagingEnabled } -> {
                        // apply changes the caller's event in place, so it reaches the pager as a
                        // cancel.
                        ev.apply { action = MotionEvent.ACTION_CANCEL }
                    }
                    else -> ev
                }
        )
    }
}
