/*
 * A RelativeLayout that inflates view_app_share into itself and lets callers set its icon drawable
 * and label text.
 */
package app.share.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.jalbeto.android.R

class AppShareView(context: Context) : RelativeLayout(context) {

    private val icon: ImageView by lazy { findViewById<ImageView>(R.id.app_share_icon) }
    private val text: TextView by lazy { findViewById<TextView>(R.id.app_share_text) }

    /**
     * The layout is attached in init, so the lazy icon and text lookups find their views on first
     * use.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_app_share,
            this, true
        )
    }

    fun setIcon(icon: Drawable) {
        this.icon.setImageDrawable(icon)
    }

    fun setText(text: String) {
        this.text.text = text
    }

}
