/*
 * Shows either an add-picture button or a rounded, center-cropped picture with a remove button.
 * The choice depends on the string passed to setImage. Clicks on the two buttons go to callbacks
 * that callers can replace at any time.
 */
package ui.edit.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.map.util.getGlideRequestManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R
import unnamed.PublisherStateLookup

internal class PictureEditView(context: Context) : RelativeLayout(context) {

    private val addPicture: ImageView by lazy { findViewById<ImageView>(R.id.view_picture_edit_add_picture) }

    private val picture: ImageView by lazy { findViewById<ImageView>(R.id.view_picture_edit_picture) }

    private val removePicture: ImageView by lazy { findViewById<ImageView>(R.id.view_picture_edit_remove_picture) }

    /**
     * The default comes from PublisherStateLookup until a caller assigns its own handler.
     */
    var addClickCallback: () -> Unit = PublisherStateLookup.STATE_ZERO

    var removeClickCallback: () -> Unit = PublisherStateLookup.STATE_ONE

    /**
     * The layout must be inflated before the lazy view lookups below run, because they search this
     * view's children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_picture_edit, this, true)
        // The listeners call whatever callback is assigned at click time, so reassigning a
        // callback later still takes effect.
        addPicture.setOnClickListener {
            addClickCallback.invoke()
        }
        removePicture.setOnClickListener {
            removeClickCallback.invoke()
        }
    }

    /**
     * An empty string counts as "no picture": only the add button is shown. Any other string is
     * treated as an image source for Glide.
     */
    fun setImage(image: String) {
        when (image) {
            "" -> {
                addPicture.visibility = View.VISIBLE
                picture.visibility = View.GONE
                removePicture.visibility = View.GONE
            }
            else -> {
                addPicture.visibility = View.GONE
                picture.visibility = View.VISIBLE
                removePicture.visibility = View.VISIBLE
                // The crop is applied before the rounding, so the corners are cut on the already
                // filled bounds, with a radius taken from R.dimen.round_corner.
                val options = RequestOptions().transform(CenterCrop(),
                    RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.round_corner)))
                getGlideRequestManager(context).load(image).apply(options).into(picture)
            }
        }
    }
}
