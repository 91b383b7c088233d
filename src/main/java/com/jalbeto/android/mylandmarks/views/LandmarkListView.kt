/*
 * A FrameLayout shows landmarks in a vertical RecyclerView and uses a RelativeLayout container for
 * an error view or an empty-state view, alongside a progress bar. Callers load data with
 * setInformation and switch states with setError, showEmptyState and setProgressDialog, which
 * clear or hide that container before changing what is shown. A scroll listener calls the
 * whenScroll callback on every scroll state change and calls whenScrollFinish near the end of the
 * list, so callers can load more. Pull-to-refresh stays off until setRefreshingEnabled(true) is
 * called.
 */
package com.jalbeto.android.mylandmarks.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.model2.LandmarkBase
import app.model2.LandmarkSummary
import app.map.cluster.EmptyScreenView
import app.map.cluster.ErrorView
import app.landmark.list.LandmarkAdapter
import com.jalbeto.android.R

class LandmarkListView(context: Context, set: AttributeSet?) : FrameLayout(context, set) {

  /**
   * These lookups resolve on first use, which init reaches only after inflating the layout;
   * resolving one earlier would find no view.
   */
  private val recyclerView: RecyclerView by lazy {
    findViewById<RecyclerView>(R.id.view_landmarks_list_recycler_view)
  }
  private val frameContainer: RelativeLayout by lazy {
    findViewById<RelativeLayout>(R.id.view_landmarks_list_frame_container)
  }
  private val progressBar: ProgressBar by lazy {
    findViewById<ProgressBar>(R.id.view_landmarks_list_progress_bar)
  }
  private val swipeRefreshLayout: SwipeRefreshLayout by lazy {
    findViewById<SwipeRefreshLayout>(R.id.view_landmarks_list_swipe_refresh_layout)
  }
  private val adapter = LandmarkAdapter()
  /**
   * Returns null when the list is hidden or has no laid-out children; otherwise it indexes
   * adapter.items at the first visible position.
   */
  val firstVisibleItem: LandmarkBase?
    get() = if (recyclerView.visibility == View.GONE) {
      null
    } else if (recyclerView.childCount == 0) {
      null
    } else {
      val firstVisibleItemPosition =
        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
      adapter.items[firstVisibleItemPosition]
    }
  /**
   * Uses the same guards as firstVisibleItem but returns 0, so a hidden or empty list reads the
   * same as a list scrolled to the top.
   */
  val firstVisibleItemPosition: Int
    get() = if (recyclerView.visibility == View.GONE) {
      0
    } else if (recyclerView.childCount == 0) {
      0
    } else {
      (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
    }
  /**
   * Both callbacks default to no-ops, so the scroll listener can fire before the setters are
   * called.
   */
  private var whenScrollFinish: () -> Unit = {}
  private var whenScroll: () -> Unit = {}

  init {
    LayoutInflater.from(context).inflate(R.layout.view_landmarks_list, this, true)
    recyclerView.run {
      setLayoutManager(LinearLayoutManager(
        /* context =  */ context,
        /* orientation =  */ LinearLayoutManager.VERTICAL,
        /* reverseLayout =  */ false
      ))
      adapter = this@LandmarkListView.adapter
      addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(
          recyclerView: RecyclerView,
          newState: Int) {
          whenScroll.invoke()
          // Near the end of the list, signal that more items can be loaded
          val firstPos: Int = this@LandmarkListView.firstVisibleItemPosition
          // With 20 items, positions 16 and above trigger the callback (16 >= 20 - 4); with an
          // empty adapter, 0 >= -4 holds, so it fires on every scroll state change.
          if (firstPos >= this@LandmarkListView.adapter.itemCount - 4) {
            whenScrollFinish.invoke()
          }
        }
      })
    }
    // Refreshing is disabled until setRefreshingEnabled enables it.
    swipeRefreshLayout.isEnabled = false
    swipeRefreshLayout.setColorSchemeColors(
      ContextCompat.getColor(context, R.color.colorPrimaryDark)
    )
    swipeRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT)
  }

  /**
   * Hides the progress bar and puts an ErrorView that holds the given lambda into the container;
   * the recycler view keeps its visibility.
   */
  fun setError(lambda: () -> Unit) {
    progressBar.visibility = View.GONE
    frameContainer.removeAllViews()
    frameContainer.visibility = View.VISIBLE
    frameContainer.addView(ErrorView(
      context,
      lambda
    ).apply {
      id = R.id.routes_list_view_error_screen
    })
  }

  /**
   * Replaces all adapter items and hides the progress bar. The container is cleared only for a
   * non-empty list, so an empty view or error view already shown stays visible when the list is
   * empty.
   */
  fun setInformation(list: List<LandmarkBase>) {
    recyclerView.visibility = View.VISIBLE
    adapter.items.clear()
    adapter.items.addAll(list)
    adapter.notifyDataSetChanged()
    setProgressDialog(false)

    if (list.isNotEmpty()) {
      frameContainer.removeAllViews()
      frameContainer.visibility = View.GONE
    }
  }

  fun showEmptyState(
    emptyText: String?,
    emptyButton: String?,
    emptyButtonCallback: () -> Unit) {
    progressBar.visibility = View.GONE
    frameContainer.removeAllViews()
    frameContainer.visibility = View.VISIBLE
    // The empty view fills the container at match-parent size.
    frameContainer.addView(EmptyScreenView(
      context,
      emptyText,
      emptyButton, emptyButtonCallback
    ).apply {
      id = R.id.routes_list_view_empty_screen
    }, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
  }

  fun setOnItemClickListener(OnClickListener: (LandmarkSummary) -> Unit) {
    adapter.onItemClick = { OnClickListener.invoke(it) }
  }

  fun setOnRefreshingCallback(refreshingCallback: () -> Unit) {
    swipeRefreshLayout.setOnRefreshListener { refreshingCallback.invoke() }
    // Resetting isRefreshing stops any spinner still shown when the listener changes.
    swipeRefreshLayout.isRefreshing = false
  }

  fun setPaddingTop(padding: Int) {
    // The same top padding is applied to all three views so that they stay aligned whichever one
    // is showing.
    recyclerView.setPadding(0, padding, 0, 0)
    frameContainer.setPadding(0, padding, 0, 0)
    progressBar.setPadding(0, padding, 0, 0)
  }

  fun setProgressDialog(value: Boolean) {
    // Only true clears the container; false hides the progress bar and leaves any error view or
    // empty view in place.
    if (value) {
      frameContainer.removeAllViews()
      frameContainer.visibility = View.GONE
    }
    progressBar.visibility = if (value) View.VISIBLE else View.GONE
  }

  fun setRefreshingEnabled(argument: Boolean) {
    swipeRefreshLayout.isEnabled = argument
  }

  fun setWhenScroll(whenScroll: () -> Unit) {
    this.whenScroll = whenScroll
  }

  fun setWhenScrollFinish(whenScrollFinish: () -> Unit) {
    this.whenScrollFinish = whenScrollFinish
  }
}
