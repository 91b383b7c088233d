/*
 * Applies a saved Bundle to a RecordPresenter in two independent steps, one for route info and one
 * for a media list. Route info is stored on the presenter and written to the route repository. On
 * the first run a media list simply replaces the presenter's items. On later runs the list is
 * reconciled against the presenter's POIs through three Completables run one after another: add
 * new photos, delete dropped pictures, then the step for image POIs.
 */
package app.routeedit

import android.os.Bundle
import app.model.PointCategory
import app.model.TrackStatus
import app.model2.Media
import app.model2.Poi
import app.model2.RouteInfo
import app.route.editor.AddPoiRunnable2
import app.route.editor.DismissErrorConsumer
import app.route.editor.ErrorCallbackLambda
import app.route.editor.ImagePoiPredicate
import app.route.editor.NoopThunk
import app.route.editor.PoiToObservableMapper
import app.route.editor.RecordPresenter
import app.route.editor.RemovePoiRunnable
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.Date

class BundleHandler(val bundle: Bundle) : (RecordPresenter) -> Unit {

    override fun invoke(presenter: RecordPresenter) {
        if (bundle.containsKey("route_info")) {
            // The cast assumes the key holds a RouteInfo; any other serializable type throws
            // ClassCastException here.
            val routeInfo = bundle.getSerializable("route_info") as RouteInfo
            presenter.placeholder = routeInfo
            // The update is subscribed with a no-op on completion, ErrorCallbackLambda on failure
            // and the presenter's loading callback.
            presenter.subscribeCompletable(presenter.currentRouteUseCase.currentRouteRepository
                    .updateRouteInfo(routeInfo), NoopThunk.INSTANCE, ErrorCallbackLambda(presenter),
                    presenter.onLoadingChanged)
        }

        if (bundle.containsKey("medias_list")) {
            val mediaList = bundle.getSerializable("medias_list") as MutableList<Media>

            // On the first run the incoming list is taken as the full state, so nothing is added
            // to or deleted from the repository.
            if (presenter.firstRun) {
                presenter.items.clear()
                presenter.items.addAll(mediaList)
            } else {
                // media without an id are new and get grouped into a new image POI
                val photos = mediaList.filter({ media ->
                    media.id == null
                }).takeIf { it.isNotEmpty() }

                // If there are no id-less media, takeIf yields null and this falls back to
                // Completable.complete(), so no empty image POI is created.
                val poiObservable = photos?.let { imagePois ->
                    Poi(null, null, TrackStatus.OK, PointCategory.IMAGE, Date(),
                            0.0, 0.0, null, null, null,
                            imagePois.toMutableList()).let { poi ->
                        presenter.currentRouteUseCase.addPoi(poi).doOnComplete(AddPoiRunnable2(poi,
                                presenter)).doOnError(DismissErrorConsumer.instance)
                    }
                } ?: Completable.complete()

                // pictures no longer in the list are deleted from their POI
                val deleteMedias = Completable.concat(presenter.pois.map { poi ->
                    poi.pictures.filter { !mediaList.contains(it) }.map { media ->
                        media.id?.let { id ->
                            presenter.currentRouteUseCase.routeRepository.deleteMedia(id).doOnComplete(
                                    RemovePoiRunnable(media, poi, presenter, mediaList))
                        } ?: Completable.complete()
                    }
                }.map { Completable.concat(it) })

                // flatMapCompletable subscribes to each image POI's completable without waiting
                // for the previous one, unlike the concat calls above.
                val deletePois = Observable.fromIterable(presenter.pois)
                        .filter(ImagePoiPredicate.instance).flatMapCompletable(
                        PoiToObservableMapper(presenter))

                // concatArray runs the steps in order, so an error in an earlier step keeps the
                // later ones from running.
                val completable = Completable.concatArray(poiObservable, deleteMedias, deletePois)
                presenter.subscribeCompletable(completable)
            }
        }
    }
}
