/*
 * Inflates an empty-state layout and fills it from optional constructor arguments: a message and
 * an action button. The button is set up only when buttonText is given; then it is made visible
 * and its click is wired to emptyButtonCallback.
 */
package app.map.cluster

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalbeto.android.R

class EmptyScreenView @JvmOverloads constructor(
    context: Context,
    text: String? = null,
    buttonText: String? = null,
    emptyButtonCallback: () -> Unit = {},
    attrs: AttributeSet? = null
) : RelativeLayout(context, null) {

    private val textView: TextView by lazy { findViewById<TextView>(R.id.empty_view_text) }

    private val button: TextView by lazy { findViewById<TextView>(R.id.empty_view_button) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_empty_screen, this, true)

        // Text views
        //
        text?.let { textView.text = it }
        // With no buttonText, the button keeps the visibility and listener the layout defines, and
        // emptyButtonCallback is never attached.
        buttonText?.let {
            button.text = it
            button.visibility = View.VISIBLE

            // Listen to button click event
            button.setOnClickListener(RunnableClickListener(this, emptyButtonCallback))
        }
    }
}
