/*
 * Renders one row of a route list from a RouteBase. The init block inflates view_item_routes_list,
 * and the child views are looked up lazily afterwards. setInfo dispatches on the concrete type. A
 * RouteSummary fills every field through setInfoRouteSummary, while a NextRequestRouteSummary
 * hides the content and shows a progress bar as a loading row. The same view can be filled again
 * by later setInfo calls, so each branch sets visibility, images and tints explicitly instead of
 * relying on layout defaults.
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
import app.util.date.daysFromNow
import app.data.prefs.Settings
import app.map.util.getCategoryIcon
import app.map.util.getCategoryString
import app.map.util.getDifficultyColor
import app.map.util.getDifficultyString
import app.map.util.getGlideRequestManager
import app.map.util.getIcon
import app.model.TrackSource
import app.model2.NextRequestRouteSummary
import app.model2.RouteBase
import app.model2.RouteSummary
import app.units.AutoDistanceUnit
import app.units.TimeFormat
import app.util.files.MiscUtilKt.formatGmt
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R
import cc.privilix.inject
import java.text.SimpleDateFormat
import java.util.Locale

class RouteItemView @JvmOverloads constructor(
    context:Context,
    att:AttributeSet? = null,
    def: Int = 0
) : FrameLayout(context,null) {


    /**
     * Children are resolved lazily because they only exist once the init block has inflated the
     * layout into this frame.
     */
    private val image: ImageView by lazy {findViewById<ImageView>(R.id.image)}
    private val typeIcon: ImageView by lazy {findViewById<ImageView>(R.id.typeIcon)}
    private val userPicture: ImageView by lazy {findViewById<ImageView>(R.id.userPicture)}
    private val timeIcon: ImageView by lazy {findViewById<ImageView>(R.id.timeIcon)}
    private val routeType: TextView by lazy {findViewById<TextView>(R.id.routeType)}
    private val homologatedType: TextView by lazy {findViewById<TextView>(R.id.homologatedType)}
    private val title: TextView by lazy {findViewById<TextView>(R.id.title)}
    private val userName: TextView by lazy {findViewById<TextView>(R.id.userName)}
    private val time: TextView by lazy {findViewById<TextView>(R.id.time)}
    private val difficulty: TextView by lazy {findViewById<TextView>(R.id.difficulty)}
    private val date: TextView by lazy {findViewById<TextView>(R.id.date)}
    private val rating: TextView by lazy {findViewById<TextView>(R.id.rating)}
    private val `private`: ImageView by lazy {findViewById<ImageView>(R.id.privateIcon)}
    private val distance: TextView by lazy {findViewById<TextView>(R.id.distance)}
    private val purchase: TextView by lazy {findViewById<TextView>(R.id.purchase)}
    private val contentLayout: ConstraintLayout by lazy {findViewById<ConstraintLayout>(R.id.contentLayout)}
    private val progressBar: ProgressBar by lazy {findViewById<ProgressBar>(R.id.progressBar)}

    /**
     * Resolved from the injector once per view, when the view is constructed.
     */
    val preferences: Settings = inject()


    init {
        LayoutInflater.from(context).inflate(R.layout.view_item_routes_list, this, true)
    }

    /**
     * The first three lines undo the loading-row state that setInfo applies for a
     * NextRequestRouteSummary. routeType is made visible here so that the outdoor branch below can
     * hide it again.
     */
    private fun setInfoRouteSummary(route: RouteSummary) {
        contentLayout.visibility = View.VISIBLE
        routeType.visibility = View.VISIBLE
        progressBar.visibility = View.GONE

        title.text = route.name

        // Duration is hidden when it is zero or the route is outdoor. Otherwise the format
        // switches at 3600: a duration of exactly 3600 still uses MMSS, while 3601 uses HHMM.
        if(route.duration == 0 || route.isOutdoorType()) {
            time.visibility = View.GONE
            timeIcon.visibility = View.GONE
        } else {
            time.visibility = View.VISIBLE
            timeIcon.visibility = View.VISIBLE
            if(route.duration > 3600)
                time.text = TimeFormat.HHMM.formatDuration(route.duration,true)
            else
                time.text = TimeFormat.MMSS.formatDuration(route.duration,true)

        }

        // The badge shows only when isOwnedByMe is true, and pinned wins over public when both
        // flags are set. The imported label appears only for such routes whose type is
        // TrackSource.IMPORTED.
        if(route.isOwnedByMe()) {
            val icon = when {
                route.isPinned -> R.drawable.pinned_route
                route.isPublic -> R.drawable.public_route
                else -> R.drawable.private_route
            }
            `private`.setImageResource(icon)
            `private`.visibility = View.VISIBLE
            if(route.type == TrackSource.IMPORTED) {
                purchase.visibility = View.VISIBLE
                purchase.text = context.getString(R.string.imported)
            } else
                purchase.visibility = View.GONE
        } else {
            `private`.visibility = View.GONE
            purchase.visibility = View.GONE
        }

        // route.distance is narrowed to Float and formatted in the unit read from preferences.
        distance.text = AutoDistanceUnit.formatAutoDistance(preferences.getDistanceUnits(), route.distance.toFloat(), 0, 2).toString()

        // the epoch timestamp stands for a route without a date
        if(formatGmt(route.time) != "1970-01-01T00:00:00.000000Z"
            && route.time.daysFromNow() < 0) {
            date.visibility = View.VISIBLE
            // The date row appears only when the time is not the epoch and daysFromNow returns a
            // negative value. The month name follows the device default locale.
            val locale = Locale.getDefault()
            date.text = SimpleDateFormat("dd MMMM yyy", locale).format(route.time)

        } else {
            date.visibility = View.GONE
        }

        // Non-outdoor routes show category and difficulty, with a white icon on a rounded
        // background tinted by the difficulty color. Outdoor routes show the type name instead,
        // drop the icon image and clear the background tint, so a tint left from an earlier fill
        // does not color the type drawable.
        if(!route.isOutdoorType()) {
            homologatedType.visibility = View.GONE
            difficulty.visibility = View.VISIBLE
            val id = route.category

            typeIcon.setImageResource(id.getCategoryIcon())
            routeType.text =  context.getCategoryString(id)

            val diff = route.difficulty
            difficulty.text = context.getDifficultyString(diff)

            typeIcon.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context,diff.getDifficultyColor()))
            typeIcon.background = context.getDrawable(R.drawable.background_white_rounded)
            typeIcon.imageTintList = ColorStateList.valueOf(Color.WHITE)

        } else {
            homologatedType.visibility = View.VISIBLE
            difficulty.visibility = View.GONE
            routeType.visibility = View.GONE
            homologatedType.text = route.type.name
            typeIcon.setImageDrawable(null)
            typeIcon.background = context.getDrawable(route.type.getIcon())
            typeIcon.backgroundTintList = null
        }

        route.rating?.let {
            rating.visibility = View.VISIBLE
            rating.text = it.toString()
        } ?: run {
            // INVISIBLE rather than GONE keeps the rating's space in the layout when there is no
            // rating.
            rating.visibility = View.INVISIBLE
        }

        // Glide loads either the route's picture or, when it is null, the bundled default
        // drawable, cropped to fill and rounded by the round_corner dimension.
        val pictUrl = route.picture ?: R.drawable.default_route_background
        getGlideRequestManager(context)
            .load(pictUrl)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.round_corner))))
            .into(image)

        // The avatar falls back to a default image when either the user or its picture is null,
        // and it is cropped to a circle.
        userName.text = route.getAuthorName() ?:  context.getString(R.string.anonymous)
        val anonPic = route.user?.picture ?: R.drawable.default_profile_image
        getGlideRequestManager(context)
            .load(anonPic)
            .apply(RequestOptions.circleCropTransform())
            .into(userPicture)

    }

    /**
     * Any other RouteBase subtype leaves the view as it was.
     */
    fun setInfo(route: RouteBase) {
        if(route is RouteSummary) {
            setInfoRouteSummary(route)
        } else if(route is NextRequestRouteSummary) {
            contentLayout.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
        }
    }

}
