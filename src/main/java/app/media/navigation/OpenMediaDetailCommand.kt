/*
 * Passed a view, it packs the presenter's photoPaths and the given position into a new Bundle and
 * hands that bundle to the view's showLandmarks.
 */
package app.media.navigation

import android.os.Bundle
import java.io.Serializable

class OpenMediaDetailCommand(
  private val presenter: RouteDetailPresenter,
  private val position: Int
) : (MapDetailView) -> Unit {

  override fun invoke(view: MapDetailView) {
    val bundle = Bundle()
    // These keys must match the ones MediaDetailPresenter.readArguments reads.
    bundle.putSerializable("medias_list", presenter.photoPaths as Serializable)
    bundle.putInt("pos", position)
    view.showLandmarks(bundle)
  }
}
