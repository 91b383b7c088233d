/*
 * Shows the detail screen for one point of interest: the presenter pushes in the name, the HTML
 * description, the category icon, the edit button's visibility and the media strings, and the
 * screen shows them in views found lazily in its layout. Taps on an image, the edit button and the
 * background go back to the presenter as actions, and back submits the route. saveState opens
 * AlmeVelDialog and applies the bundle it returns to the presenter's poi and editable state.
 * setupViews must run before setPoiList, because the pager adapter is lateinit.
 */
package app.poidetail

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.filter.view.FilterNavigationView
import app.filter.view.FilterView
import app.filter.view.RouteDetailPresenter
import app.map.util.convertDpToPixel
import app.map.util.getPinPoiType
import app.map.util.setStatusBarPaddingTop
import app.model.PointCategory
import app.model2.Poi
import app.photo.attach.AlmeVelDialog
import app.recording.BasePresenterFragment
import app.ui.pager.ImagePagerAdapter
import com.jalbeto.android.R
import com.jalbeto.android.commons.views.ClickableViewPager
import com.jalbeto.android.commons.views.ScrollPoints
import kotlin.reflect.KClass
import ui.mediadetail.MediaDetailFragment

class PoiDetailDialog: BasePresenterFragment<RouteDetailPresenter>(), FilterView, FilterNavigationView {

