/*
 * A fragment that lists the user's landmarks, with a left navigation drawer and an add button. It
 * acts as the view for LandmarksPresenter and as its subscription screen. setupViews wires the
 * list clicks, the drawer and the add button, and the presenter then pushes data, busy state and
 * empty state through the screen methods. The detail and edit screens it opens report their
 * results back as presenter actions. The subscription path runs through a confirmation dialog
 * before it opens the subscriptions screen.
 */
package app.ui.landmarks

import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.cache.actions.SubscriptionsFragment
import app.landmark.action.EditLandmarkDialog
import app.landmark.detail.LandmarkDetailFragment
import app.landmarks.view.LandmarksPresenter
import app.landmarks.view.SubscriptionScreen
import app.map.cluster.DrawerView
import app.map.util.setStatusBarPaddingTop
import app.model2.LandmarkBase
import app.navigation.section.NavSection
import app.recording.BaseFragment
import app.ui.dialog.ConfirmationDialog
import com.jalbeto.android.R
import com.jalbeto.android.mylandmarks.views.LandmarkListView

class LandmarksScreen : BaseFragment<LandmarksPresenter>(), app.landmarks.view.LandmarksScreen, SubscriptionScreen {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Each lookup runs once on first access and is then cached. The first access must come after
     * the view exists, because requireView throws otherwise.
     */
    private val mainLayout: RelativeLayout
            by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_my_landmarks_main_layout) }

    private val drawerFrame: DrawerLayout
            by lazy { requireView().findViewById<DrawerLayout>(R.id.screen_my_landmarks_drawer_frame_layout) }
    private val drawerContainer: LinearLayout
            by lazy { requireView().findViewById<LinearLayout>(R.id.screen_my_landmarks_drawer) }

    private val menuButton: ImageView
            by lazy { requireView().findViewById<ImageView>(R.id.screen_my_landmarks_menu) }

    private val addButton: ImageView
            by lazy { requireView().findViewById<ImageView>(R.id.screen_my_landmarks_add) }

    private val landmarkList: LandmarkListView
            by lazy { requireView().findViewById<LandmarkListView>(R.id.screen_my_landmarks_list) }

    /**
     * One DrawerView instance serves the whole fragment. It is built on first use for the
     * MY_LANDMARKS section, with a handler that calls back into this screen.
     */
    private val landmarkMenu: DrawerView
            by lazy {
                DrawerView(
                    context!!,
                    NavSection.MY_LANDMARKS, NavigationSelectionHandler(this)
                )
            }

    override fun getViewModelClass() = LandmarksPresenter::class

    override fun getLayoutId(): Int = R.layout.screen_my_landmarks

    override fun showLandmarks(list: List<LandmarkBase>) {
        landmarkList.setInformation(list)
    }

    override fun setupViews() {
        context.setStatusBarPaddingTop(mainLayout)
        // Opening the detail screen passes the landmark id under "landmark_key", and the bundle it
        // returns reaches the presenter as a LandmarkEditedSaver.
        landmarkList.setOnItemClickListener { landmark ->
            openScreen(
                LandmarkDetailFragment::class,
                Bundle().apply { putString("landmark_key", landmark.id) }) {
                withPresenter(LandmarkEditedSaver(it))
            }
        }

        // The menu is a cached instance, so if setupViews runs again it may still be attached to
        // its old parent. addView on a view that already has a parent throws
        // IllegalStateException, so the menu is detached first. removeView does nothing when the
        // menu is not a child.
        drawerContainer.removeView(landmarkMenu)
        drawerContainer.addView(landmarkMenu)

        menuButton.setOnClickListener {
            // Gravity.LEFT must match the drawer's gravity in the layout, or openDrawer finds no
            // drawer view and throws.
            drawerFrame.openDrawer(Gravity.LEFT)
        }

        addButton.setOnClickListener{
            // The add button only sends ClearSelectionAction and leaves the next step to the
            // presenter.
            withPresenter(ClearSelectionAction.INSTANCE)
        }

    }

    override fun onReady() {
    }

    /**
     * Back: returns true only when the left drawer was open; in that case it has just been closed
     * through clearError.
     */
    override fun onBackPressed(): Boolean {
        return if (drawerFrame.isDrawerOpen(Gravity.LEFT)) {
            clearError()
            true
        } else false
    }

    override fun setRetryHandler(lambda: () -> Unit) {
        // The presenter's retry callback is handed to the list's error display.
        landmarkList.setError(lambda)
    }

    /**
     * This is the only place the left drawer is closed, and onBackPressed depends on it.
     */
    override fun clearError() {
        drawerFrame.closeDrawer(Gravity.LEFT)
    }

    override fun setBusy(busy: Boolean) {
        landmarkList.setProgressDialog(busy)
    }

    override fun setEnabled(enabled: Boolean) {
        // Only true is forwarded to the menu, so setEnabled(false) leaves the menu's recording
        // state unchanged.
        if (enabled) landmarkMenu.setRecording(enabled)
    }

    override fun showEmpty() {
        // The list is emptied first so that old rows do not remain behind the empty state. The
        // empty state's button sends ResetSelectionAction to the presenter.
        landmarkList.setInformation(emptyList())
        landmarkList.showEmptyState(
            context!!.getString(R.string.you_dont_have_any_landmarks),
            context!!.getString(R.string.create_landmark)
        ) { withPresenter(ResetSelectionAction.INSTANCE) }
    }

    override fun openSubscription(bundle: Bundle) {
        // The edit dialog's result reaches the presenter wrapped in a LandmarkEditedRestorer.
        openScreen(EditLandmarkDialog::class, bundle) {
            withPresenter(LandmarkEditedRestorer(it))
        }
    }

    override fun closeSubscription(bundle: Bundle) {
        // This opens SubscriptionsFragment with the given bundle and registers no result handler.
        openScreen(SubscriptionsFragment::class, bundle)
    }

    override fun sendSubscription(bundle: Bundle) {
        // Asks for confirmation with the max-landmarks message. The flow goes on to
        // closeSubscription with the original bundle only when the result bundle has "result" set
        // to true. A missing key counts as false, so dismissing the dialog does nothing.
        openScreen(ConfirmationDialog::class, Bundle().apply {
            putString("title", getString(R.string.add_landmark))
            putString("message", getString(R.string.reached_max_landmarks))
        }) {result->
                if(result.getBoolean("result",false)) {
                    closeSubscription(bundle)
                }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
