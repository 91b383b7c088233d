package app.profile

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cache.actions.SubscriptionsFragment
import app.dialog.share.ShareDialog
import app.federation.detail.FederationDetailFragment
import app.federation.dialog.AddFederationDialog
import app.image.picker.EditProfileDialog
import app.insurance.buy.BuyInsuranceFragment
import app.map.cluster.DrawerView
import app.map.util.canResolveIntent
import app.map.util.formatCount
import app.map.util.getGlideRequestManager
import app.map.util.setStatusBarPaddingTop
import app.mapdetail.RouteDetailScreen
import app.model.AccountStatus
import app.model.PremiumPlan
import app.model2.RouteSummary
import app.navigation.section.NavSection
import app.profile.myprofile.MyProfileNavigator
import app.profile.myprofile.MyProfilePresenter
import app.profile.myprofile.RouteView
import app.profile.timeline.TimelineAdapter
import app.recording.BaseFragment
import app.ui.dialog.ConfirmationDialog
import app.ui.dialog.MessageDialog
import app.ui.following.FollowingListScreen
import app.ui.insurance.InsurancesFragment
import app.ui.status.model.StatusModel
import app.ui.status.type.StatusType
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R
import ui.mediadetail.MediaDetailFragment
import kotlin.reflect.KClass

/**
 * My profile (opened by MainContainer.syncRoute): the stored name, mail, picture and counts, the
 * federation, insurance and subscription status rows, then my routes. The options button slides
 * out the edit, share and log-out buttons. MyProfilePresenter drives it through RouteView and
 * MyProfileNavigator, whose names do not say what they show: each method below notes it.
 */
class MyProfileFragment : BaseFragment<MyProfilePresenter>(), RouteView, MyProfileNavigator {

    /** True while the options panel is out; set by EnableClickAction and HideProgressAction. */
    @JvmField
    var isExpanded = false

    /** True while the options panel slides; a tap on the options button is ignored meanwhile. */
    @JvmField
    var isAnimating = false

    private val drawerLayout by lazy { findView(R.id.screen_my_profile_drawer_frame_layout) as DrawerLayout }
    private val mainLayout by lazy { findView(R.id.screen_my_profile_main_layout) as RelativeLayout }
    private val drawerContent by lazy { findView(R.id.screen_my_profile_drawer) as LinearLayout }
    private val menuButton by lazy { findView(R.id.screen_my_profile_menu) as ImageView }
    val optionsButton by lazy { findView(R.id.screen_my_profile_options) as ImageView }
    val editButton by lazy { findView(R.id.screen_my_profile_edit) as ImageView }
    val shareButton by lazy { findView(R.id.screen_my_profile_share) as ImageView }
    val logOutButton by lazy { findView(R.id.screen_my_profile_log_out) as TextView }
    private val userPicture by lazy { findView(R.id.screen_my_profile_user_picture) as ImageView }
    private val userName by lazy { findView(R.id.screen_my_profile_user_name) as TextView }
    private val userMail by lazy { findView(R.id.screen_my_profile_user_mail) as TextView }
    private val followingNum by lazy { findView(R.id.screen_my_profile_following_num) as TextView }
    private val followedByNum by lazy { findView(R.id.screen_my_profile_followed_by_num) as TextView }
    private val routesNum by lazy { findView(R.id.screen_my_profile_routes_num) as TextView }
    private val progressBar by lazy { findView(R.id.screen_my_profile_progress_bar) as ProgressBar }
    private val routesProgressBar by lazy { findView(R.id.screen_my_profile_routes_progress_bar) as ProgressBar }
    private val emptyRoutesText by lazy { findView(R.id.screen_my_profile_empty_routes) as TextView }
    private val timeline by lazy { findView(R.id.screen_my_profile_timeline) as RecyclerView }

    private val timelineAdapter = TimelineAdapter()

    /** Built on first use, when the screen is attached; a chosen section goes to the presenter. */
    private val navigationDrawer by lazy {
        val forward = ForwardResultHandler(NavHost(this))
        DrawerView(requireContext(), NavSection.PROFILE) { section -> forward.invoke(section) }
            .apply { id = R.id.my_profile_screen_navigation_drawer }
    }

    override fun getLayoutId(): Int = R.layout.screen_my_profile

    override fun getViewModelClass(): KClass<MyProfilePresenter> = MyProfilePresenter::class

