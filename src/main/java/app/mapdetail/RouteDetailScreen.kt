/*
 * Fragment that shows one route's detail page and serves as the view for RouteDetailPresenter. The
 * presenter pushes data in through the RouteDetailView and MapDetailView overrides: text, images,
 * map overlays, charts, reviews and navigation bundles. User taps go back to the presenter as
 * action objects passed to withPresenter. Views are looked up lazily by id, so each is resolved on
 * first use after the layout from getLayoutId exists, and setupViews wires every listener once. A
 * few fields are read and changed by both listeners and presenter callbacks: the description text
 * with its clamped and translated flags, the selected chart tab, the favourite flag and the
 * held-back review views.
 */
package app.mapdetail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalbeto.android.R
import com.jalbeto.android.commons.maps.PRMap
import com.jalbeto.android.commons.views.ClickableViewPager
import com.jalbeto.android.explorer.routedetail.views.LockableNestedScrollView
import app.review.widget.ReviewView
import app.ui.pager.ImagePagerAdapter
import app.ui.pager.ReviewListAdapter
import app.ui.pager.ReviewPagerAdapter
import app.dialog.share.ShareDialog
import ui.mediadetail.MediaDetailFragment
import app.review.dialog.AddReviewDialog
import app.route.edit.EditRouteDialog
import app.profile2.ProfileScreen
import app.detail.actions.LoginDialog
import app.cache.actions.SubscriptionsFragment
import app.recording.BaseFragment
import app.map.cluster.WaitView
import e.a.a.e.d.geo.Coordinate
import e.a.a.e.d.geo.Marker
import e.a.a.e.d.geo.Polyline
import e.a.a.e.zoom.ZoomOptions
import app.map.util.getGlideRequestManager
import app.map.util.TranslationWebView
import app.map.util.getCategoryIcon
import app.map.util.getCategoryString
import app.map.util.getDifficultyString
import app.map.util.getLandmarkIcon
import app.map.util.getIcon
import app.map.util.getPinPoiTypeForMarker
import app.map.util.convertDpToPixel
import app.map.util.setStatusBarPaddingTop
import app.route.type.PointType
import app.media.navigation.RouteDetailPresenter
import app.media.navigation.RouteDetailView
import app.media.navigation.MapDetailView
import app.media.navigation.ShareFileHandler
import app.route.chart.plot.Plot
import app.route.chart.plot.RouteInfo
import app.model.ActivityType
import app.model.Difficulty
import app.model.PointCategory
import app.model.TrackSource
import app.model.TrackStatus
import app.model2.LandmarkSummary
import app.model2.Poi
import app.model2.Review
import app.model2.TrackPoint
import app.tracking.PoiItem as TrackSegment
import app.util.files.MiscUtilKt.formatGmt
import app.util.date.DateUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Implements both view interfaces, so one presenter can drive the route details and the map
 * overlays through the same fragment.
 */
