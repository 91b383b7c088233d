/*
 * Gathers Android helpers for map screens: they turn activity, difficulty, place, point,
 * marker-kind and track-source values into drawable, color and string resources, build marker
 * images, read device state and animate views. Route markers follow one rule in two forms:
 * getMarker returns a resource id, while createDrawableSelectedRoute stacks a white-tinted
 * category icon on a selected-state point. Most enum mappings switch on the constant's ordinal, so
 * they follow the enum's declaration order, not its names. The functions share no state; each
 * reads what it needs from the Context or View it receives.
 */
@file:JvmName("MapHelpersKt")

package app.map.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.jalbeto.android.R

import e.a.a.e.d.geo.Bounds
import app.model.ActivityType
import app.model.Difficulty
import app.model.PlaceCategory
import app.model.MarkerKind
import app.model.PointCategory
import app.model.TrackSource
import app.model2.RouteSummary
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import kotlin.math.floor

/**
 * Builds the marker for the selected route as two layers: the colored point at index 0 and the
 * route's category icon at index 1. Pinned comes first and gives orange; otherwise GR, PR and SL
 * give blue and any other source gives black, the same order of rules as getMarker.
 */
fun Context.createDrawableSelectedRoute(routeSummary: RouteSummary): Drawable? {
    val categoryIcon =  routeSummary.category.getCategoryIcon()

    val colorDrawable =  if (routeSummary.isPinned)
        getDrawable(R.drawable.orange_selected_map_point)
    else
        getDrawable(when(routeSummary.type) {
            TrackSource.GR, TrackSource.PR, TrackSource.SL -> R.drawable.blue_selected_map_point
            else -> R.drawable.black_selected_map_point
        })

    val categoryDrawable = getDrawable(categoryIcon)
    // The icon is tinted white so it stands out against the colored point beneath it.
    categoryDrawable?.setTint(Color.WHITE)

    val layerDrawable = LayerDrawable(arrayOf(colorDrawable, categoryDrawable))
    val inset = convertDpToPixel(6f).toInt()
    // Layer 1 is the icon; insetting it 6 dp on every side shrinks it inside the point (18 px per
    // side at 480 dpi).
    layerDrawable.setLayerInset(1, inset, inset, inset, inset)

    return layerDrawable
}

/**
 * Scales by densityDpi over the 160 dpi baseline; for example, 6 dp at 320 dpi gives 6 × 2 = 12
 * px.
 */
