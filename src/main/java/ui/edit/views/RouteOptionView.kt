/*
 * Shows one selectable route option made of an icon, a label and two stacked image layers.
 * Checking the option swaps which layer is visible. The child views are found lazily after init
 * has inflated view_route_option.
 */
package ui.edit.views

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import com.jalbeto.android.R

internal class RouteOptionView(context: Context) : RelativeLayout(context) {

    /**
     * Inflating in init is safe here even though it comes before the lazy fields, because those
     * fields look up their views only on first use.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_route_option, this, true)
    }

    private val icon: ImageView by lazy { findViewById<ImageView>(R.id.view_route_option_icon) }

    private val text: TextView by lazy { findViewById<TextView>(R.id.view_route_option_text) }

    private val backgroundView: ImageView by lazy { findViewById<ImageView>(R.id.view_route_option_background) }

    private val foregroundView: ImageView by lazy { findViewById<ImageView>(R.id.view_route_option_foreground) }

    fun setIcon(iconId: Int) {
        this.icon.setImageResource(iconId)
    }

    fun setText(text: String) {
        this.text.text = text
    }

    /**
     * INVISIBLE keeps each layer's space in the layout, so switching states does not move the icon
     * or the text.
     */
    fun setChecked(checked: Boolean) {
        when (checked) {
            true -> {
                backgroundView.visibility = View.VISIBLE
                foregroundView.visibility = View.INVISIBLE
            }
            else -> {
                backgroundView.visibility = View.INVISIBLE
                foregroundView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The tint replaces the icon's own colors with the single colorPrimaryDark color for every
     * state.
     */
    fun tintIcon(){
        icon.imageTintList = ColorStateList.valueOf(getColor(context, R.color.colorPrimaryDark))
    }
}
