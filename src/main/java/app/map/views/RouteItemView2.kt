/*
 * A list-item view that inflates the route item layout into itself and then binds route data to
 * it. setInfo picks a path by the route's runtime type. A full summary fills the title, duration,
 * distance, date, type or difficulty badge, rating, images, author and imported tag. A
 * next-request placeholder hides the content and shows a loading bar instead. Child views are
 * looked up lazily, after init has inflated the layout. The public key records the identifier of
 * the last summary bound, while the error and progress toggles work independently of binding.
 */
package app.map.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.map.util.getCategoryIcon
import app.map.util.getCategoryString
import app.map.util.getDifficultyColor
import app.map.util.getDifficultyString
import app.map.util.getGlideRequestManager
import app.map.util.getIcon
import app.model.TrackSource
import app.model2.RouteSummary
import app.model2.RouteBase
import app.model2.NextRequestRouteSummary
import app.data.prefs.Settings
import app.units.AutoDistanceUnit
import app.units.TimeFormat
import app.util.date.daysFromNow
import app.util.files.MiscUtilKt.formatGmt
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R
import cc.privilix.inject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Within a summary bind, each optional field's visibility is set on both sides of its condition,
 * so binding a new route onto the same view leaves no field shown from the previous one.
 */
class RouteItemView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, null) {
    /**
     * Each lookup runs once on first access and is then cached; first access comes only from the
     * bind and toggle methods, which run after init has inflated the layout.
     */
    private val image by lazy { findViewById<ImageView>(R.id.image) }
    private val typeIcon by lazy { findViewById<ImageView>(R.id.type_icon) }
    private val userPicture by lazy { findViewById<ImageView>(R.id.user_picture) }
    private val timeIcon by lazy { findViewById<ImageView>(R.id.time_icon) }

    private val homologatedType by lazy { findViewById<TextView>(R.id.homologatedType) }
    private val routeType by lazy { findViewById<TextView>(R.id.route_type) }
    private val title by lazy { findViewById<TextView>(R.id.title) }
    private val userName by lazy { findViewById<TextView>(R.id.user_name) }
    private val time by lazy { findViewById<TextView>(R.id.time) }
    private val difficulty by lazy { findViewById<TextView>(R.id.difficulty) }
    private val date by lazy { findViewById<TextView>(R.id.date) }
    private val rating by lazy { findViewById<TextView>(R.id.rating) }
    private val distance by lazy { findViewById<TextView>(R.id.distance) }
    private val purchase by lazy { findViewById<TextView>(R.id.purchase) }

