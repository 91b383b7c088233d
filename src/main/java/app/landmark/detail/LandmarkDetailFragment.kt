/*
 * Shows a landmark's details: its title, HTML description, image pager, phone, website, schedule
 * text and category icon. RouteDetailPresenter drives the screen by calling the view methods, and
 * each method fills or reveals one section. User input goes back to the presenter through
 * withPresenter with action objects: image taps, the edit button, a tap on the background and the
 * back key. setupViews must run before showTags, because it creates the adapter that showTags
 * fills.
 */
package app.landmark.detail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.landmark.action.EditLandmarkDialog
import app.landmarks.view.routedetail.RouteDetailMvpView
import app.landmarks.view.routedetail.RouteDetailNavigator
import app.landmarks.view.routedetail.RouteDetailPresenter
import app.map.util.getLandmarkIcon
import app.map.util.setStatusBarPaddingTop
import app.model.PlaceCategory
import app.recording.BasePresenterFragment
import app.ui.pager.ImagePagerAdapter
import com.jalbeto.android.R
import com.jalbeto.android.commons.views.ClickableViewPager
import com.jalbeto.android.commons.views.ScrollPoints
import kotlin.reflect.KClass
import ui.mediadetail.MediaDetailFragment

class LandmarkDetailFragment :
    BasePresenterFragment<RouteDetailPresenter>(),
    RouteDetailMvpView, RouteDetailNavigator {

    /**
     * Each view is looked up by id on first access and then cached for the fragment's lifetime.
     */
    private val parentLayout by lazy { findViewById<ConstraintLayout>(R.id.dialog_landmark_detail_parent_layout) }
    private val titleView by lazy { findViewById<TextView>(R.id.dialog_landmark_detail_name) }
    private val descriptionView by lazy { findViewById<TextView>(R.id.dialog_landmark_detail_description) }
    private val imagesPager by lazy { findViewById<ClickableViewPager>(R.id.dialog_landmark_detail_images_pager) }
    private val typeIcon by lazy { findViewById<ImageView>(R.id.dialog_landmark_detail_type_icon) }
    private val websiteLayout by lazy { findViewById<LinearLayout>(R.id.dialog_landmark_detail_website_layout) }
    private val phoneLayout by lazy { findViewById<LinearLayout>(R.id.dialog_landmark_detail_phone_layout) }
    private val scheduleLayout by lazy { findViewById<LinearLayout>(R.id.dialog_landmark_detail_schedule_layout) }
    private val websiteView by lazy { findViewById<TextView>(R.id.dialog_landmark_detail_website) }
    private val phoneView by lazy { findViewById<TextView>(R.id.dialog_landmark_detail_phone) }
    private val scheduleView by lazy { findViewById<TextView>(R.id.dialog_landmark_detail_schedule) }
    private val editButton by lazy { findViewById<ImageView>(R.id.dialog_landmark_detail_edit) }
    private val pagerFrame by lazy { findViewById<FrameLayout>(R.id.dialog_landmark_detail_pager_frame_layout) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.scree_landmark_detail_progress_bar) }
    private val scrollPoints by lazy { findViewById<ScrollPoints>(R.id.dialog_landmark_detail_scroll_points) }

    override fun getViewModelClass(): KClass<RouteDetailPresenter> {
        return RouteDetailPresenter::class
    }

    override fun onViewDestroyed() {
    }

    /**
     * This is set only in setupViews, so calling showTags before setupViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mediaAdapter: ImagePagerAdapter

    override fun getLayoutId(): Int {
        return R.layout.dialog_landmark_detail
    }

    /**
     * The adapter is attached before any items arrive, so showTags only has to call setItems. The
     * pager passes the tapped page index to SelectionOpener.
     */
    override fun setupViews() {
        context.setStatusBarPaddingTop(parentLayout)
        mediaAdapter = ImagePagerAdapter()
        imagesPager.adapter = mediaAdapter
        imagesPager.setOnItemClickListener { num ->
            withPresenter(SelectionOpener(num))
        }
        editButton.setOnClickListener {
            withPresenter(NewLandmarkAction.INSTANCE)
        }
        parentLayout.setOnClickListener { withPresenter(CloseLandmarkAction.INSTANCE) }
    }

    /**
     * An empty list hides the whole pager frame and leaves the adapter's current items in place.
     */
    override fun showTags(media: MutableList<String>) {
        if (media.isEmpty()) {
            pagerFrame.visibility = View.GONE
            return
        }
        pagerFrame.visibility = View.VISIBLE

        mediaAdapter.setItems(media)
    }

    override fun showDescription(descrip: String) {
        descriptionView.visibility = View.VISIBLE

        // From API 24 (N) the mode-taking overload with legacy mode is used, and older devices
        // fall back to the single-argument form.
        val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(descrip, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(descrip)
        }
        descriptionView.text = result
        // LinkMovementMethod makes the spans clickable, both the HTML links and the ones Linkify
        // adds.
        descriptionView.movementMethod = LinkMovementMethod.getInstance()
        // Linkify drops the link spans already in the text, so the HTML's own links are put back.
        val htmlLinks = result.getSpans(0, result.length, URLSpan::class.java).map { Triple(it, result.getSpanStart(it), result.getSpanEnd(it)) }
        Linkify.addLinks(descriptionView, Linkify.WEB_URLS)
        // Linkify adds spans without changing any characters, so the start and end offsets saved
        // earlier still match the same text.
        htmlLinks.forEach { (link, start, end) -> (descriptionView.text as Spannable).setSpan(link, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    }

    /**
     * An empty title falls back to the generic landmark string. context!! throws if the fragment
     * is not attached.
     */
    override fun showTitle(title: String) {
        if (title != "") {
            titleView.text = title
        } else {
            titleView.text = context!!.getString(R.string.landmark)
        }
    }

    /**
     * Despite the name, this shows the phone number and makes it tappable.
     */
    override fun showSubtitle(phone: String) {
        phoneLayout.visibility = View.VISIBLE
        phoneView.text = phone
        phoneView.setOnClickListener {
            // Open the dialer only if some app can handle it
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in and does not
            // place the call.
            intent.data = Uri.parse("tel:$phone")
            val context = phoneView.context
            // With no app able to handle the intent, the tap does nothing, so there is no
            // ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                startActivity(intent)
            }
        }
    }

    /**
     * Shows the website text and turns any web URL in it into a clickable link.
     */
    override fun showAddress(website: String) {
        websiteLayout.visibility = View.VISIBLE
        websiteView.text = website
        websiteView.movementMethod = LinkMovementMethod.getInstance()
        Linkify.addLinks(websiteView, Linkify.WEB_URLS)
    }

    /**
     * Shows the schedule text. Nothing is reset when the schedule is absent.
     */
    override fun showCategory(schedule: String) {
        scheduleLayout.visibility = View.VISIBLE
        scheduleView.text = schedule
    }

    /**
     * Returning true consumes the back press, so leaving the screen is up to the presenter after
     * saveState.
     */
    override fun onBackPressed(): Boolean {
        withPresenter(PresenterResetAction)
        return true
    }

    override fun showMap(landmarkType: PlaceCategory) {
        typeIcon.setImageResource(landmarkType.getLandmarkIcon())
    }

    /**
     * The progress bar is shown only while recording is true.
     */
    override fun setRecording(recording: Boolean) {
        progressBar.visibility = if (recording) View.VISIBLE else View.GONE
    }

    override fun showMediaList(bundle: Bundle) {
        this.openScreen(MediaDetailFragment::class, bundle)
    }

    /**
     * The toast always shows the generic error string.
     */
    override fun showSaved() {
        Toast.makeText(context, context!!.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
    }

    /**
     * A stateless singleton, so back presses reuse one instance instead of allocating a lambda
     * each time.
     */
    object PresenterResetAction : (RouteDetailPresenter) -> Unit {
        override fun invoke(p: RouteDetailPresenter) {
            p.saveState()
        }
    }

    /**
     * num sets how many indicator dots there are. Each later page selection moves the highlighted
     * dot to that page index.
     */
    override fun showColor(num: Int) {
        scrollPoints.setPoints(num)
        imagesPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                scrollPoints.setPosition(position)
            }
        })
    }

    /**
     * The dialog's result action is wrapped in LandmarkDeleteHandler and handed to the presenter.
     */
    override fun showLandmarkDetail(bundle: Bundle) {
        showDialog(EditLandmarkDialog::class, bundle) { action ->
            withPresenter(LandmarkDeleteHandler(action))
        }
    }

    /**
     * INVISIBLE keeps the button's layout space, so the other views do not shift when editing is
     * turned off.
     */
    override fun setEditable(editable: Boolean) {
        if (editable) {
            editButton.visibility = View.VISIBLE
        } else {
            editButton.visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