    override fun setupViews() {
        setStatusBarPaddingTop(context, mainLayout)
        drawerContent.run {
            // Removing first lets setupViews run again without addView throwing for a view that
            // already has this parent.
            removeView(navigationDrawer)
            addView(navigationDrawer)
        }
        menuButton.setOnClickListener { drawerLayout.openDrawer(Gravity.LEFT) }

        timeline.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        timeline.adapter = timelineAdapter
        timelineAdapter.routeClickCallback = { route -> withPresenter(RouteSelectedHandler(route)) }

        optionsButton.setOnClickListener { toggleOptions() }
        editButton.setOnClickListener { withPresenter(DefaultActionHandler.INSTANCE) }
        shareButton.setOnClickListener { withPresenter(StatusTextSetter.INSTANCE) }
        logOutButton.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("title", getString(R.string.log_out))
            bundle.putString("message", getString(R.string.do_you_want_to_log_out))
            // Confirmed, the presenter logs out; cancelled, it only folds the options back.
            showDialog(ConfirmationDialog::class, bundle) { result ->
                if (result.getBoolean("result", false)) withPresenter(EditingEnabledAction.INSTANCE)
                else withPresenter(DisableEditingAction.INSTANCE)
            }
        }
        userPicture.setOnClickListener { withPresenter(SearchQueryHandler.INSTANCE) }
        followingNum.setOnClickListener { openFollowList(false) }
        followedByNum.setOnClickListener { openFollowList(true) }
        emptyRoutesText.setOnClickListener { withPresenter(StatusRecordSetter.INSTANCE) }
    }

    /** Opens the users I follow, or my followers; back here the counts are drawn again. */
    private fun openFollowList(followedBy: Boolean) {
        val bundle = Bundle()
        bundle.putBoolean("followed_by", followedBy)
        if (followedBy) openScreen(FollowingListScreen::class, bundle) { OpenResetHandler(this).invoke(it) }
        else openScreen(FollowingListScreen::class, bundle) { OpenDefaultHandler(this).invoke(it) }
    }

    /** Slides the options out (log-out button first) or back in (edit and share buttons). */
    private fun toggleOptions() {
        if (isAnimating) return
        isAnimating = true
        optionsButton.isClickable = false
        if (isExpanded) {
            logOutButton.visibility = View.GONE
            HideLoaderAndBindAction(ProfileHost(this)).invoke()
        } else {
            editButton.visibility = View.VISIBLE
            shareButton.visibility = View.VISIBLE
            ShowLoaderAction(LogOutHost(this)).invoke()
        }
    }

    override fun onBackPressed(): Boolean =
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT)
            true
        } else {
            false
        }

    // RouteView

    /** A recording is running: logging out waits until it is finished. */
    override fun showProgress() {
        Toast.makeText(context, R.string.finish_the_recording_route_before_continue_a_new, Toast.LENGTH_LONG).show()
    }

    /** The stored first and last name. */
    override fun showTitle(title: String?) {
        userName.text = title
    }

    /** The stored picture url; an empty one shows the default image. */
    override fun showSubtitle(subtitle: String?) {
        val url = subtitle?.takeIf { it.isNotEmpty() }
        if (url != null) {
            getGlideRequestManager(context).load(url)
                .apply(RequestOptions().transform(RoundedCorners(context.resources.getDimensionPixelSize(R.dimen.round_corner))))
                .into(userPicture)
            userPicture.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
        } else {
            userPicture.setImageResource(R.drawable.default_profile_image)
            userPicture.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

    /** The stored mail. */
    override fun showMessage(message: String?) {
        userMail.text = message
    }

    /** My routes could not be loaded. */
    override fun hideProgress() {
        routesProgressBar.visibility = View.GONE
    }

    /** Insurances are switched off in this build: no insurance row. */
    override fun showRetry() {
        timelineAdapter.removeStatus(StatusType.INSURANCE)
    }

    /** True while the log-out requests run. */
    override fun setButtonEnabled(enabled: Boolean) {
        progressBar.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    /** An active federation licence: the licence name, the federation's acronym and logo. */
    override fun showDialog(msg: String?, title: String?, buttonLabel: String?) {
        timelineAdapter.addStatus(
            StatusModel(StatusType.FEDERATION, title ?: "", msg ?: "", if (buttonLabel == null) R.drawable.default_federation_logo else null,
                buttonLabel, true, { withPresenter(StatusRefresher.INSTANCE) })
        )
    }

    /** No active federation licence. */
    override fun showEmpty() {
        timelineAdapter.addStatus(
            StatusModel(StatusType.FEDERATION, getString(R.string.federation), getString(R.string.link_your_federation),
                R.drawable.default_federation_logo, null, false, { withPresenter(RouteResetAction.INSTANCE) })
        )
    }

    /** The same section was chosen in the drawer: it only closes. */
    override fun clearItems() {
        drawerLayout.closeDrawer(Gravity.LEFT)
    }

    /** My routes, newest first. */
    override fun showItems(items: List<RouteSummary>) {
        routesProgressBar.visibility = View.GONE
        emptyRoutesText.visibility = View.GONE
        timelineAdapter.setRoutes(items)
    }

    /** True while a recording runs: the drawer shows it. */
    override fun setFlag(flag: Boolean) {
        navigationDrawer.setRecording(flag)
    }

    /** The number of users I follow. */
    override fun setIndex(index: Int) {
        followingNum.text = formatCount(index)
    }

    /** The number of my followers. */
    override fun setColumn(column: Int) {
        followedByNum.text = formatCount(column)
    }

    /** The number of my routes. */
    override fun setPage(position: Int) {
        routesNum.text = formatCount(position)
    }

    /** True while my profile is fetched again. */
    override fun setVisible(flag: Boolean) {
        progressBar.visibility = if (flag) View.VISIBLE else View.GONE
    }

    /** The subscription: its plan and state. */
    override fun showRoute(plan: PremiumPlan, status: AccountStatus) {
        val active = plan != PremiumPlan.NONE && status == AccountStatus.ACTIVE
        val title = if (plan == PremiumPlan.NONE) getString(R.string.try_premium) else plan.labels.firstOrNull() ?: plan.name
        timelineAdapter.addStatus(
            StatusModel(StatusType.SUBSCRIPTION, title, status.name.lowercase().replaceFirstChar { it.uppercase() },
                R.drawable.app_icon_notification, null, active, { withPresenter(ClearSelectionHandler.INSTANCE) })
        )
    }

    /** I have no route yet. */
    override fun showLoading() {
        routesProgressBar.visibility = View.GONE
        emptyRoutesText.visibility = View.VISIBLE
        emptyRoutesText.text = getString(R.string.start_recording_your_first_route)
    }

    /** Insurance: whether any policy is held, and how many are in force. */
    override fun setPosition(my: Boolean, position: Int) {
        timelineAdapter.addStatus(
            StatusModel(StatusType.INSURANCE, getString(R.string.insurance),
                if (position > 0) formatCount(position) else getString(R.string.no_active_policies),
                R.drawable.alert, null, my && position > 0, { withPresenter(ToggleStateHandler.INSTANCE) })
        )
    }

    /** Log out was cancelled: the options fold back. */
    override fun hideEmpty() {
        if (isExpanded) toggleOptions()
    }

    // MyProfileNavigator

    /** A running Google Play subscription is managed in the Play store. */
    override fun showPrivacy(bundle: Bundle) {
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/account/subscriptions?package=" + context.packageName))
        if (canResolveIntent(context, intent)) startActivity(intent)
        else showAbout(bundle)
    }

    /** No subscription, or an expired one: the plans to buy. */
    override fun showAbout(bundle: Bundle) {
        openScreen(SubscriptionsFragment::class, bundle) { withPresenter(AttachDataHandler(it)) }
    }

    /** A subscription bought in another store: it is managed there. */
    override fun showSettings(bundle: Bundle) {
        bundle.putString("message", getString(R.string.subscription_other_platform))
        showDialog(MessageDialog::class, bundle)
    }

    override fun shareProfile(bundle: Bundle) {
        showDialog(ShareDialog::class, bundle)
    }

    /** A route of mine; edited or deleted there, my routes are loaded again. */
    override fun showDetails(bundle: Bundle) {
        openScreen(RouteDetailScreen::class, bundle) { withPresenter(RouteEditedHandler(it)) }
    }

    override fun showFederationDetails(bundle: Bundle) {
        openScreen(FederationDetailFragment::class, bundle) { withPresenter(RefreshOnResultHandler(it)) }
    }

    /** The policies I hold. */
    override fun showPolicies(bundle: Bundle) {
        openScreen(InsurancesFragment::class, bundle) { withPresenter(ApplyBundleHandler(it)) }
    }

    /** My picture, full screen. */
    override fun showSecurity(bundle: Bundle) {
        openScreen(MediaDetailFragment::class, bundle)
    }

    /** No policy yet: the insurances to buy. */
    override fun showAccount(bundle: Bundle) {
        openScreen(BuyInsuranceFragment::class, bundle) { withPresenter(ApplyRouteBundleHandler(it)) }
    }

    /** Edit my profile (name and picture). */
    override fun showHelp(bundle: Bundle) {
        showDialog(EditProfileDialog::class, bundle) { withPresenter(ProfileEditedHandler(it)) }
    }

    /** No federation licence yet: link one. */
    override fun showRoutes(bundle: Bundle) {
        showDialog(AddFederationDialog::class, bundle) { withPresenter(ReloadOnResultHandler(it)) }
    }
}
