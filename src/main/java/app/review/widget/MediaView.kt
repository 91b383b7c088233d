/*
 * Inflates a layout holding a single image view into this layout and loads a string image model
 * into it through a Glide request, showing a placeholder drawable until it loads. Call setImage
 * only after construction, because the image view is looked up lazily from the inflated layout.
 */
package app.review.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.map.util.getGlideRequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R

class MediaView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs) {

    private val imageView by lazy { findViewById<ImageView>(R.id.media_image) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_media, this, true)
    }

    /**
     * The transforms run in order: the image is center-cropped first, then its corners are rounded
     * by a pixel radius read from a dimension resource.
     */
    fun setImage(image: String) {
        val request = getGlideRequestManager(context).asDrawable()
        // set the image as the model to load
        request.load(image)
        request
            .placeholder(R.drawable.default_route_background)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.round_corner))
                    )
            )
            .into(imageView)
    }
}
