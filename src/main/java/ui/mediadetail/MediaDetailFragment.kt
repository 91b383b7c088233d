/*
 * Shows a full-screen pager of media images with a "current/total" counter and a back button. The
 * presenter supplies URLs through showNames and the current page through setProgress. The adapter
 * reports through onPageSelected whether the pager may swipe, and each page change updates the
 * counter.
 */
package ui.mediadetail

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.map.util.setStatusBarPaddingTop
import app.media.detail.MediaDetailPresenter
import app.media.detail.RouteEventsView
import app.media.detail.RouteListView2
import app.recording.BaseFragment
import app.ui.gallery.GalleryPagerAdapter
import com.jalbeto.android.R
import com.jalbeto.android.explorer.mediadetail.views.CustomViewPager
import kotlin.reflect.KClass

internal class MediaDetailFragment : BaseFragment<MediaDetailPresenter>(),
    RouteListView2, RouteEventsView {

    /**
     * Any route refresh closes this screen instead of reloading it.
     */
    override fun refreshRoute() {
        close()
    }

    /**
     * Created once on first use, so the same adapter instance is kept across showNames calls.
     */
    private val adapter by lazy(AdapterFactory)

    /**
     * These getters call findView on every access instead of caching the view.
     */
    private val backButton: ImageView get() = findView(R.id.screen_media_detail_go_back) as ImageView

    private val pager: CustomViewPager get() = findView(R.id.screen_media_detail_pager) as CustomViewPager

    private val numberText: TextView get() = findView(R.id.screen_media_detail_number) as TextView

    private val parentLayout: ConstraintLayout get() = findView(R.id.screen_media_detail_parent_layout) as ConstraintLayout

    /**
     * Stays 0 until showNames runs, so a counter shown before then reads "n/0".
     */
    private var mediaCount: Int = 0

    /**
     * The page is zero-based but is shown one-based: page 2 with 5 media shows "3/5".
     */
    override fun setProgress(page: Int) {
        pager.currentItem = page
        numberText.text = "${page + 1}/$mediaCount"
    }

    override fun getViewModelClass(): KClass<MediaDetailPresenter> = MediaDetailPresenter::class

    override fun getLayoutId(): Int = R.layout.screen_media_detail

    override fun onReady() {

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        setStatusBarPaddingTop(context, parentLayout)
        backButton.setOnClickListener { close() }

        pager.adapter = adapter

        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                numberText.text = "${position + 1}/$mediaCount"
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        // A true flag enables swiping between pages; false locks the pager on the current page.
        adapter.onPageSelected = { flag ->
            when (flag) {
                true -> pager.pagingEnabled = true
                else -> pager.pagingEnabled = false
            }
        }
    }

    /**
     * The adapter's URL list is replaced in place and then notified, so the pager redraws with the
     * new items.
     */
    override fun showNames(media: List<String>) {
        adapter.imageUrls.clear()
        adapter.imageUrls.addAll(media)
        adapter.notifyDataSetChanged()
        mediaCount = media.size
        numberText.text = "1/$mediaCount"
        // The counter is hidden when there is one item or none; for example, 3 URLs show "1/3".
        numberText.visibility = when (media.size > 1) {
            true -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Passed to lazy as the initializer, so it is invoked once to build the adapter.
     */
    object AdapterFactory : () -> GalleryPagerAdapter {
        override fun invoke(): GalleryPagerAdapter {
            return GalleryPagerAdapter()
        }
    }

    companion object {

        const val DEFAULT_PAGE: Int = 0
    }
}