fun Context.convertDpToPixel(dp: Float): Float {
    return dp * (this.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
}

/**
 * True only when a non-null intent has an activity that handles it with the default category.
 */
fun canResolveIntent(context: Context, intent: Intent?): Boolean {
    return intent != null && context.packageManager.resolveActivity(intent,
        PackageManager.MATCH_DEFAULT_ONLY) != null
}

/**
 * Picks the check by device: if any of four vendor-specific actions or components resolves, only
 * the GPS provider is tested. Otherwise API 28 and later use the overall location switch, and
 * older versions accept either the network or the GPS provider.
 */
fun Context.isLocationEnabled(): Boolean {
    val locationMode: Boolean
    val intent = Intent("miui.intent.action.OP_AUTO_START").addCategory(Intent.CATEGORY_DEFAULT)
    if (canResolveIntent(this, intent) ||
        canResolveIntent(this, Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"))) ||
        canResolveIntent(this, Intent("miui.intent.action.POWER_HIDE_MODE_APP_LIST").addCategory(Intent.CATEGORY_DEFAULT)) ||
        canResolveIntent(this, Intent().setComponent(ComponentName("com.miui.securitycenter", "com.miui.powercenter.PowerSettings")))
    ) {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationMode = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } else {
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            locationManager.isLocationEnabled
        } else {
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    return locationMode
}

fun Context.isGooglePlayServiceAvailable(): Boolean {
    val googleAPI = GoogleApiAvailability.getInstance()
    // Only SUCCESS counts; any other result, such as services missing or needing an update, gives
    // false.
    return googleAPI.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
}

/**
 * Rasterizes the drawable at its intrinsic size into an ARGB_8888 bitmap for use as a map marker
 * icon; the !! throws if the resource id gives no drawable.
 */
fun Context.bitmapDescriptorFromVector(@DrawableRes vectorResId: Int): BitmapDescriptor {
    val drawable = ContextCompat.getDrawable(this, vectorResId)
    drawable!!.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

/**
 * Relies on the equality defined by Bounds; an equal but different instance counts as unchanged.
 */
fun boundsChanged(oldBounds: Bounds, newBounds: Bounds): Boolean {
    return oldBounds != newBounds
}

fun Context.setStatusBarPaddingTop(view: View) {
    // Only the top padding is replaced, so the view's content begins below the status bar and the
    // other three sides stay as they were.
    val statusBarHeight = this.getStatusBarHeight()
    view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)
}

/**
 * The same for the screens that pass the context as the first argument; a null context (a screen
 * no longer attached) changes nothing.
 */
@JvmName("setStatusBarPaddingTopOf")
fun setStatusBarPaddingTop(context: Context?, view: View) {
    // Delegates to the extension above; the JvmName rename is needed because both functions
    // compile to static methods of this file's class that take (Context, View).
    context?.setStatusBarPaddingTop(view)
}

fun Context.getStatusBarHeight(): Int {
    // Looks up the platform's own dimension by name; getIdentifier returns 0 when it is absent,
    // and the height then falls back to 0.
    val statusBarHeightId =  this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (statusBarHeightId > 0) {
        this.resources.getDimensionPixelSize(statusBarHeightId)
    } else {
        0
    }
}

fun Context.hasInternetConnection(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetworkInfo
    // A network that is still connecting also counts, so a true result does not promise that
    // traffic will get through yet.
    return activeNetwork != null && activeNetwork.isConnectedOrConnecting
}

/**
 * Moves the view from 60 dp above its place to 48 dp short of its own height, over 100 ms. At 320
 * dpi with a height of 300 px, that is from -120 to 300 - 96 = 204 px.
 */
fun View.slideDown(lambda: () -> Unit) {
    val startPoint = context.convertDpToPixel(-60f)
    val endPoint = height.toFloat() + context.convertDpToPixel(-48f)
    val animate = TranslateAnimation(0f, 0f, startPoint, endPoint)
    animate.duration = 100
    // fillAfter keeps the view drawn at the end position after the animation stops; without it the
    // view would jump back before the callback's effect shows.
    animate.fillAfter = true
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(arg0: Animation) {}

        override fun onAnimationRepeat(arg0: Animation) {}

        override fun onAnimationEnd(arg0: Animation) {
            // The caller's callback runs only when the animation ends, so any visibility change
            // made there takes effect after the slide.
            lambda()
        }
    })
    startAnimation(animate)
}

/**
 * Reverse of slideDown, from 60 dp short of the height up to 60 dp above. No fillAfter is set, so
 * once it ends the view is drawn at its layout position again.
 */
fun View.slideUp(lambda: () -> Unit) {
    val startPoint = height.toFloat() + context.convertDpToPixel(-60f)
    val endPoint = context.convertDpToPixel(-60f)
    val animate = TranslateAnimation(0f, 0f, startPoint, endPoint)
    animate.duration = 100
    animate.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(arg0: Animation) {}

        override fun onAnimationRepeat(arg0: Animation) {}

        override fun onAnimationEnd(arg0: Animation) {
            lambda()
        }
    })
    startAnimation(animate)
}

