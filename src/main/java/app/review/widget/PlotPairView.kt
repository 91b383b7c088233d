package app.review.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.route.chart.plot.Plot
import com.jalbeto.android.R
import com.jalbeto.android.commons.views.PlotView

/**
 * Custom view to display a plot in one of two plot views
 *
 * @param context required to inflate this view
 * @param attrs required to inflate this view from XML
 */
class PlotPairView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_plot_2, this, true)
    }

    /**
     * Lookups are lazy, so they run only after init has inflated both plot views.
     */
    private val plotView1 by lazy { findViewById<PlotView>(R.id.plot_view_1) }
    private val plotView2 by lazy { findViewById<PlotView>(R.id.plot_view_2) }

    /**
     * Given a plot update the screen with all of the correct information
     *
     * @param plot Plot object that we are displaying
     * @param position 0 shows the plot in the first plot view, anything else in the second
     */
    fun setPlot(plot: Plot, position: Int) = when (position) {
        // Any position other than 0, including negatives, uses the second view; exactly one view
        // is visible afterwards.
        0 -> {
            plotView2.visibility = View.GONE
            plotView1.visibility = View.VISIBLE
            plotView1.setData(plot.points, plot.convX, plot.convY)
            // A null callback leaves the listener from an earlier call on that view in place.
            plot.callbackSelected?.run { plotView1.setOnSelectedPoint(this) }
            plot.callbackUnselected?.run { plotView1.setOnUnSelectedPoint(this) }
        }
        else -> {
            plotView1.visibility = View.GONE
            plotView2.visibility = View.VISIBLE
            plotView2.setData(plot.points, plot.convX, plot.convY)
            plot.callbackSelected?.run { plotView2.setOnSelectedPoint(this) }
            plot.callbackUnselected?.run { plotView2.setOnUnSelectedPoint(this) }
        }
    }
}
