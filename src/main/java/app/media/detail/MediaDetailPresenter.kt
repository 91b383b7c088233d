/*
 * Shows media names and a starting position from the arguments. The router is asked to refresh the
 * route when "medias_list" is missing or empty.
 */
package app.media.detail

import android.os.Bundle
import app.di.AnalyticsTracker
import app.mvp.BasePresenter

class MediaDetailPresenter(
  analyticsUseCase: AnalyticsTracker
) : BasePresenter<RouteListView2, RouteEventsView>(), RouteViewBase {

  override fun pageName(): String {
    return "MediaDetail"
  }

  override fun readArguments(arguments: Bundle) {
    if (!arguments.containsKey("medias_list")) {
      whenRouterReady(RouteEventsView::refreshRoute)
      return
    }

    @Suppress("UNCHECKED_CAST")
    val medias = arguments.getSerializable("medias_list") as MutableList<String>

    // An empty list still reaches showNames and setProgress; only a missing key returns early.
    if (medias.isEmpty())
      whenRouterReady(RouteEventsView::refreshRoute)

    whenViewReady { it.showNames(medias) }

    whenViewReady { it.setProgress(arguments.getInt("pos", 0)) }
  }
}