fun Context.hideKeyboard() {
    // The cast throws ClassCastException unless the context is an Activity; when no view has
    // focus, nothing happens.
    val view = (this as Activity).currentFocus
    if (view != null) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.openKeyboard() {
    val view = (this as Activity).currentFocus
    if (view != null) {
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This call toggles the keyboard, so calling it while the keyboard is already showing can
        // hide it.
        imm.toggleSoftInputFromWindow(view.applicationWindowToken, InputMethodManager.SHOW_FORCED,0);
    }
}

fun getGlideRequestManager(context: Context): RequestManager {
    // Using the application context ties Glide requests to the app's lifetime rather than to a
    // single screen.
    return Glide.with(context.applicationContext)
}

fun ActivityType.getCategoryIcon(): Int {
    // Ordinals 0 and 11 share the walking icon; any ordinal past 11 throws
    // NoWhenBranchMatchedException.
    return when (ordinal) {
        0, 11 -> R.drawable.walking
        1 -> R.drawable.hiking
        2 -> R.drawable.running
        3 -> R.drawable.trail_running
        4 -> R.drawable.biking
        5 -> R.drawable.mountain_biking
        6 -> R.drawable.scramble
        7 -> R.drawable.trekking
        8 -> R.drawable.nordic_walk
        9 -> R.drawable.ski
        10 -> R.drawable.raquettes
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Context.getCategoryString(eCategory: ActivityType): String {
    return this.getString(
        when (eCategory.ordinal) {
            0 -> R.string.walk
            1 -> R.string.hike
            2 -> R.string.run
            3 -> R.string.trail_run
            4 -> R.string.bike
            5 -> R.string.mountain_bike
            6 -> R.string.scramble
            7 -> R.string.trek
            8 -> R.string.nordic_walk
            9 -> R.string.ski
            10 -> R.string.raquettes
            // Ordinal 11 reads as unknown here, although getCategoryIcon shows the walking icon
            // for it.
            11 -> R.string.unknown
            else -> throw NoWhenBranchMatchedException()
        }
    )
}

fun Difficulty.getDifficultyColor(): Int {
    // Difficulty has three handled positions; a fourth ordinal throws. getDifficultyIcon and
    // getDifficultyString use the same order.
    return when (ordinal) {
        0 -> R.color.difficulty_easy
        1 -> R.color.difficulty_medium
        2 -> R.color.difficulty_hard
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Difficulty.getDifficultyIcon(): Int {
    return when (ordinal) {
        0 -> R.drawable.difficulty_easy
        1 -> R.drawable.difficulty_mid
        2 -> R.drawable.difficulty_hard
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Context.getDifficultyString(eDifficulty: Difficulty): String {
    return this.getString(
        when (eDifficulty.ordinal) {
            0 -> R.string.difficulty_easy
            1 -> R.string.difficulty_mid
            2 -> R.string.difficulty_hard
            else -> throw NoWhenBranchMatchedException()
        }
    )
}

fun TrackSource.getIcon(): Int {
    // Only ordinals 2, 3 and 4 get a sign; every other source falls back to the black point
    // instead of throwing.
    return when (ordinal) {
        2 -> R.drawable.gr_sign
        3 -> R.drawable.pr_sign
        4 -> R.drawable.sl_sign
        else -> R.drawable.black_map_point
    }
}

fun PlaceCategory.getLandmarkIcon(): Int {
    // Ordinal 9 is the unknown landmark; getLandmarkString keeps the same order and should stay in
    // step with this mapping.
    return when (ordinal) {
        0 -> R.drawable.landmark_refuge
        1 -> R.drawable.landmark_camping
        2 -> R.drawable.landmark_country_house
        3 -> R.drawable.landmark_hotel
        4 -> R.drawable.landmark_hostel
        5 -> R.drawable.landmark_restaurant
        6 -> R.drawable.landmark_bar
        7 -> R.drawable.landmark_tourist_office
        8 -> R.drawable.landmark_shop
        9 -> R.drawable.landmark_unknown
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Context.getLandmarkString(eLandmarkType: PlaceCategory): String {
    return this.getString(
        when (eLandmarkType.ordinal) {
            0 -> R.string.refuge
            1 -> R.string.camping
            2 -> R.string.country_house
            3 -> R.string.hotel
            4 -> R.string.hostel
            5 -> R.string.restaurant
            6 -> R.string.bar
            7 -> R.string.tourist_office
            8 -> R.string.shop
            9 -> R.string.unknown
            else -> throw NoWhenBranchMatchedException()
        }
    )
}

fun RouteSummary.getMarker(): Int {
    if (isPinned) {
        return R.drawable.orange_map_point
    }
    return when (type) {
        TrackSource.GR, TrackSource.PR, TrackSource.SL -> R.drawable.blue_map_point
        else -> R.drawable.black_map_point
    }
}

fun PointCategory.getPinPoiType(): Int {
    // Ordinals 16 to 18 share the generic interest point; anything past 18 throws.
    return when (ordinal) {
        0 -> R.drawable.interest_point_viewpoint
        1 -> R.drawable.interest_point_summit
        2 -> R.drawable.interest_point_cross
        3 -> R.drawable.interest_point_water
        4 -> R.drawable.interest_point_building
        5 -> R.drawable.interest_point_nature
        6 -> R.drawable.interest_point_waterfall
        7 -> R.drawable.interest_point_bridge
        8 -> R.drawable.interest_point_cave
        9 -> R.drawable.interest_point_parking
        10 -> R.drawable.interest_point_station
        11 -> R.drawable.interest_point_refuge
        12 -> R.drawable.interest_point_camping
        13 -> R.drawable.interest_point_picnic
        14 -> R.drawable.interest_point_landform
        15 -> R.drawable.interest_point_alert
        16, 17, 18 -> R.drawable.interest_point
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Context.getPinPoiTypeForMarker(poiType: PointCategory): Bitmap? {
    val drawable = getDrawable(poiType.getPinPoiType())
    // The result is fixed at 75 × 75 px without filtering, whatever the screen density; a missing
    // drawable gives null.
    return if (drawable != null) Bitmap.createScaledBitmap(drawable.toBitmap(), 75, 75, false) else null
}

// Rounds a count down and abbreviates it with K/M, prefixing '+' when rounding dropped digits
fun formatCount(count: Int): String {
    return if (count <= 500) {
        count.toString()
    } else if (count < 1000) {
        // Below 1000, the count is floored to hundreds: 750 becomes 700 and differs, so it shows
        // "+700", while 800 shows "800".
        val value = count.toFloat()
        val step = 100f
        val rounded = floor(value / step) * step
        if (rounded == value) rounded.toInt().toString() else "+${rounded.toInt()}"
    } else if (count < 10000) {
        val value = count.toFloat()
        val step = 100f
        val rounded = floor(value / step) * step
        // Float division keeps one decimal: 1250 floors to 1200 and gives "+1.2K", while 3000
        // gives "3.0K" because Float text keeps the ".0".
        if (rounded == value) "${rounded / 1000}K" else "+${rounded / 1000}K"
    } else if (count < 100000) {
        val value = count.toFloat()
        val step = 1000f
        val rounded = floor(value / step) * step
        // Floored to whole thousands, so 15300 gives "+15K". The next branch (100000 to 999999)
        // applies the same rule, so 250000 gives "250K".
        if (rounded == value) "${(rounded / step).toInt()}K" else "+${(rounded / step).toInt()}K"
    } else if (count < 1000000) {
        val value = count.toFloat()
        val step = 1000f
        val rounded = floor(value / step) * step
        if (rounded == value) "${(rounded / step).toInt()}K" else "+${(rounded / step).toInt()}K"
    } else if (count < 10000000) {
        val value = count.toFloat()
        val step = 100000f
        val rounded = floor(value / step) * step
        // Floored to tenths of a million and printed as a Float: 1250000 gives "+1.2M" and 2000000
        // gives "2.0M".
        if (rounded == value) "${rounded / 1000000}M" else "+${rounded / 1000000}M"
    } else {
        val value = count.toFloat()
        val step = 1000000f
        val rounded = floor(value / step) * step
        // Whole millions: 12345678 floors to 12000000 and gives "+12M".
        if (rounded == value) "${(rounded / step).toInt()}M" else "+${(rounded / step).toInt()}M"
    }
}

fun RouteSummary.getRouteColor(): Int {
    // Pinned routes take the medium-difficulty color, whatever their source.
    return if (isPinned) {
        R.color.difficulty_medium
    } else {
        // Source ordinals 0 and 1 draw black and 2 to 4 the primary color; any other ordinal
        // throws.
        when (type.ordinal) {
            0, 1 -> R.color.black
            2, 3, 4 -> R.color.colorPrimary
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

fun MarkerKind.getTypeIcon(): Int {
    // Each kind has an icon here and a string in getTypeString at the same ordinal, and a fourth
    // constant would throw in both.
    return when (ordinal) {
        0 -> R.drawable.homologated
        1 -> R.drawable.pinned_route
        2 -> R.drawable.other_routes
        else -> throw NoWhenBranchMatchedException()
    }
}

fun Context.getTypeString(type: MarkerKind): String {
    return this.getString(
        when (type.ordinal) {
            0 -> R.string.homologated
            1 -> R.string.pinned_route
            2 -> R.string.all_routes
            else -> throw NoWhenBranchMatchedException()
        }
    )
}
