/*
 * A fragment that shows one user's profile: name, avatar, follow state, counters and a list of
 * that user's routes. Its views are looked up lazily from the inflated layout. setupViews turns
 * clicks, layout changes and list scroll events into action objects sent through withPresenter.
 * The presenter drives the display back through the ProfileView and ProfileNavigator overrides.
 * The one piece of shared state is the following flag, which setFollowing writes and the follow
 * button reads.
 */
package app.profile2

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.detail.actions.LoginDialog
import app.dialog.share.ShareDialog
import app.map.util.convertDpToPixel
import app.map.util.formatCount
import app.map.util.getGlideRequestManager
import app.map.util.getStatusBarHeight
import app.map.util.setStatusBarPaddingTop
import app.map.views.NoOpSupplierTwo
import app.mapdetail.RouteDetailScreen
import app.model2.RouteBase
import app.profile.presenter.ProfileNavigator
import app.profile.presenter.ProfilePresenter
import app.profile.presenter.ProfileView
import app.recording.BaseFragment
import app.ui.dialog.ConfirmationDialog
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.jalbeto.android.R
import com.jalbeto.android.explorer.routes.views.RouteListView
import ui.mediadetail.MediaDetailFragment

class ProfileScreen : BaseFragment<ProfilePresenter>(), ProfileView, ProfileNavigator {

    fun onLoadFinished() {
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Written only by setFollowing and read by the follow button's click handler. It starts as
     * false, so a click before the presenter reports a state sends RetryAction without asking for
     * confirmation.
     */
    private var following = false
    /**
     * This view and the ones below are found with requireView on first use and then cached.
     * Touching any of them before the fragment's view exists throws.
     */
    private val mainLayout by lazy {
        requireView().findViewById<ConstraintLayout>(R.id.screen_profile_main_layout)
    }

    val userPicture by lazy {
        requireView().findViewById<ImageView>(R.id.screen_profile_user_picture)
    }

    private val goBackButton by lazy {
        requireView().findViewById<ImageView>(R.id.screen_profile_go_back)
    }

    private val shareButton by lazy {
        requireView().findViewById<ImageView>(R.id.screen_profile_share)
    }

    val userName by lazy {
        requireView().findViewById<TextView>(R.id.screen_profile_user_name)
    }

    val followButton by lazy {
        requireView().findViewById<TextView>(R.id.screen_profile_follow)
    }

    private val followedByNum by lazy {
        requireView().findViewById<TextView>(R.id.screen_profile_following_num)
    }

    private val followingNum by lazy {
        requireView().findViewById<TextView>(R.id.screen_profile_followed_by_num)
    }

    private val routesNum by lazy {
        requireView().findViewById<TextView>(R.id.screen_profile_routes_num)
    }

    val routeListView by lazy {
        requireView().findViewById<RouteListView>(R.id.screen_profile_route_list_view)
    }

    private val userInfoLayout by lazy {
        requireView().findViewById<ConstraintLayout>(R.id.screen_profile_user_info_layout)
    }

    override fun getLayoutId() = R.layout.screen_profile

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModelClass() = ProfilePresenter::class

    override fun setupViews() {
        // Adds top padding to the main layout for the status bar. The route list padding worked
        // out below subtracts the same height.
        setStatusBarPaddingTop(requireContext(), mainLayout)

        goBackButton.setOnClickListener {
            withPresenter(CancelAction.INSTANCE)
        }

        // When already following, a confirmation dialog opens first, and its title embeds the name
        // currently shown. The dialog's result goes to a LoginResultHandler built around this
        // fragment. Otherwise RetryAction is sent at once.
        followButton.setOnClickListener {
            if (following) {
                val bundle = Bundle()
                bundle.putString("title", resources.getString(R.string.do_you_want_to_unfollow, userName.text))
                showDialog(ConfirmationDialog::class, bundle,
                    LoginResultHandler(this)::invoke
                )
            } else withPresenter(RetryAction.INSTANCE)
        }

        routeListView.setOnItemClickListener {
            withPresenter(RouteAction(it))
        }

        routeListView.setWhenScrollFinish {
            withPresenter(FinishAction.INSTANCE)
        }

        // Start the route list 8dp below whichever ends lower: the picture or the user info block
        userPicture.addOnLayoutChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int, _: Int ->
            if (userPicture.y + userPicture.measuredHeight > userInfoLayout.y + userInfoLayout.measuredHeight)
                // Worked example: picture y 40 + height 200 = 240 beats info block 30 + 150 = 180.
                // At density 3, 8dp adds 24, giving 264, and toInt keeps 264. A 72px status bar
                // then leaves a top padding of 192.
                routeListView.setPaddingTop((userPicture.y + userPicture.measuredHeight + requireContext().convertDpToPixel(8f)).toInt() - requireContext().getStatusBarHeight())
            else routeListView.setPaddingTop((userInfoLayout.y + userInfoLayout.measuredHeight + requireContext().convertDpToPixel(8f)).toInt() - requireContext().getStatusBarHeight())
        }

        userPicture.setOnClickListener {
            withPresenter(UserNameRequestAction.INSTANCE)
        }

        shareButton.setOnClickListener {
            withPresenter(LoadProfileAction.INSTANCE)
        }

        routeListView.setWhenScrollFinish {
            withPresenter(ResetAction.INSTANCE)
        }

    }

