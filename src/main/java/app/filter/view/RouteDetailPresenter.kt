/*
 * Reads a Poi from the arguments and pushes its texts, type and non-deleted picture URLs to the
 * view. On submit it hands args back to the router. readArguments must run with a "poi" key before
 * postInitialState, since that method reads the lateinit poi.
 */
package app.filter.view

import android.os.Bundle
import app.model.TrackStatus
import app.model2.Poi
import app.mvp.BasePresenter

class RouteDetailPresenter : BasePresenter<FilterView, FilterNavigationView>(), FilterRoutesComponent {

  val args = Bundle()

  lateinit var poi: Poi
  @JvmField var recording = true
  var editable = false

  fun submitRoute() {
    // args gets route_pois_edited only when editable is true; otherwise it goes back unchanged.
    whenRouterReady { router ->
      if (editable) {
        args.putBoolean("route_pois_edited", true)
      }
      router.putResult(args)
    }
  }

  fun postInitialState() {
    whenViewReady { it.showSubtitle(poi.title ?: "") }
    whenViewReady { it.setSortOrder(poi.type) }
    whenViewReady { it.showTitle(poi.description ?: "") }

    whenViewReady { it.setPoiList(poi.pictures.filter { it.status != TrackStatus.DELETED }.map { it.url }) }
    whenViewReady { it.setPosition2(poi.pictures.size) }
  }

  override fun readArguments(arguments: Bundle) {
    // With no "poi" key nothing is shown, and recording keeps its default of true.
    if (!arguments.containsKey("poi")) return
    poi = arguments.getSerializable("poi") as Poi
    postInitialState()
    if (arguments.getBoolean("editable", false)) {
      whenViewReady { it.setRecording(true) }
    } else {
      whenViewReady { it.setRecording(false) }
    }
    recording = arguments.getBoolean("recording", true)
  }

  override fun pageName(): String {
    return "RouteDetail"
  }
}
