/*
 * NestedScrollView that ignores touch scrolling while scrollingEnabled is false, by refusing both
 * to intercept and to handle touch events.
 */
package com.jalbeto.android.explorer.routedetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.widget.NestedScrollView

class LockableNestedScrollView : NestedScrollView {

    var scrollingEnabled: Boolean = true

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        scrollingEnabled && super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(ev: MotionEvent?): Boolean = scrollingEnabled && super.onTouchEvent(ev)
}
