/*
 * Animates the search layout's width from zero toward a target width, then releases it to wrap its
 * content on the final frame. It also resets the search bar's margins on every frame.
 */
package app.routes.list

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.RelativeLayout
import app.map.util.convertDpToPixel as dpToPx

class WidthAnimation(
    private val screen: RoutesListFragment,
    private val targetWidth: Int
) : Animation() {
    /**
     * Tells the framework that this animation changes view bounds.
     */
    override fun willChangeBounds() = true
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {

        // Width grows linearly with progress: a targetWidth of 400 at time 0.5 gives 200, while
        // exactly 1f switches to WRAP_CONTENT instead of 400.
        screen.searchLayout.layoutParams.width = when (interpolatedTime) {
            1f -> RelativeLayout.LayoutParams.WRAP_CONTENT
            else -> (targetWidth * interpolatedTime).toInt()
        }
        screen.searchBar.run {
            val params = screen.searchBar.layoutParams as RelativeLayout.LayoutParams
            val rightMargin = params.rightMargin
            val topMargin = params.topMargin
            val leftMargin = screen.requireContext().dpToPx(16f).toInt()
            val bottomMargin = params.bottomMargin

            params.setMargins(rightMargin, topMargin, leftMargin, bottomMargin)
            layoutParams = params
        }

        // The layout params were edited in place, so a new layout pass is requested for the change
        // to take effect.
        screen.searchLayout.requestLayout()
    }


}
