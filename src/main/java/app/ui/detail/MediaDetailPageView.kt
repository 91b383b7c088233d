/*
 * Shows one zoomable detail image, loaded from a URL into a TouchImageView inflated from
 * view_media_detail.
 */
package app.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.map.util.getGlideRequestManager
import com.jalbeto.android.R
import com.jalbeto.android.explorer.mediadetail.views.TouchImageView

internal class MediaDetailPageView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * This is resolved on first access, which comes after init has inflated the layout.
     */
    private val imageView: TouchImageView by lazy(DetailImageFinder(this))

    init {
        LayoutInflater.from(context).inflate(R.layout.view_media_detail, this, true)
    }

    fun loadImage(url: String, callBack: (draggable: Boolean) -> Unit) {
        getGlideRequestManager(context).load(url)
            .placeholder(R.drawable.default_route_background)
            .fitCenter()
            .centerInside()
            .into(imageView)
        // The callback is set after the load request, so it replaces any listener from an earlier
        // loadImage call on this view.
        imageView.zoomListener = callBack
    }
}
