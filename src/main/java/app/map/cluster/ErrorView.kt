/*
 * Inflates an error layout with a retry button that runs the given lambda and picks its message
 * from the connection state.
 */
package app.map.cluster

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import app.map.util.hasInternetConnection
import com.jalbeto.android.R

class ErrorView @JvmOverloads constructor(
    context: Context,
    lambda: () -> Unit,
    attrs: AttributeSet? = null
) : RelativeLayout(context, null) {

    private val tryAgainButton: Button by lazy { findViewById<Button>(R.id.error_view_retry) }

    private val textView3: TextView by lazy { findViewById<TextView>(R.id.error_view_text) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_error, this, true)

        tryAgainButton.setOnClickListener(ActionClickListener(lambda))

        // The check runs once at construction, so the message stays the same if connectivity
        // returns or drops while the view is shown.
        if (context.hasInternetConnection()) {
            textView3.text = context.getString(R.string.something_went_wrong)
        } else {
            textView3.text = context.getString(R.string.no_internet)
        }
    }
}
