package app.review.widget

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import app.map.util.getGlideRequestManager
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R

/**
 * Custom view to display simple information about a review
 *
 * @param context required to inflate this view
 * @param attrs required to inflate this view from XML
 */
class ReviewView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs) {

    /**
     * Inflating with attachToRoot true makes the layout this view's child, so the lazy lookups
     * below find their widgets on first use.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_review, this, true)
    }

    private val picture by lazy { findViewById<ImageView>(R.id.review_picture) }
    private val name by lazy { findViewById<TextView>(R.id.review_name) }
    private val ratingBar by lazy { findViewById<RatingBar>(R.id.review_rating_bar) }
    private val message by lazy { findViewById<TextView>(R.id.review_message) }
    private val readMore by lazy { findViewById<ImageView>(R.id.review_read_more) }

    /**
     * True while the message is limited to collapsedLines, false while it is shown in full;
     * toggleDescription flips it.
     */
    private var expanded = false
    private val collapsedLines = 3
    private val collapseThreshold = 500

    /**
     * Display a description (informational message) if needed
     *
     * @param descrip description to be displayed
     */
    private fun setDescription(descrip: String) {
        // An empty description clears the message text and hides the arrow; the line limit and
        // flag keep their earlier values.
        if (descrip == "") {
            message.text = descrip
            readMore.visibility = GONE
            return
        }

        // collapse the description if it is currently shown in full
        if (!expanded) {
            // Puts a reused view back in the collapsed state; this also plays the arrow animation
            // back to its starting angle.
            toggleDescription()
        }

        // display the text
        message.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        message.text = descrip
        // Must run after the text is set, since it scans the current text for web URLs.
        Linkify.addLinks(message, Linkify.WEB_URLS)

        // long descriptions start collapsed and show the read more arrow
        if (descrip.length > collapseThreshold) {
            // The threshold counts characters, not lines: 501 characters show the arrow, 500 hide
            // it.
            readMore.visibility = VISIBLE
            expanded = true
            message.maxLines = collapsedLines
        } else {
            readMore.visibility = GONE
            expanded = false
            message.maxLines = Int.MAX_VALUE
        }
    }

    fun bindReview(
        name: String,
        comment: String,
        rating: Float,
        image: String?,
        onReviewClick: () -> Unit
    ) {
        this.name.text = name
        this.ratingBar.rating = rating
        (image ?: R.drawable.default_profile_image)
            .run {
                // A null image falls back to the default profile drawable's resource id, so the
                // receiver here is either a String or an Int.
                getGlideRequestManager(context)
                    .load(this)
                    .apply(RequestOptions.circleCropTransform())
                    .into(picture)
            }
        // Only the picture invokes onReviewClick; taps elsewhere in the view do not.
        picture.setOnClickListener { onReviewClick.invoke() }

        // setup longer reviews to be expandable
        this.setDescription(comment)
        // Replaces any earlier listener, so rebinding does not stack toggles.
        readMore.setOnClickListener { toggleDescription() }
        // Needed for the links added by Linkify to respond to taps.
        message.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Toggle the description to be expanded or collapsed. This will also
     * correctly handle the animation of the arrow so it points in the correct vertical
     * direction
     */
    fun toggleDescription() {
        val rotate: RotateAnimation

        // setup default animations
        val animSet = AnimationSet(true)
        // Passing true to AnimationSet makes this decelerate interpolator apply to the rotation
        // too.
        animSet.interpolator = DecelerateInterpolator()
        // Keeps the arrow at its final angle after the animation ends instead of snapping back.
        animSet.fillAfter = true
        animSet.isFillEnabled = true

        // switch between the full and the collapsed description and rotate the arrow accordingly
        if (expanded) {
            // show the full description
            message.maxLines = Int.MAX_VALUE
            expanded = false
            // Expanding turns the arrow from 0 to -180 degrees about its centre; collapsing turns
            // it from 180 back to 0.
            rotate = RotateAnimation(
                0f,
                -180f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        } else {
            // limit the description to the collapsed line count
            message.maxLines = collapsedLines
            expanded = true
            rotate = RotateAnimation(
                180f,
                0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
            )
        }
        rotate.duration = 300
        rotate.fillAfter = true
        animSet.addAnimation(rotate)

        readMore.startAnimation(animSet)
    }

    private companion object {
        const val defaultValue = 0
    }
}
