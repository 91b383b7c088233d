/*
 * Hosts a screen with a route list and a left-side navigation drawer, and implements the view
 * callbacks that report loading, routes, empty and error states. Its views are found lazily from
 * the inflated layout, so they are first touched in setupViews and the later callbacks, after the
 * view exists. Route list item clicks pass a RouteSetup action to withPresenter, and reaching the
 * end of a scroll passes NavigationReset. The empty state's action passes NavigationClear.
 * navigate opens RouteDetailScreen with the supplied bundle.
 */
package app.following

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.following2.FollowingPresenterImpl
import app.following2.FollowingView
import app.following2.RouteNavigator
import app.map.cluster.DrawerView
import app.map.util.setStatusBarPaddingTop
import app.mapdetail.RouteDetailScreen
import app.model2.RouteBase
import app.navigation.section.NavSection
import app.recording.BaseFragment
import com.jalbeto.android.R
import com.jalbeto.android.explorer.routes.views.RouteListView
import kotlin.reflect.KClass

class FollowingScreen: BaseFragment<FollowingPresenterImpl>(), FollowingView, RouteNavigator {
    /**
     * requireView throws if no view exists, so this and the other lookups must not run before the
     * view is created; lazy keeps the first result.
     */
    private val mainLayout: RelativeLayout
            by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_following_main_layout) }
    private val drawerLayout: DrawerLayout
            by lazy { requireView().findViewById<DrawerLayout>(R.id.screen_following_drawer_frame_layout) }
    private val drawerContent: LinearLayout
            by lazy { requireView().findViewById<LinearLayout>(R.id.screen_following_drawer) }
    private val navigationDrawer: DrawerView
            by lazy {
                // context!! needs the fragment attached when the drawer is first used; lazy builds
                // it once per fragment instance.
                DrawerView(context!!, NavSection.FOLLOWING, NavigationBarCallback(this))
                    .apply { id = R.id.following_screen_navigation_drawer }
            }
    private val menuButton: ImageView
            by lazy { requireView().findViewById<ImageView>(R.id.screen_following_menu) }
    private val routeList: RouteListView
            by lazy { requireView().findViewById<RouteListView>(R.id.screen_following_route_list_view) }

    override fun getLayoutId(): Int = R.layout.screen_following

    override fun getViewModelClass(): KClass<FollowingPresenterImpl> = FollowingPresenterImpl::class

    override fun onReady() = Unit
    override fun setupViews() {
        setStatusBarPaddingTop(context, mainLayout)
        drawerContent.run {
            // A view can have only one parent, so removing it first lets a repeated setupViews
            // re-add it to this container instead of failing.
            removeView(navigationDrawer)
            addView(navigationDrawer)
        }
        menuButton.setOnClickListener {
            drawerLayout.openDrawer(Gravity.LEFT)
        }
        routeList.run {
            setOnItemClickListener {
                withPresenter(RouteSetup(it))
            }
            setWhenScrollFinish {
                withPresenter(NavigationReset.instance)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun hideLoading() {
        drawerLayout.closeDrawer(Gravity.LEFT)
    }

    override fun setLoading(loading: Boolean) = routeList.setProgressDialog(loading)

    override fun showRoutes(routes: List<RouteBase>) =
        routeList.setInformation(routes)

    /**
     * The last lambda is the action attached to the empty state, passing NavigationClear to
     * withPresenter.
     */
    override fun showEmpty() =
        routeList.showEmptyState(
            context!!.getString(R.string.you_dont_follow_anyone),
            context!!.getString(R.string.start_exploring),
        ) { withPresenter(NavigationClear.instance) }

    override fun setRetryListener(callback: () -> Unit) = routeList.setError(callback)

    /**
     * Returning true marks the back press as handled by closing the open drawer; false leaves it
     * to the caller.
     */
    override fun onBackPressed(): Boolean =
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT)
            true
        } else {
            false
        }

    override fun navigate(bundle: Bundle) = openScreen(RouteDetailScreen::class, bundle)

    override fun setFollowingState(isFollowing: Boolean) {
        // Only true is forwarded; false leaves the drawer's state as it was.
        if (isFollowing) navigationDrawer.setRecording(isFollowing)
    }

    companion object {
        const val INITIAL_INDEX: Int = 0
    }
}
