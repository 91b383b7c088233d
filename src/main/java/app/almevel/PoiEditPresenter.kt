/*
 * Backs the screen that creates or edits a single point of interest and its pictures.
 * readArguments either restores a serialized Poi or builds a new one at the given coordinates,
 * then hands view updates to whenViewReady; the poi field is the shared state that every later
 * call reads and changes. Deleting needs two calls, deletePoi and then onDeleteConfirmed, while
 * savePoi writes the edited fields into poi before taking the new or the stored path. While a call
 * runs, the wait callback feeds SetEditModeAction, and results leave through DeletePoiAction,
 * ReturnPoiAction or ReplaceRoutePoisAction.
 */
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
import io.reactivex.Completable
import io.reactivex.Flowable
import java.util.Date

class PoiEditPresenter(
        private val mediaUseCase: RouteDeleteInteractor,
        private val poiUseCase: OfflineAreaDeleter,
        private val currentRouteUseCase: RoutePoiInteractor
) : BasePresenter<PoiView, PoiRouter>(), PoiScreen {
    /**
     * Assigned only in readArguments, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var poi: Poi
    /**
     * Defaults to true; for a new POI, false makes savePoi skip adding it to the current
     * recording.
     */
    private var recording: Boolean = true

    override fun pageName() = "AlmeVel"

    override fun readArguments(bundle: Bundle) {
        recording = bundle.getBoolean("recording", true)
        if (bundle.containsKey("poi")) {
            poi = bundle.getSerializable("poi") as Poi
            // Only an existing POI turns the save button on here, through RecordingEnabler.
            whenViewReady(RecordingEnabler)
        } else {
            // A new POI has no id, which later selects the new-POI paths in savePoi and
            // onDeleteConfirmed. Its status is OK, its category OTHER, its time is now, and
            // missing coordinates fall back to 0.0.
            poi = Poi(null, null, TrackStatus.OK,
                    PointCategory.OTHER,
                    Date(),
                    bundle.getDouble("latitude", 0.0),
                    bundle.getDouble("longitude", 0.0),
                    null, null, null,
                    ArrayList())
        }
        // A null title or description is shown as an empty string; the title goes to showSubtitle
        // and the description to showTitle.
        whenViewReady { it.showSubtitle(requirePoi().title ?: "") }
        whenViewReady { it.showTitle(requirePoi().description ?: "") }
        whenViewReady { it.showPoi(requirePoi().type) }
        whenViewReady { view ->
            val medias = arrayListOf<Media>()
            // Pictures marked DELETED stay in poi but are not shown.
            requirePoi().pictures.forEach { if (it.status != TrackStatus.DELETED) medias.add(it) }
            view.showPois(medias)
        }
    }

    fun requirePoi(): Poi = poi

    /**
     * The delete button: the screen asks for a confirmation first (ConfirmPoiAction), then calls
     * onDeleteConfirmed.
     */
    fun deletePoi() {
        whenRouterReady(ConfirmPoiAction.INSTANCE)
    }

    /**
     * A stored POI is deleted (and synced) before the screen closes with the delete flag; a new
     * one has nothing to delete.
     */
    fun onDeleteConfirmed() {
        val id = poi.id
        if (id != null) {
            subscribeCompletable(poiUseCase.deleteOfflineArea(id), { whenRouterReady(DeletePoiAction(this)) }, {},
                    { whenViewReady(SetEditModeAction(it)) })
        } else {
            whenRouterReady(DeletePoiAction(this))
        }
    }

    /**
     * A new POI is added to the recording (with its pictures) and returned to the caller. A stored
     * one is updated, its new pictures added and its removed ones deleted, and it goes back marked
     * route_pois_edited.
     */
    fun savePoi(name: String, description: String, type: PointCategory, medias: List<Media>) {
        poi.title = name
        poi.description = description
        poi.type = type
        val id = poi.id
        if (id == null) {
            // A new POI's pictures are replaced by the edited list, so no picture has to be
            // uploaded or deleted one by one.
            poi.pictures.clear()
            poi.pictures.addAll(medias)
            if (recording) {
                subscribeCompletable(currentRouteUseCase.addPoi(poi), { ReturnPoiAction(this).invoke() }, {},
                        { whenViewReady(SetEditModeAction(it)) })
            } else {
                ReturnPoiAction(this).invoke()
            }
        } else {
            val routeApi = mediaUseCase.routeRepository
            // Both lists are filtered when savePoi runs. Pictures without an id are uploaded, and
            // the returned id is written back into each one. Pictures of poi that have an id but
            // are absent from medias (by equals) are deleted. Example: pictures [A#1, B#2] with
            // medias [A#1, C] upload C and delete B.
            val added = Flowable.fromIterable(medias.filter { it.id == null })
                    .flatMapCompletable { media -> routeApi.addMedia(id, media).doOnSuccess { media.id = it }.ignoreElement() }
            val removed = Flowable.fromIterable(poi.pictures.filter { it.id != null && it !in medias })
                    .flatMapCompletable { media -> routeApi.deleteMedia(media.id!!) }
            // concatArray runs the update, then the uploads, then the deletions, and a failing
            // step stops the rest. The sync that follows swallows its own error, so the result is
            // still returned.
            val save = Completable.concatArray(routeApi.updatePoi(poi), added, removed)
                    .andThen(mediaUseCase.offlineRepository.observeSync().onErrorComplete())
            // medias is passed on separately because poi.pictures is not changed on this path.
            subscribeCompletable(save, { ReplaceRoutePoisAction(this, medias).invoke() }, {},
                    { whenViewReady(SetEditModeAction(it)) })
        }
    }
}
