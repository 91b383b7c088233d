/*
 * A FrameLayout that inflates view_status into itself and renders a StatusModel. setInfo loads the
 * logo through Glide, sets the title, subtitle and click handler, and then picks text colours and
 * background from the active flag. Inactive statuses use the difficulty_medium colour on an orange
 * background; active ones use colorPrimary on a blue one.
 */
package app.ui.status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.map.util.getGlideRequestManager
import app.ui.status.model.StatusModel
import com.jalbeto.android.R

class StatusView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : FrameLayout(context, null) {

    private val parentLayout by lazy { findViewById<ConstraintLayout>(R.id.view_status_parent) }
    private val titleView by lazy { findViewById<TextView>(R.id.view_status_title) }
    private val subtitleView by lazy { findViewById<TextView>(R.id.view_status_subtitle) }
    private val logoView by lazy { findViewById<ImageView>(R.id.view_status_logo) }

    init {
        // Because attachToRoot is true, the inflated views become children of this FrameLayout,
        // which lets the lazy lookups find them.
        LayoutInflater.from(context).inflate(R.layout.view_status, this, true)
    }

    fun setInfo(status: StatusModel) {
        with(status) {
            // If both logoInt and logoString are set, the string load is issued second into the
            // same ImageView, and Glide replaces the earlier request on that target.
            logoInt?.let { getGlideRequestManager(context).asDrawable().load(it).into(logoView) }
            logoString?.let {
                val request = getGlideRequestManager(context).asDrawable()
                request.load(it).into(logoView)
            }
            val title = title
            val subtitle = subtitle
            val active = active
            // setOnClickListener replaces any listener from an earlier setInfo call.
            parentLayout.setOnClickListener(ClickDelegate(onClickListener))
            titleView.text = title
            subtitleView.text = subtitle
            // Both branches set every colour and the background, so a view that switches between
            // active and inactive keeps none of its previous styling.
            if (!active) {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.difficulty_medium))
                subtitleView.setTextColor(ContextCompat.getColor(context, R.color.difficulty_medium))
                parentLayout.background = context.getDrawable(R.drawable.background_orange_rounded)
            } else {
                titleView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                subtitleView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                parentLayout.background = context.getDrawable(R.drawable.background_blue_sky_rounded)
            }
        }
    }

}