    private val error by lazy { findViewById<ImageView>(R.id.error) }
    private val progress by lazy { findViewById<ProgressBar>(R.id.progress) }
    private val contentLayout by lazy { findViewById<ConstraintLayout>(R.id.content_layout) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    init {
        // With attachToRoot true, the inflated hierarchy becomes children of this frame, which is
        // where the lazy findViewById calls search.
        LayoutInflater.from(context).inflate(R.layout.view_item_routes_map, this, true)
    }

    private fun setInfoRouteSummary(routeSummary: RouteSummary) {
        // These are reset here because an earlier setInfo with a NextRequestRouteSummary may have
        // hidden the content and shown the loading bar.
        contentLayout.visibility = View.VISIBLE
        progressBar.visibility = View.GONE

        // Numeric id when present, otherwise the string key
        key = routeSummary.id?.toString() ?: routeSummary.key ?: ""

        title.text = routeSummary.name

        // Duration is shown only for non-outdoor routes with a known duration
        if (routeSummary.duration != 0 && !routeSummary.isOutdoorType()) {
            time.visibility = View.VISIBLE
            timeIcon.visibility = View.VISIBLE
            // The comparison is strictly greater, so a duration of exactly 3600 still uses MMSS,
            // while 3601 switches to HHMM.
            if (routeSummary.duration > 3600)
                time.text = TimeFormat.HHMM.formatDuration(routeSummary.duration, true)
            else time.text = TimeFormat.MMSS.formatDuration(routeSummary.duration, true)
        } else {
            time.visibility = View.GONE
            timeIcon.visibility = View.GONE
        }


        distance.text = AutoDistanceUnit.formatAutoDistance(unitPrefs.getDistanceUnits(), routeSummary.distance.toFloat(), 0, 2).toString()

        // The date is hidden when time formats to the epoch instant, which is treated as unset. It
        // is also hidden when daysFromNow is not negative.
        val journeyTime = formatGmt(routeSummary.time)
        if (journeyTime != "1970-01-01T00:00:00.000000Z" && routeSummary.time.daysFromNow() < 0) {
            date.visibility = View.VISIBLE
            // The pattern is formatted with the device default locale, so month names follow the
            // system language.
            date.text = SimpleDateFormat("dd MMMM yyy", Locale.getDefault()).format(routeSummary.time)
        } else {
            date.visibility = View.GONE
        }


        // Outdoor routes show the type name instead of a category and difficulty, with the type
        // icon drawn as an untinted background. Other routes put the category icon on a white
        // rounded background tinted with the difficulty colour.
        if (routeSummary.isOutdoorType()) {
            homologatedType.visibility = View.VISIBLE
            difficulty.visibility = View.GONE
            routeType.visibility = View.GONE
            homologatedType.text = routeSummary.type.name
            // The image is cleared so a category icon left from an earlier non-outdoor bind does
            // not sit over the type background.
            typeIcon.setImageDrawable(null)
            typeIcon.background = context.getDrawable(routeSummary.type.getIcon())
            // This removes any difficulty tint left from an earlier bind, which would otherwise
            // recolour the type icon.
            typeIcon.backgroundTintList = null
        } else {
            homologatedType.visibility = View.GONE
            difficulty.visibility = View.VISIBLE
            routeType.visibility = View.VISIBLE

            val category = routeSummary.category
            typeIcon.setImageResource(category.getCategoryIcon())
            routeType.text = context.getCategoryString(category)

            val diff = routeSummary.difficulty
            difficulty.text = context.getDifficultyString(diff)
            // The background carries the difficulty colour, and the white image tint keeps the
            // category icon readable on top of it.
            typeIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, diff.getDifficultyColor()))
            typeIcon.background = context.getDrawable(R.drawable.background_white_rounded)
            typeIcon.imageTintList = ColorStateList.valueOf(Color.WHITE)
        }


        // A missing rating uses INVISIBLE rather than GONE, so the rating view still takes its
        // space in the layout.
        when (val r = routeSummary.rating) {
            null -> {
                rating.visibility = View.INVISIBLE
                rating.visibility = View.INVISIBLE
            }
            else -> {
                rating.visibility = View.VISIBLE
                rating.text = r.toString()
            }
        }

        // With no picture, the default background resource is loaded instead, so Glide gets a
        // non-null model and the same crop and rounded-corner transform applies either way.
        getGlideRequestManager(context)
                .load(routeSummary.picture ?: R.drawable.default_route_background)
                .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.round_corner))))
                .into(image)


        // A null author name falls back to the anonymous string, and a missing user or user
        // picture falls back to the default profile image.
        userName.text = routeSummary.getAuthorName()
                ?: context.getString(R.string.anonymous)
        getGlideRequestManager(context)
                .load(routeSummary.user?.picture ?: R.drawable.default_profile_image)
                .apply(RequestOptions.circleCropTransform())
                .into(userPicture)

        // The tag needs both conditions, so an imported track owned by someone else stays hidden,
        // as does any route of another type.
        if (routeSummary.type == TrackSource.IMPORTED && routeSummary.isOwnedByMe()) {
            purchase.visibility = View.VISIBLE
            purchase.text = context.getString(R.string.imported)
        } else {
            purchase.visibility = View.GONE
        }
    }

    /**
     * The indicator is independent of binding; setInfo never changes it, so a caller that shows it
     * must also hide it.
     */
    fun setErrorVisible(visible: Boolean) {
        error.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * This is a separate view from progressBar, which setInfo uses for the placeholder state.
     */
    fun setProgressVisible(visible: Boolean) {
        progress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The key changes only on a summary bind, and a placeholder bind leaves the previous value in
     * place. For example, id 42 gives "42" whatever the string key is.
     */
    var key: String = ""
        private set

    /**
     * A RouteBase subtype matching neither branch leaves the view exactly as it was.
     */
    fun setInfo(route: RouteBase) {
        when (route) {
            is RouteSummary -> setInfoRouteSummary(route)
            is NextRequestRouteSummary -> {
                contentLayout.visibility = View.GONE
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Resolved from the injector at construction. The distance unit is read from it on every bind.
     */
    private val unitPrefs: Settings = inject()
}