class RouteDetailScreen : BaseFragment<RouteDetailPresenter>(),
    RouteDetailView, MapDetailView {

    /**
     * Every view field below uses lazy findView lookups, so none may be touched before the
     * fragment's layout is inflated; each is resolved once and then cached.
     */
    private val mainImage by lazy { findView(R.id.screen_route_detail_main_image) as ImageView }

    private val typeIcon by lazy { findView(R.id.screen_route_detail_type_icon) as ImageView }

    private val userPicture by lazy { findView(R.id.screen_route_detail_user_picture) as ImageView }

    private val goBackIcon by lazy { findView(R.id.screen_route_detail_go_back) as ImageView }

    private val editIcon by lazy { findView(R.id.screen_route_detail_edit) as ImageView }

    private val exportIcon by lazy { findView(R.id.screen_route_detail_export) as ImageView }

    private val favoriteIcon by lazy { findView(R.id.screen_route_detail_save) as ImageView }

    private val shareIcon by lazy { findView(R.id.screen_route_detail_share) as ImageView }

    private val privateIcon by lazy { findView(R.id.screen_route_detail_private) as ImageView }

    private val expandElevationIcon by lazy { findView(R.id.screen_route_detail_expand_elevation) as ImageView }

    private val addReviewButton by lazy { findView(R.id.screen_route_detail_add_review) as ImageView }

    private val translateIcon by lazy { findView(R.id.screen_route_detail_translate) as ImageView }

    /**
     * Full display height in pixels from the system resources, not the fragment's own height; it
     * is the base for every main image height computed below.
     */
    private val screenHeight by lazy { Resources.getSystem().displayMetrics.heightPixels }

    /**
     * Created on the first tap of the translate icon, never before.
     */
    private val translator by lazy { TranslationWebView(context) }

    private val progressBar by lazy { findView(R.id.screen_route_detail_progress_bar) as ProgressBar }

    private val reviewsProgress by lazy { findView(R.id.screen_route_detail_progress_reviews) as ProgressBar }

    private val progressTranslate by lazy { findView(R.id.screen_route_detail_progress_translate) as ProgressBar }

    private val reviewsLayout by lazy { findView(R.id.screen_route_detail_reviews_layout) as LinearLayout }

    private val reviewsEmptyLayout by lazy { findView(R.id.screen_route_detail_reviews_layout_empty) as LinearLayout }

    private val reviewsErrorLayout by lazy { findView(R.id.screen_route_detail_reviews_layout_error) as LinearLayout }

    private val mapReviewsLayout by lazy { findView(R.id.screen_route_detail_linear_map_reviews) as LinearLayout }

    private val elevationLayout by lazy { findView(R.id.screen_route_detail_content_elevation) as LinearLayout }

    private val displayGraphLayout by lazy { findView(R.id.screen_route_detail_display_graph_layout) as RelativeLayout }

    private val plotViewLayout by lazy { findView(R.id.screen_route_detail_plot_view_layout) as RelativeLayout }

    private val mapLayout by lazy { findView(R.id.screen_route_detail_map_layout) as FrameLayout }

    private val pagerFrameLayout by lazy { findView(R.id.screen_route_detail_pager_frame_layout) as FrameLayout }

    private val userFrame by lazy {
        findView(R.id.screen_route_detail_user) as FrameLayout
    }

    private val typeView by lazy { findView(R.id.screen_route_detail_type) as TextView }

    private val homologatedTypeView by lazy { findView(R.id.screen_route_detail_homologated_type) as TextView }

    private val titleView by lazy { findView(R.id.screen_route_detail_title) as TextView }

    private val userNameView by lazy { findView(R.id.screen_route_detail_user_name) as TextView }

    private val difficultyView by lazy { findView(R.id.screen_route_detail_difficulty) as TextView }

    private val dateView by lazy { findView(R.id.screen_route_detail_date) as TextView }

    private val ratingView by lazy { findView(R.id.screen_route_detail_rating) as TextView }

    private val purchaseView by lazy { findView(R.id.screen_route_detail_purchase) as TextView }

    private val parentRouteView by lazy { findView(R.id.screen_route_detail_parent_route) as TextView }

    private val descriptionView by lazy { findView(R.id.screen_route_detail_description) as TextView }

    private val readMoreView by lazy { findView(R.id.screen_route_detail_readmore) as TextView }

    private val seeAllView by lazy { findView(R.id.screen_route_detail_see_all) as TextView }

    private val continueView by lazy { findView(R.id.screen_route_detail_continue_btn) as TextView }

    private val startRouteView by lazy { findView(R.id.screen_route_detail_start_route) as TextView }

    private val elevationView by lazy { findView(R.id.screen_route_detail_elevation) as TextView }

    private val speedView by lazy { findView(R.id.screen_route_detail_speed) as TextView }

    private val dividerElevationSpeed by lazy { findView(R.id.screen_route_detail_divider_elevation_speed) as TextView }

    private val tryAgainButton by lazy { findView(R.id.screen_route_detail_try_again) as Button }

    private val topContentLayout by lazy {
        findView(R.id.screen_route_detail_top_content) as ConstraintLayout
    }

    private val errorDownloadingLayout by lazy {
        findView(R.id.screen_route_detail_error_downloading) as ConstraintLayout
    }

    private val descriptionBanner by lazy {
        findView(R.id.screen_route_detail_description_banner) as ConstraintLayout
    }

    private val scrollView by lazy { findView(R.id.screen_route_detail_scroll) as LockableNestedScrollView }

    private val infoPager by lazy { findView(R.id.screen_route_detail_info_pager) as RecyclerView }

    private val imagesPager by lazy { findView(R.id.screen_route_detail_images_pager) as ClickableViewPager }

    private val plotViewPager by lazy { findView(R.id.screen_route_detail_plot_view) as ViewPager }

    private val map by lazy { findView(R.id.screen_route_detail_map) as PRMap }

    private val bottomSheet by lazy { findView(R.id.screen_route_detail_bottom_sheet) as RelativeLayout }

    /**
     * BottomSheetBehavior.from needs bottomSheet to sit in a CoordinatorLayout with a bottom sheet
     * behavior attached, otherwise it throws.
     */
    private val bottomSheetBehavior by lazy { BottomSheetBehavior.from(bottomSheet) }

    private val graphAdapter by lazy { ReviewPagerAdapter() }

    private val infoAdapter by lazy { ReviewListAdapter() }

    private val mediaAdapter by lazy { ImagePagerAdapter() }

    /**
     * Loading overlay added to and removed from the map by setDeleted; it is built from
     * requireContext, so it must first be touched while the fragment is attached.
     */
    private val waitView by lazy {
        WaitView(requireContext(), null, 2).apply { id = R.id.routes_list_view_wait_view }
    }

    /**
     * Review rows from the fourth on, kept out of reviewsLayout until "see all" is tapped;
     * showRouteTags empties this list on every reload.
     */
    private val reviewViews = mutableListOf<ReviewView>()

    /**
     * True means the description is clamped to four lines and the next toggle will show it in
     * full; false means it is shown in full or was never clamped.
     */
    private var descriptionExpanded = false

    /**
     * Untranslated description from the last showMessage call; the translate icon sends this text
     * for translation and restores it when translation is undone.
     */
    private var description = ""

    /**
     * Starts at -1 so the first selectTab call always repaints, whichever tab it selects.
     */
    private var selectedTab = -1

    /**
     * Tracks the favourite icon's current state as last set by setEditable; the icon's click
     * listener reads it to flip the state.
     */
    private var isFavorite = false

    /**
     * Callbacks waiting for the map to have a real size; the map's layout listener runs each one
     * once and then empties the list.
     */
    private var pendingLayoutActions: MutableList<() -> Unit> = mutableListOf()

    private var isTranslated = false

    /**
     * Set in onPause and read in onStart, so the map type is refreshed only on a return from the
     * paused state, not on the first start.
     */
    private var wasPaused = false

    override fun getLayoutId() = R.layout.screen_route_detail

    override fun getViewModelClass() = RouteDetailPresenter::class

    /**
     * Runs once per view creation. The inner scroll starts disabled, so drags move the bottom
     * sheet until it is fully expanded.
     */
    override fun setupViews() {
        map.hideInfo()
        setStatusBarPaddingTop(context, topContentLayout)
        scrollView.scrollingEnabled = false

        bottomSheetBehavior.apply {
            setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                // The main image shrinks while the bottom sheet is dragged up
                override fun onSlide(bottomSheet: View, f: Float) {
                    // Example: with screenHeight 2000px at density 2, 500dp is 1000px and 280dp is
                    // 560px. At offset 0.5 slideOffset is 500, reserved height 1060, so the image
                    // is 940px tall. At offset 1 it is 440px, at 0 it is 1440px, and negative
                    // offsets below the collapsed state make it taller still.
                    val slideOffset = f *
                            (screenHeight - context.convertDpToPixel(500f))
                    val reservedHeight =
                        slideOffset + context.convertDpToPixel(280f)

                    mainImage.layoutParams = CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (screenHeight - reservedHeight)
                            .toInt()
                    )
                }

                // Only the fully expanded sheet lets its content scroll; every other state gives
                // drag gestures back to the sheet.
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_EXPANDED -> scrollView.scrollingEnabled = true
                        else -> scrollView.scrollingEnabled = false
                    }
                }
            })
        }

        // Matches the onSlide height at offset 0 (screen height minus 280dp), so the image does
        // not jump when the first slide event arrives.
        mainImage.layoutParams = CoordinatorLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            screenHeight - context.convertDpToPixel(280f).toInt()
        )

        infoPager.adapter = infoAdapter
        displayGraphLayout.setOnClickListener { toggleElevationGraph() }
        imagesPager.adapter = mediaAdapter
        // The tapped page index goes to the presenter unchanged.
        imagesPager.setOnItemClickListener { i ->
            withPresenter(SelectTabAction(i))
        }
        // Turning off clipToPadding with 25dp side padding lets the neighbouring images show at
        // the edges, 12dp apart.
        imagesPager.clipToPadding = false
        imagesPager.pageMargin = context.convertDpToPixel(12f).toInt()
        imagesPager.setPadding(context.convertDpToPixel(25f).toInt(), 0,
            context.convertDpToPixel(25f).toInt(), 0)

        readMoreView.setOnClickListener { toggleDescription() }
        goBackIcon.setOnClickListener { withPresenter(ResetAction.INSTANCE) }
        shareIcon.setOnClickListener { withPresenter(RemoveRouteKeyAction.INSTANCE) }
        // The icon flips at once from the local flag, before the presenter acts on the same tap.
        favoriteIcon.setOnClickListener {
            setEditable(!isFavorite)
            withPresenter(ToggleWishlistAction.INSTANCE)
        }
        editIcon.setOnClickListener { withPresenter(RefreshPoiAction.INSTANCE) }
        // Export first asks for storage permission with request code 1; the export itself
        // continues in onRequestPermissionsResult.
        exportIcon.setOnClickListener { permissionRequester(1) }
        addReviewButton.setOnClickListener { withPresenter(ReloadRoutesAction.INSTANCE) }
        // Appends the held-back rows after the first three in their original order, then hides the
        // link.
        seeAllView.setOnClickListener {
            reviewViews.map { reviewsLayout.addView(it) }
            seeAllView.visibility = View.GONE
        }
        continueView.setOnClickListener { withPresenter(SaveRouteIdAction.INSTANCE) }
        startRouteView.setOnClickListener { withPresenter(FinishAction.INSTANCE) }
        parentRouteView.setOnClickListener { withPresenter(RouteDescriptionAction.INSTANCE) }
        mapLayout.setOnClickListener { withPresenter(RequestSaveStateAction.INSTANCE) }
        // The user header passes null to openUserProfile, while review rows pass the reviewer's
        // key.
        userFrame.setOnClickListener { withPresenter { openUserProfile(null) } }

        plotViewPager.apply {
            adapter = graphAdapter
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // Reads currentItem rather than the callback's position and maps -1 to 0, so
                    // selectTab only ever gets 0 or 1 from here.
                    selectTab(if (plotViewPager.currentItem == -1) 0 else plotViewPager.currentItem)
                }

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            })
        }

        // Tapping a chart label updates the tab colours and scrolls the pager, keeping both in
        // step with swipes.
        elevationView.setOnClickListener {
            selectTab(0)
            plotViewPager.setCurrentItem(0, true)
        }

        speedView.setOnClickListener {
            selectTab(1)
            plotViewPager.setCurrentItem(1, true)
        }

        // The second gesture callback receives (max, min), and BoundsZoomAction is built with them
        // in the order (min, max).
        map.setGestureListeners({ _, _ -> },
            { max, min ->
                withPresenter(BoundsZoomAction(min, max))
            })

        // Actions queued until the map has a size are run on the first real layout
        map.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Layout passes where the map has zero width or height are skipped; clearing after
                // the run means each queued action executes only once.
                if (v.width != 0 && v.height != 0) {
                    pendingLayoutActions.forEach { it() }
                    pendingLayoutActions.clear()
                }
            }
        })

        elevationView.isClickable = false
        speedView.isClickable = false

        // The icon is disabled and the spinner shown for the whole round trip, so a second tap
        // cannot start another translation meanwhile.
        translateIcon.setOnClickListener {
            translateIcon.isClickable = false
            progressTranslate.visibility = View.VISIBLE
            // Undoing a translation is synchronous: the stored original text is applied again and
            // the icon goes back to the untranslated drawable.
            if (isTranslated) {
                // If the text is clamped, toggling first sets it to full lines and clears the
                // flag, so applyDescription starts from an unclamped state; long text is then
                // clamped again there.
                if (descriptionExpanded) toggleDescription()
                applyDescription(description)
                isTranslated = false
                translateIcon.isClickable = true
                progressTranslate.visibility = View.GONE
                translateIcon.setImageDrawable(context.getDrawable(R.drawable.translate))

            } else {

                // The translated text is applied on the UI thread via runOnUiThread, since views
                // may only be changed there; the stored original description is left unchanged.
                translator.translate(description, object :
                    TranslationWebView.ResultCallback {
                    override fun onResult(text: String) {
                        activity?.runOnUiThread {
                            if (descriptionExpanded) toggleDescription()
                            applyDescription(text)
                            isTranslated = true
                            translateIcon.isClickable = true
                            progressTranslate.visibility = View.GONE
                            translateIcon.setImageDrawable(context.getDrawable(R.drawable.translated))
                        }
                    }

                    override fun onError(error: Int) {
                        translateIcon.isClickable = true
                        progressTranslate.visibility = View.GONE
                    }
                })
            }
        }
        // Without LinkMovementMethod the link spans placed by applyDescription would show as links
        // but not react to taps.
        descriptionView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Toggles the chart area. A GONE area expands while the arrow turns from 0 to -180 degrees; a
     * visible one collapses while it turns from 180 back to 0. fillAfter on both the set and the
     * rotation keeps the arrow at its final angle once the 300ms run ends.
     */
    private fun toggleElevationGraph() {
        val set = AnimationSet(true)
        set.interpolator = DecelerateInterpolator()
        set.fillAfter = true
        set.isFillEnabled = true
        val rotation: RotateAnimation
        if (plotViewLayout.visibility == View.GONE) {
            expand(plotViewLayout)
            rotation = RotateAnimation(0f, -180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        } else {
            collapse(plotViewLayout)
            rotation = RotateAnimation(180f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        }
        rotation.duration = 300L
        rotation.fillAfter = true
        set.addAnimation(rotation)
        expandElevationIcon.startAnimation(set)
    }

    // Grows the view from 1px to its measured height; duration scales with the height in dp
    private fun expand(v: View, onEnd: () -> Unit = {}) {
        // Measuring at the parent's exact width with unspecified height gives the full natural
        // height even while the view is GONE.
        v.measure(
            View.MeasureSpec.makeMeasureSpec((v.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = v.measuredHeight
        // The height is set to 1px before the view is shown, so it appears without a jump and then
        // grows frame by frame.
        v.layoutParams.height = 1
        v.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame switches to WRAP_CONTENT instead of a fixed pixel height, so
                // later content changes can still resize the view.
                v.layoutParams.height = if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT
                else (targetHeight * interpolatedTime).toInt()
                v.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        // One millisecond per dp of height: 600px at density 2 is 300dp, so the animation lasts
        // 300ms.
        animation.duration = (targetHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                onEnd()
            }
        })
        v.startAnimation(animation)
    }

    // Shrinks the view to nothing and hides it at the end
    private fun collapse(v: View, onEnd: () -> Unit = {}) {
        // Uses the height from the last measure pass, so the view must already have been laid out.
        // At the end it is hidden with its height left at the last computed value, and expand
        // measures again before showing it.
        val initialHeight = v.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    v.visibility = View.GONE
                } else {
                    v.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    v.requestLayout()
                }
            }

            override fun willChangeBounds() = true
        }
        animation.duration = (initialHeight / v.context.resources.displayMetrics.density).toInt().toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                onEnd()
            }
        })
        v.startAnimation(animation)
    }

    /**
     * Always shows the favourite icon; the flag and the drawable are updated together so the next
     * tap flips the right way.
     */
    override fun setEditable(editable: Boolean) {
        favoriteIcon.visibility = View.VISIBLE
        isFavorite = editable
        if (editable) {
            favoriteIcon.setImageResource(R.drawable.favorite_active)
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_favorite_inactive)
        }
    }

    /**
     * True shows edit and continue and hides add-review; false does the reverse. Continue becomes
     * INVISIBLE rather than GONE, so it keeps its space in the layout.
     */
    override fun setFavorite(makeFavorite: Boolean) {
        if (makeFavorite) {
            editIcon.visibility = View.VISIBLE
            continueView.visibility = View.VISIBLE
            addReviewButton.visibility = View.GONE
        } else {
            editIcon.visibility = View.GONE
            continueView.visibility = View.INVISIBLE
            addReviewButton.visibility = View.VISIBLE
        }

    }

    /**
     * Acts only when loading is true. It greys out start and continue and swaps their listeners
     * for toasts; a false call leaves both unchanged.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            startRouteView.setTextColor(ContextCompat.getColor(startRouteView.context, R.color.greyBackground))
            startRouteView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(startRouteView.context, R.color.greyText))
            startRouteView.setOnClickListener {
                Toast.makeText(
                    startRouteView.context,
                    startRouteView.context.getString(R.string.finish_the_recording_route_before_starting_a_new),
                    Toast.LENGTH_LONG
                ).show()
            }
            continueView.setTextColor(ContextCompat.getColor(continueView.context, R.color.greyBackground))
            continueView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(continueView.context, R.color.greyText))
            continueView.setOnClickListener {
                Toast.makeText(
                    continueView.context,
                    continueView.context.getString(R.string.finish_the_recording_route_before_continue_a_new),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * The wait view is removed before it may be added again, because adding a view that already
     * has a parent throws.
     */
    override fun setDeleted(deleted: Boolean) {
        map.removeView(waitView)

        progressBar.visibility = if (deleted) {
            map.addView(waitView)
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Only hides the add-review button; no progress view is touched here.
     */
    override fun hideProgress() {
        addReviewButton.visibility = View.GONE
    }

    override fun setSaveEnabled(enabled: Boolean) {
        shareIcon.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /**
     * Shows the purchase label with the "imported" text.
     */
    override fun hideSaving() {
        purchaseView.visibility = View.VISIBLE
        purchaseView.text = context.getString(R.string.imported)
    }

    /**
     * A false value greys out the start button and gives it an empty listener, so taps do nothing;
     * true leaves it as it was.
     */
    override fun setRouteEdited(edited: Boolean) {
        if (!edited) {
            startRouteView.setTextColor(ContextCompat.getColor(startRouteView.context, R.color.greyBackground))
            startRouteView.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(startRouteView.context, R.color.greyText))
            startRouteView.setOnClickListener{}
        }
    }

    /**
     * Shows the download error panel; the retry button runs the given lambda on each tap, and
     * setVisible hides the panel again.
     */
    override fun runAfterAnimation(lambda: () -> Unit) {
        errorDownloadingLayout.visibility = View.VISIBLE
        tryAgainButton.setOnClickListener { lambda.invoke() }
    }

    override fun clearRoute() {
        Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    /**
     * Any denied permission closes the screen, and the toast appears only when no rationale is
     * due. With everything granted, the export runs only if the route has an id and the settings
     * allow exporting; otherwise clearRoute shows the generic error toast once the router is
     * ready.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.contains(PackageManager.PERMISSION_DENIED)) {
            val shouldShowRationale = grantResults.map { shouldShowRequestPermissionRationale(permissions[grantResults.indexOf(it)]) }
            if (shouldShowRationale.contains(true)) {
                close()
            } else {
                close()
                Toast.makeText(context, context.getString(R.string.you_dont_have_export_permissions), Toast.LENGTH_LONG).show()
            }
        } else {
            withPresenter {
                val exportId = route.id?.let {
                    if (settingsPreferences.canExport()) it else null
                }
                if (exportId != null) {
                    // The exported file goes to ShareFileHandler, which is built with the
                    // presenter.
                    subscribeSingle(
                        exportRouteUseCase.routeRepository.exportRoute(exportId),
                        { file -> ShareFileHandler(this).invoke(file) }
                    )
                } else {
                    whenRouterReady { clearRoute() }
                }
            }
        }
    }

    /**
     * Null maps to the anonymous label and the literal "me" to the localized "me" string; any
     * other name is shown as given.
     */
    override fun showError(name: String?) {
        userNameView.text = when (name) {
            null -> context.getString(R.string.anonymous)
            "me" -> context.getString(R.string.me)
            else -> name
        }
    }

    /**
     * With no image URL the sheet is expanded and the image hidden, so the page opens straight
     * onto the details.
     */
    override fun showWorkout(image: String?) {
        image?.let {
            mainImage.visibility = View.VISIBLE
            getGlideRequestManager(requireContext()).load(image).into(mainImage)
        } ?: run {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            mainImage.visibility = View.GONE
        }
    }

    /**
     * A null URL loads the default profile drawable instead; both cases are cropped to a circle on
     * a white-tinted background.
     */
    override fun showSubtitle(image: String?) {
        userPicture.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        getGlideRequestManager(requireContext()).load(image ?: R.drawable.default_profile_image)
            .apply(RequestOptions.circleCropTransform()).into(userPicture)
    }

    /**
     * Shows the source's enum constant name as the label and hides the difficulty and type texts;
     * the tint is cleared so the source icon keeps its own colours.
     */
    override fun showRouteType(type: TrackSource) {
        difficultyView.visibility = View.GONE
        typeView.visibility = View.GONE
        homologatedTypeView.text = type.name
        type.getIcon().let {
            typeIcon.background = context.getDrawable(it)
            typeIcon.backgroundTintList = null
        }
    }

    /**
     * Picks the badge by ordinal: 0 easy, 1 medium, 2 hard. Any other ordinal throws
     * NoWhenBranchMatchedException.
     */
    override fun showRouteCategory(eDifficulty: Difficulty) {
        difficultyView.text = context.getDifficultyString(eDifficulty)
        val drawable = when (eDifficulty.ordinal) {
            0 -> R.drawable.background_easy
            1 -> R.drawable.background_medium
            2 -> R.drawable.background_hard
            else -> throw NoWhenBranchMatchedException()
        }
        typeIcon.background = context.getDrawable(drawable)
    }

    override fun showAccess(category: ActivityType) {
        typeIcon.setImageResource(category.getCategoryIcon())
        typeView.text = context.getCategoryString(category)
    }

    /**
     * The text is always set, but this method only ever makes the view visible: when the formatted
     * date differs from INITIAL_DATE and compareToToday returns a negative value.
     */
    override fun showDate(date: Date) {
        if (formatGmt(date) != INITIAL_DATE && DateUtil.compareToToday(date) < 0) {
            dateView.visibility = View.VISIBLE
        }
        dateView.text = SimpleDateFormat("dd MMMM yyy", Locale.getDefault()).format(date)
    }

    override fun showRouteName(rating: String) {
        ratingView.visibility = View.VISIBLE
        ratingView.text = rating
    }

    /**
     * OR-ing the underline flag into paintFlags keeps any paint flags already set.
     */
    override fun showParentRoute() {
        parentRouteView.visibility = View.VISIBLE
        parentRouteView.paintFlags = parentRouteView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun showStartRoute() {
        startRouteView.visibility = View.VISIBLE
    }

    /**
     * Hides the speed tab and its divider, leaving elevation as the only chart tab.
     */
    override fun finishView() {
        speedView.visibility = View.GONE
        dividerElevationSpeed.visibility = View.GONE
    }

    /**
     * Repaints only on a change; values other than 0 and 1 are ignored and leave selectedTab as it
     * was.
     */
    private fun selectTab(tab: Int) {
        if (selectedTab != tab) {
            when (tab) {
                0 -> {
                    elevationView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                    speedView.setTextColor(ContextCompat.getColor(context, R.color.greyText))
                    selectedTab = 0
                }
                1 -> {
                    elevationView.setTextColor(ContextCompat.getColor(context, R.color.greyText))
                    speedView.setTextColor(ContextCompat.getColor(context, R.color.difficulty_medium))
                    selectedTab = 1
                }
            }
        }
    }

    /**
     * Always hides the download error panel, then shows or hides the map and reviews block.
     */
    override fun setVisible(visible: Boolean) {
        errorDownloadingLayout.visibility = View.GONE
        mapReviewsLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Privacy 0 shows the private icon, 2 the pinned icon and any other value the public icon.
     * Export is offered only for privacy 0 with canExport true.
     */
    override fun setItemVisible(privacy: Int, canExport: Boolean) {
        privateIcon.apply {
            visibility = View.VISIBLE
            when (privacy) {
                REVIEW_NOT_PUBLIC -> setImageResource(
                    R.drawable.private_route)
                REVIEW_PINNED -> setImageResource(R.drawable.pinned_route)
                else -> setImageResource(R.drawable.public_route)
            }
        }
        exportIcon.visibility = if (privacy == REVIEW_NOT_PUBLIC && canExport)
            View.VISIBLE else View.GONE
    }

    /**
     * Disables taps on the user header; nothing shown here enables it again.
     */
    override fun showSaving() {
        userFrame.isEnabled = false
    }

    override fun showWarning(name: String) {
        titleView.text = name
    }

    /**
     * An empty list returns early and leaves the pager frame as it was; otherwise the frame is
     * shown and the adapter gets the full list.
     */
    override fun showNames(media: List<String>) {
        val frameLayout = pagerFrameLayout
        if (media.isEmpty()) return
        frameLayout.visibility = View.VISIBLE
        mediaAdapter.setItems(media)
    }

    override fun hideEmptyState() {
        reviewsErrorLayout.visibility = View.VISIBLE
    }

    override fun setPoisEdited(edited: Boolean) {
        reviewsProgress.visibility = if (edited) View.VISIBLE else View.GONE
    }

    /**
     * Flips between full text with "read less" and four lines with "read more", based on the
     * current flag, then inverts the flag.
     */
    private fun toggleDescription() {
        if (descriptionExpanded) {
            descriptionView.maxLines = Integer.MAX_VALUE
            readMoreView.text = getString(R.string.read_less)
        } else {
            descriptionView.maxLines = 4
            readMoreView.text = getString(R.string.read_more)
        }
        descriptionExpanded = !descriptionExpanded
    }

    /**
     * The text is stored even when empty, so the translate icon always works from the last value
     * received; an empty description hides the whole banner.
     */
    override fun showMessage(descrip: String) {
        description = descrip
        if (descrip == "") {
            descriptionBanner.visibility = View.GONE
        } else {
            applyDescription(descrip)
        }
    }

    /**
     * Parses the text as HTML, in FROM_HTML_MODE_LEGACY on API 24 and later and with the
     * one-argument overload before that. Both showMessage and the translate flow call it, so every
     * description passes through the same linking and clamping steps.
     */
    fun applyDescription(descrip: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            descriptionView.text = Html.fromHtml(descrip, Html.FROM_HTML_MODE_LEGACY)
        } else {
            descriptionView.text = Html.fromHtml(descrip)
        }
        // This runs after the HTML text is set, so web addresses written as plain text become
        // links too. The LinkMovementMethod set in initViews makes those links respond to taps.
        // Linkify drops the link spans already in the text, so the HTML's own links are put back.
        val htmlLinks = (descriptionView.text as Spanned).let { t -> t.getSpans(0, t.length, URLSpan::class.java).map { Triple(it, t.getSpanStart(it), t.getSpanEnd(it)) } }
        Linkify.addLinks(descriptionView, Linkify.WEB_URLS)
        htmlLinks.forEach { (link, start, end) -> (descriptionView.text as Spannable).setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        descriptionView.visibility = View.VISIBLE
        // The threshold counts characters of the raw string, markup included. A 600-character
        // string is clamped to four lines with the read-more link shown; a 400-character one shows
        // in full with the link hidden.
        if (descrip.length > 500) {
            descriptionView.maxLines = 4
            descriptionExpanded = true
            readMoreView.visibility = View.VISIBLE
        } else {
            readMoreView.visibility = View.GONE
        }
    }

    /**
     * First offers the file's parent directory to a viewer. If no activity can handle that, it
     * falls back to the file's own URI, and if that fails too nothing happens. The authority
     * packageName + ".fileprovider" must match the provider declared in the manifest.
     */
    override fun shareFile(file: File) {
        val uriFile = FileProvider.getUriForFile(context,
            context.packageName + ".fileprovider",
            file.parentFile)
        val ext = context.contentResolver.getType(uriFile)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        // The read grant lets the receiving app open the content URI without holding storage
        // permission itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.setDataAndType(uriFile, ext)

        if (intent.resolveActivity(context.packageManager) != null) {
            startActivity(intent)
        } else {
            val uri = FileProvider.getUriForFile(context,
                context.packageName + ".fileprovider", file)
            intent.setDataAndType(uri, context.contentResolver.getType(uri))
            if (intent.resolveActivity(context.packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Draws the track as a polyline in the primary colour, zooming to it only when zoom is true,
     * then adds start and finish markers at the first and last points.
     */
    override fun showPoints(trackPoints: Iterator<TrackPoint>, zoom: Boolean) {

        map.addPolyline(
            Polyline(
                trackPoints,
                R.color.colorPrimary,
                false,
                "",
                if (zoom) ZoomOptions(false, 8) else null
            )
        )

        val segment = trackPoints as TrackSegment
        val start = segment.first()
        map.addMarker(Marker(
            Coordinate(start.latitude, start.longitude),
            getString(R.string.start),
            R.drawable.start_marker,
            PointType.START.name
        ))
        val finish = segment.last()
        map.addMarker(Marker(
            Coordinate(finish.latitude,
                finish.longitude),
            getString(R.string.finish),
            R.drawable.finish_marker,
            PointType.FINISH.name))
    }

    /**
     * Adds only the start and finish markers, without a line; an empty list adds nothing.
     */
    override fun showRoutePoints(trackPoints: List<TrackPoint>, zoom: Boolean) {
        if (trackPoints.isEmpty()) return
        val start = trackPoints.first()
        map.addMarker(Marker(
            Coordinate(start.latitude, start.longitude),
            getString(R.string.start),
            R.drawable.start_marker,
            PointType.START.name
        ))
        val finish = trackPoints.last()
        map.addMarker(Marker(
            Coordinate(finish.latitude, finish.longitude),
            getString(R.string.finish),
            R.drawable.finish_marker,
            PointType.FINISH.name
        ))
    }

    /**
     * Skips deleted points and the PAUSE and IMAGE categories, plus any category with no pin icon.
     * A marker's id is the poi id as text, else its key, else the POI type name.
     */
    override fun showWaypoints(pois: List<Poi>) {
        if (pois.isEmpty()) return
        pois.filter { it.status != TrackStatus.DELETED }
            .filter { (it.type != PointCategory.PAUSE) && (it.type != PointCategory.IMAGE) }
            .forEach { poi ->
                val icon = context.getPinPoiTypeForMarker(poi.type) ?: return@forEach

                map.addMarker(
                    Marker(
                        Coordinate(poi.latitude, poi.longitude),
                        poi.title ?: "",
                        icon,
                        poi.id?.toString() ?: poi.key ?: PointType.POI.name
                    )
                )
            }
    }

    /**
     * Landmarks go through addUserMarker with their own id; an empty list adds nothing.
     */
    override fun showLandmarkList(landmarks: List<LandmarkSummary>) {
        landmarks.forEach { landmark ->
            map.addUserMarker(
                Marker(
                    Coordinate(landmark.latitude, landmark.longitude),
                    landmark.name,
                    landmark.type.getLandmarkIcon(),
                    landmark.id,
                    { },
                    false,
                    0
                )
            )
        }
    }

    /**
     * Expects at least one plot. If the first has fewer than five points, the elevation section
     * becomes INVISIBLE, keeping its space, and the adapter is not given the data.
     */
    override fun showSegments(points: List<Plot>) {
        if (points[0].points.size < 5) elevationLayout.visibility = View.INVISIBLE
        else graphAdapter.setItems(points)
    }

    /**
     * Removes only the polylines; markers added earlier stay on the map.
     */
    override fun showRetry() {
        map.clearPolylines()
    }

    /**
     * Replaces every row, then tells the adapter the whole data set changed.
     */
    override fun showChartItems(info: List<RouteInfo>) {
        infoAdapter.rows.clear()
        infoAdapter.rows.addAll(
            info.map {
                // Each row pairs a label chosen by metric ordinal 0 to 9 (any other throws) with
                // the value; the literal values "Yes" and "No" are localized and anything else is
                // shown as is.
                context.getString(
                    when (it.metric.ordinal) {
                        0 -> R.string.time
                        1 -> R.string.distance
                        2 -> R.string.speed
                        3 -> R.string.pace
                        4 -> R.string.circular
                        5 -> R.string.diff_level
                        6 -> R.string.elevation_up
                        7 -> R.string.elevation_down
                        8 -> R.string.calories
                        9 -> R.string.paused_time
                        else -> throw NoWhenBranchMatchedException()
                    }
                ) to when (it.content) {
                    "Yes" -> context.getString(R.string.yes)
                    "No" -> context.getString(R.string.no)
                    else -> it.content
                }
            }
        )
        infoAdapter.notifyDataSetChanged()
    }

    /**
     * Rebuilds the reviews block from scratch, so repeated calls never duplicate rows.
     */
    override fun showRouteTags(reviews: List<Review>) {

        reviewsErrorLayout.visibility = View.GONE
        reviewViews.clear()
        reviewsLayout.removeAllViews()
        if (reviews.isEmpty()) {
            reviewsEmptyLayout.visibility = View.VISIBLE
        } else {
            reviewsEmptyLayout.visibility = View.GONE
            reviews.forEachIndexed { i, review ->
                val reviewView = ReviewView(context)
                // The full name is shown only when both first and last name are present; otherwise
                // the row says anonymous.
                reviewView.bindReview(
                    review.user.run {
                        if (firstName != null && lastName != null) "$firstName $lastName"
                        else context.getString(R.string.anonymous)
                    },
                    review.message,
                    review.rate.toFloat(),
                    review.user.picture,
                    { withPresenter { openUserProfile(review.user.key) } }
                )
                // Example: with five reviews, the first three are added at once and the last two
                // are held back; "see all" becomes visible when the fourth is held.
                if (i < 3) reviewsLayout.addView(reviewView)
                else reviewViews.add(reviewView)
                if (reviewViews.isNotEmpty()) seeAllView.visibility = View.VISIBLE
            }
        }
    }

    // The parent route, opened with its key.
    override fun showSummary(bundle: Bundle) {
        openScreen(RouteDetailScreen::class, bundle)
    }

    // The subscriptions screen, opened when following a route needs premium.
    override fun showLoading(bundle: Bundle) {
        // Whatever the opened screen returns goes back to the presenter as a HandleResultAction.
        openScreen(SubscriptionsFragment::class, bundle) { withPresenter(HandleResultAction(it)) }
    }

    override fun showRouteShare(bundle: Bundle) {
        openScreen(ShareDialog::class, bundle)
    }

    override fun showRouteDistance(bundle: Bundle) {
        openScreen(ProfileScreen::class, bundle)
    }

    // Following or continuing the route: the bundle goes back to the screen that opened this one.
    override fun showRouteElevation(bundle: Bundle) {
        // Hands the bundle to putResult instead of opening anything.
        putResult(bundle)
    }

    override fun openRouteEditor(bundle: Bundle) {
        // The editor dialog's result is passed to the presenter as ApplyRouteEditsAction.
        showDialog(
            EditRouteDialog::class,
            bundle
        ) { withPresenter(ApplyRouteEditsAction(it)) }
    }

    // The review dialog for this route's key; its result reloads the reviews.
    override fun showRouteTitle(bundle: Bundle) {
        showDialog(AddReviewDialog::class, bundle) { withPresenter(LoadRouteAction.INSTANCE) }
    }

    override fun showRouteMap(bundle: Bundle) {
        // The login dialog's result comes back to the presenter as LoadRouteBundleAction.
        showDialog(LoginDialog::class, bundle) { withPresenter(LoadRouteBundleAction(it)) }
    }

    override fun showLandmarks(bundle: Bundle) {
        openScreen(MediaDetailFragment::class, bundle)
    }

    override fun showRouteInfo(bundle: Bundle) {
        // The map detail screen's result goes back to the presenter as RestoreEditAction.
        openScreen(MapDetailFragment::class, bundle) { withPresenter(RestoreEditAction(it)) }
    }

    override fun onReady() =
        Unit

    /**
     * Back goes through the same ResetAction as the back icon, and returning true reports the
     * event as handled here.
     */
    override fun onBackPressed(): Boolean {
        withPresenter(ResetAction.INSTANCE)
        return (true)
    }

    override fun onDestroyView() {
        // The slide callback resizes mainImage; detaching it stops slide events from reaching
        // views that are being torn down.
        bottomSheetBehavior.setBottomSheetCallback(null)
        super.onDestroyView()
    }

    override fun onPause() {
        wasPaused = true
        super.onPause()
    }

    override fun onStart() {
        // Refreshes the map type only when returning from a pause, then resets the flag for the
        // next cycle.
        if (wasPaused) map.refreshMapType()
        wasPaused = false
        super.onStart()
    }

    companion object {

        /**
         * Compared with formatGmt's output in showDate; a date that formats to exactly this string
         * never makes the date view visible.
         */
        private const val INITIAL_DATE = "1970-01-01T00:00:00.000000Z"

        /**
         * Privacy codes read by setItemVisible; only REVIEW_NOT_PUBLIC also allows the export
         * icon.
         */
        private const val REVIEW_NOT_PUBLIC = 0

        private const val REVIEW_PINNED = 2
    }

    /**
     * Asks for the storage write permission under the given request code; the answer arrives in
     * onRequestPermissionsResult, which does not check the code.
     */
    private val permissionRequester = { reqCode: Int ->
        requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            reqCode
        )
    }
}
