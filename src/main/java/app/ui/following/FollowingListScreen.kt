/*
 * A fragment that shows a list of users and loads more entries when the list is scrolled to its
 * end. It acts as both the view and the router for its presenter. setupViews wires the list's
 * click and scroll-end callbacks into presenter actions. The presenter then calls showFollowing,
 * showEmpty, setFollowed and setFollowedState to update the UI. Opening a profile sends the
 * profile screen's result back to the presenter.
 */
package app.ui.following

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import app.map.util.setStatusBarPaddingTop
import app.model2.UserBase
import e.a.b.d.following.FollowingPresenterImpl
import e.a.b.d.following.FollowingRouter
import e.a.b.d.following.FollowingView
import app.profile2.ProfileScreen
import app.recording.BaseFragment
import com.jalbeto.android.R
import com.jalbeto.android.profile.views.UsersListView
import kotlin.reflect.KClass

class FollowingListScreen : BaseFragment<FollowingPresenterImpl>(), FollowingView, FollowingRouter {

    /**
     * Each lookup calls requireView(), which throws if used before the fragment has a
     * view, so setupViews is the earliest safe place.
     */
    private val mainLayout: RelativeLayout get() = requireView().findViewById<RelativeLayout>(R.id.screen_following_list_main_layout)
    private val routesProgressBar: ProgressBar get() = requireView().findViewById<ProgressBar>(R.id.screen_following_list_progress_bar_routes)
    private val errorText: TextView get() = requireView().findViewById<TextView>(R.id.screen_following_list_error_downloading_routes)
    private val backButton: ImageView get() = requireView().findViewById<ImageView>(R.id.screen_following_list_go_back)
    private val usersList: UsersListView get() = requireView().findViewById<UsersListView>(R.id.screen_following_list_users_list)
    private val titleText: TextView  get() = requireView().findViewById<TextView>(R.id.screen_following_list_title)

    override fun getViewModelClass(): KClass<FollowingPresenterImpl> = FollowingPresenterImpl::class

    override fun getLayoutId(): Int = R.layout.screen_following_list

    override fun setupViews() {
        // context!! throws if the fragment is detached. Here it only adds top padding for the
        // status bar to the root layout.
        setStatusBarPaddingTop(context!!,mainLayout)
        backButton.setOnClickListener { close() }
        // The clicked item is wrapped in a UserSaveAction for the presenter.
        usersList.setOnItemClickListener { withPresenter(UserSaveAction(it)) }
        // Reaching the end of the list sends the single shared LoadHistoryAction instance, so each
        // scroll end asks the presenter for more.
        usersList.setWhenScrollFinish { withPresenter(LoadHistoryAction.INSTANCE) }
    }

    override fun showFollowing(list: List<UserBase>) {
        usersList.setInformation(list)
    }

    override fun showEmpty() {
        // An empty result is shown as the generic error text, not as a separate empty-list
        // message.
        errorText.visibility = View.VISIBLE
        errorText.text = context!!.getString(R.string.something_went_wrong)
    }

    override fun setFollowed(fetching: Boolean) {
        // Despite its name, the flag only drives the progress bar: true shows it, and false
        // removes it from the layout with GONE.
        if (fetching) routesProgressBar.visibility = View.VISIBLE
        else routesProgressBar.visibility = View.GONE
    }

    fun onResumeScreen() {
    }

    override fun navigateToUser(bundle: Bundle) {
        // Whatever bundle ProfileScreen returns is wrapped in a ResultReceiverAction and passed to
        // the presenter.
        openScreen(ProfileScreen::class, bundle){withPresenter(ResultReceiverAction(it))}
    }

    /**
     * True shows the "followers" title and false shows "following". The same screen serves both
     * lists.
     */
    override fun setFollowedState(followedState: Boolean) {
        if (!followedState) titleText.text = context!!.getString(R.string.following)
        else titleText.text = context!!.getString(R.string.followers)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
