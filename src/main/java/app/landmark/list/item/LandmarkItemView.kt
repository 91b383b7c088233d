/*
 * Renders one list row as either a landmark (name, type icon, type label and a rounded default
 * background) or a load-more spinner. setInfo picks the branch from the runtime subtype of
 * LandmarkBase. The layout is inflated into this view in the constructor, so the lazy view lookups
 * resolve on their first use.
 */
package app.landmark.list.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.map.util.getGlideRequestManager
import app.map.util.getLandmarkIcon
import app.map.util.getLandmarkString
import app.model2.LandmarkBase
import app.model2.LandmarkSummary
import app.model2.NextRequestLandmarkSummary
import com.jalbeto.android.R
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class LandmarkItemView : FrameLayout {

    /**
     * Each child is looked up only once, on first access, inside the layout inflated by the
     * constructor.
     */
    private val image: ImageView by lazy { findViewById<ImageView>(R.id.ivImage) }
    private val typeIcon: ImageView by lazy { findViewById<ImageView>(R.id.ivLandmarkType) }
    private val routeType: TextView by lazy { findViewById<TextView>(R.id.tvRouteType) }
    private val title: TextView by lazy { findViewById<TextView>(R.id.tvTitle) }

    private val contentLayout: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.clContent) }
    private val progressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.pbLoadMore) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, null) {
        LayoutInflater.from(context).inflate(R.layout.view_item_landmarks_list, this, true)
    }

    /**
     * Visibilities are set again here because the load-more branch hides the content, so a view
     * that once showed the spinner would otherwise stay blank.
     */
    private fun setInfoLandmarkSummary(landmark: LandmarkSummary) {
        contentLayout.visibility = View.VISIBLE
        routeType.visibility = View.VISIBLE
        progressBar.visibility = View.GONE
        title.text = landmark.name

        // Always loads the same default background, center-cropped and then rounded by the
        // round_corner dimension, rather than an image of the landmark.
        getGlideRequestManager(context)
            .asDrawable()
            .load(R.drawable.default_landmark_background)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.round_corner))
                    )
            )
            .into(image)

        val type = landmark.type
        typeIcon.setImageResource(type.getLandmarkIcon())
        routeType.text = context.getLandmarkString(type)
    }

    fun setInfo(route: LandmarkBase) {
        // Only two subtypes are handled, and any other LandmarkBase leaves the view unchanged. The
        // load-more branch changes only the content and spinner visibility, so the title and route
        // type from earlier stay in place.
        when (route) {
            is LandmarkSummary -> {
                setInfoLandmarkSummary(route)
                return
            }
            is NextRequestLandmarkSummary -> {
                contentLayout.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }
    }
}
