/*
 * A ViewPager that reports single taps as clicks on the page currently shown. It passes that
 * page's index to one listener, and setting a new listener replaces the old one.
 */
package com.jalbeto.android.commons.views

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import app.map.cluster.GestureTouchListener

class ClickableViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

  private var onItemClickListener: ((Int) -> Unit)? = null

  init {
    val gestureDetector = GestureDetector(context, SingleTapListener())
    setOnTouchListener(GestureTouchListener(gestureDetector))
  }

  fun setOnItemClickListener(listener: (Int) -> Unit) {
    this.onItemClickListener = listener
  }

  private inner class SingleTapListener : GestureDetector.SimpleOnGestureListener() {

    /**
     * Fires only after a tap is confirmed not to start a double tap. The tap is consumed even when
     * no listener is set.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
      onItemClickListener?.invoke(currentItem)
      return true
    }

  }

}