    override fun showName(name: String?) {
        // A null name falls back to the anonymous string. If the list is already showing its empty
        // screen, hideProgress runs again, because that empty-state text embeds userName.text and
        // would otherwise keep the old name.
        userName.text = name ?: requireContext().getString(R.string.anonymous)
        if (routeListView.findViewById<View>(R.id.routes_list_view_empty_screen) != null) hideProgress()
    }

    override fun showAvatar(url: String?) {
        // An empty URL counts as null, so it gets the default image instead of a load attempt.
        val normalizedUrl = url?.takeIf { it.isNotEmpty() }
        if (normalizedUrl != null) {
            getGlideRequestManager(requireContext()).load(normalizedUrl).apply(
                RequestOptions().transform(
                    RoundedCorners(requireContext().resources.getDimensionPixelSize(R.dimen.round_corner))
                )
            )
                .into(userPicture)
                .apply {
                    // Runs as soon as into returns, while the load may still be in progress, and
                    // clears the white tint the default-image branch may have set.
                    userPicture.backgroundTintList =
                        ColorStateList.valueOf(Color.TRANSPARENT)
                }
        } else {
            userPicture.setImageResource(R.drawable.default_profile_image)
            // Puts a white backing behind the default drawable. The loaded-photo branch resets
            // this to transparent.
            userPicture.backgroundTintList = ColorStateList.valueOf(Color.WHITE)
        }
    }

    override fun showEmpty() {
        routeListView.setError(NoOpSupplierTwo.INSTANCE)
    }

    override fun sendRoute(bundle: Bundle) {
        openScreen(RouteDetailScreen::class, bundle)
    }

    override fun showCount(num: Int) {
        routesNum.text = formatCount(num)
    }

    override fun showRoutes(list: List<RouteBase>) {
        routeListView.setInformation(list)
    }

    override fun setFollowing(isFollowing: Boolean) {
        // The flag is stored before the label changes, so the next click on the button follows the
        // new state.
        following = isFollowing
        if (isFollowing) followButton.text = requireContext().getString(R.string.following)
        else followButton.text = requireContext().getString(R.string.follow)
    }

    override fun sendShare(bundle: Bundle) {
        showDialog(ShareDialog::class, bundle)
    }

    override fun showError(num: Int) {
        // Writes the formatted number into the followedByNum view.
        followedByNum.text = formatCount(num)
    }

    override fun sendMediaList(bundle: Bundle) {
        openScreen(MediaDetailFragment::class, bundle)
    }

    override fun sendEmptyResult(bundle: Bundle) {
        // The trailing lambda given to showDialog sends LoadSessionAction back to the presenter.
        showDialog(
            LoginDialog::class,
            bundle
        ) {
            withPresenter(LoadSessionAction.INSTANCE)
        }
    }

    override fun onBackPressed(): Boolean {
        // Returning true reports the back press as handled here. What happens next is left to the
        // presenter's sendResult.
        withPresenter(ProfileBackAction)
        return true
    }

    override fun hideProgress() {
        // The message takes whatever name is displayed at call time, which is why showName calls
        // this again.
        routeListView.showEmptyState(
            resources.getString(
                R.string.doent_have_routes_yet,
                userName.text
            )
        )
    }

    override fun showRating(num: Int) {
        // Writes the formatted number into the followingNum view.
        followingNum.text = formatCount(num)
    }

    override fun setFollowed(visible: Boolean) {
        // The flag turns the route list's progress indicator on or off.
        routeListView.setProgressDialog(visible)
    }

    /**
     * A singleton function object, so every back press passes the same instance. Invoking it asks
     * the given presenter to sendResult.
     */
    object ProfileBackAction : (ProfilePresenter) -> Unit {
        override fun invoke(p1: ProfilePresenter) {
            p1.sendResult()
        }
    }

}
