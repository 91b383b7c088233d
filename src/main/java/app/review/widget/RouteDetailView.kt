package app.review.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.jalbeto.android.R

/**
 * Custom view to display simple information about a route
 *
 * @param context required to inflate this view
 * @param attrs required to inflate this view from XML
 */
class RouteDetailView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    /**
     * The layout is attached to this FrameLayout, so the row lookups below find their TextViews on
     * first access.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_item_route_detail, this, true)
    }

    private val row1View by lazy { findViewById<TextView>(R.id.route_detail_row_1) }
    private val row2View by lazy { findViewById<TextView>(R.id.route_detail_row_2) }

    /**
     * Display 2 rows of informational data about the route.
     *
     * @param row1 text of the first row
     * @param row2 text of the second row
     */
    fun setRows(row1: String, row2: String) {
        // Both rows are replaced on every call; an empty string blanks a row.
        row1View.text = row1
        row2View.text = row2
    }
}
