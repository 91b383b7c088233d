package app.almevel

import android.os.Bundle
import app.di.OfflineAreaDeleter
import app.di.RoutePoiInteractor
import app.di.RouteDeleteInteractor
import app.model.PointCategory
import app.model.TrackStatus
import app.model2.Media
import app.model2.Poi
import app.mvp.BasePresenter
import java.util.Date

class PoiEditPresenter(
        private val mediaUseCase: RouteDeleteInteractor,
        private val poiUseCase: OfflineAreaDeleter,
        private val currentRouteUseCase: RoutePoiInteractor
) : BasePresenter<PoiView, PoiRouter>(), PoiScreen {
    private lateinit var poi: Poi
    private var recording: Boolean = true

    override fun pageName() = "AlmeVel"

    override fun readArguments(bundle: Bundle) {
        recording = bundle.getBoolean("recording", true)
        if (bundle.containsKey("poi")) {
            poi = bundle.getSerializable("poi") as Poi
            // Save is enabled up front only when an existing poi is passed in; a new poi starts
            // without this.
            whenViewReady(RecordingEnabler)
        } else {
            // With no poi argument a blank OTHER poi is created; missing coordinates fall back to
            // 0.0.
            poi = Poi(status = TrackStatus.OK,
                    type = PointCategory.OTHER,
                    date = Date(),
                    latitude = bundle.getDouble("latitude", 0.0),
                    longitude = bundle.getDouble("longitude", 0.0),
                    pictures = ArrayList())
        }
        whenViewReady { showSubtitle(requirePoi().title ?: "") }
        whenViewReady { showTitle(requirePoi().description ?: "") }
        whenViewReady { showPoi(requirePoi().type) }
        whenViewReady {
            val medias = arrayListOf<Media>()
            // Pictures marked DELETED are hidden from the list but stay in poi.pictures.
            requirePoi().pictures.forEach { if (it.status != TrackStatus.DELETED) medias.add(it) }
            showPois(medias)
        }
    }

    fun requirePoi(): Poi = poi
}
