package app.review.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import app.map.util.getGlideRequestManager
import com.jalbeto.android.R
import e.c.a.l.x.c.i
import e.c.a.l.x.c.z

class MediaView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs) {

    /**
     * The lookup is lazy, so it runs after init has inflated view_media even though it is declared
     * first.
     */
    private val imageView by lazy { findViewById<ImageView>(R.id.media_image) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_media, this, true)
    }

    fun setImage(image: String) {
        val request = getGlideRequestManager(context).m()
        // set the image as the model to load
        request.r2 = image
        request.u2 = true
        // getDimensionPixelSize converts the round_corner dimension to whole pixels for the
        // current screen density.
        request
            .k(R.drawable.default_route_background)
            .a(
                e.c.a.p.e()
                    .w(
                        i(),
                        z(context.resources.getDimensionPixelSize(R.dimen.round_corner))
                    )
            )
            .B(imageView)
    }
}