    /**
     * Each view is looked up on first access through requireView, so these properties can only be
     * read while the fragment's view exists.
     */
    private val parentLayout: ConstraintLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.dialog_poi_detail_parent_layout)!! }
    private val nameView: TextView by lazy { requireView().findViewById<TextView>(R.id.dialog_poi_detail_name)!! }
    private val descriptionView: TextView by lazy { requireView().findViewById<TextView>(R.id.dialog_poi_detail_description)!! }
    private val imagesPager: ClickableViewPager by lazy { requireView().findViewById<ClickableViewPager>(R.id.dialog_poi_detail_images_pager)!! }
    private val typeIcon: ImageView by lazy { requireView().findViewById<ImageView>(R.id.dialog_poi_detail_type_icon)!! }
    private val editButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.dialog_poi_detail_edit)!! }
    private val pagerFrame: FrameLayout by lazy { requireView().findViewById<FrameLayout>(R.id.dialog_poi_detail_pager_frame_layout)!! }
    private val readMoreView: TextView by lazy { requireView().findViewById<TextView>(R.id.dialog_poi_detail_readmore)!! }
    /**
     * descriptionThreshold counts characters of the raw HTML string, markup included, not rendered
     * text.
     */
    private val collapsedMaxLines = 4
    /**
     * Set true whenever the description is clamped to collapsedMaxLines with the read-more link
     * active, and false once the link expands it.
     */
    private var descriptionExpanded = false
    private val descriptionThreshold = 300
    private lateinit var mediaAdapter: ImagePagerAdapter
    private val scrollPoints: ScrollPoints by lazy { requireView().findViewById<ScrollPoints>(R.id.dialog_poi_detail_scroll_points)!!}

    /**
     * On result, a true route_pois_edited can only switch editable on, never off. A true delete
     * flag forces editable and submits the route. Otherwise a returned poi replaces both the
     * presenter's poi and its args entry before the initial state is posted again. A bundle with
     * neither key changes only editable.
     */
    override fun saveState(args: Bundle) {
        showDialog(AlmeVelDialog::class, args) { bundle ->
            presenter.let {
                if (!it.editable) {
                    it.editable = bundle.getBoolean("route_pois_edited", false)
                }
                if (bundle.getBoolean("delete", false)) {
                    it.editable = true
                    it.submitRoute()
                } else if(bundle.containsKey("poi")) {
                    val poi = bundle.getSerializable("poi") as Poi
                    it.poi = poi
                    it.args.putSerializable("poi", poi)
                    it.postInitialState()
                }
            }
        }
    }

    override fun setSortOrder(poiType: PointCategory) {
        typeIcon.setImageResource(poiType.getPinPoiType())
    }

    override fun setRecording(recording: Boolean) {
        if (recording) {
            editButton.visibility = View.VISIBLE
        } else {
            editButton.visibility = View.INVISIBLE
        }
    }

    override fun showTitle(descrip: String) {
        // An empty description hides both the text and the read-more link, leaving
        // descriptionExpanded as it was.
        if (descrip == "") {
            descriptionView.visibility = View.GONE
            readMoreView.visibility = View.GONE
        } else {
            descriptionView.visibility = View.VISIBLE
            // The fromHtml overload with a mode flag exists from API 24 (N); older devices fall
            // back to the deprecated one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                descriptionView.text = Html.fromHtml(descrip, Html.FROM_HTML_MODE_LEGACY) // for 24 api and more
            } else {
                @Suppress("DEPRECATION")
                descriptionView.text = Html.fromHtml(descrip)
            }
            // Example: a 450-character string exceeds 300, so the text is cut to 4 lines and the
            // link appears; a 200-character string is shown in full with the link hidden.
            if (descrip.length > descriptionThreshold) {
                readMoreView.visibility = View.VISIBLE
                descriptionExpanded = true
                descriptionView.maxLines = collapsedMaxLines
            } else {
                readMoreView.visibility = View.GONE
            }
        }
    }

    override fun showSubtitle(title: String) {
        // An empty title falls back to the generic point-of-interest string.
        if (title == "") {
            nameView.text = context!!.getString(R.string.point_of_interest)
        } else {
            nameView.text = title
        }
    }

    /**
     * Sets the dot count, then keeps the highlighted dot on the selected page; each call registers
     * another page listener.
     */
    override fun setPosition2(num: Int) {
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

    override fun openMediaList(bundle: Bundle) {
        openScreen(MediaDetailFragment::class, bundle)
    }

    override fun getViewModelClass(): KClass<RouteDetailPresenter> = RouteDetailPresenter::class

    override fun getLayoutId(): Int = R.layout.dialog_poi_detail

    /**
     * Must run before setPoiList so mediaAdapter is initialised; an image tap passes the tapped
     * index to the presenter.
     */
    override fun setupViews() {
        setStatusBarPaddingTop(context!!, parentLayout)
        mediaAdapter = ImagePagerAdapter()
        imagesPager.adapter = mediaAdapter
        imagesPager.setOnItemClickListener { withPresenter(IndexedMapAction(it))}
        editButton.setOnClickListener {
            withPresenter(DefaultMapAction.INSTANCE)
        }
        parentLayout.setOnClickListener { withPresenter(ClearMapAction.INSTANCE) }
        readMoreView.setOnClickListener {
            // Expanding removes the line limit, hides the link and makes the text scroll inside a
            // fixed height of 240 dp (180 × 4 / 3) in pixels. The else branch clamps the text back
            // to four lines and resets the link label.
            if (descriptionExpanded) {
                descriptionView.maxLines = Int.MAX_VALUE
                descriptionExpanded = false
                readMoreView.visibility = View.GONE
                descriptionView.movementMethod = ScrollingMovementMethod()
                descriptionView.height = requireContext().convertDpToPixel(180 * 4f / 3).toInt()
            } else {
                descriptionView.maxLines = collapsedMaxLines
                descriptionExpanded = true
                readMoreView.text = getString(R.string.read_more)
            }
        }
    }

    override fun setPoiList(media: List<String>) {
        // An empty list hides the whole pager frame and leaves the adapter's previous items
        // untouched.
        if (media.isEmpty()) {
            pagerFrame.visibility = View.GONE
        } else {
            pagerFrame.visibility = View.VISIBLE
            mediaAdapter.setItems(media)
        }
    }

    override fun onViewDestroyed() { }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Back always submits the route and returns true, reporting the event as handled.
     */
    override fun onBackPressed(): Boolean {
        presenter.let {
            it.submitRoute()
        }
        return true
    }
}
