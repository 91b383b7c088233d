/*
 * Drives the route edit screen in one of two modes. In the first it edits the details of a
 * recording passed in as route_info, with an optional medias_list. In the second it loads a stored
 * route by routeId. Each field reaches the view as a small action object handed to whenViewReady,
 * while closing and returning results go through whenRouterReady. isEmptyRoute tells the modes
 * apart by whether route was ever assigned. updateRoute, insertPoi and deleteMedia return Rx
 * streams for callers to subscribe to, and refreshRoute decides how the screen closes.
 */
package app.editroute

import android.os.Bundle
import app.data.prefs.RouteDetails
import app.data.prefs.Settings
import app.data.prefs.UserStore
import app.di.OfflineAreaDeleter
import app.di.OfflineRouteDeleter
import app.di.RouteDeleteInteractor
import app.di.RouteLoadInteractor
import app.model.TrackStatus
import app.model2.Media
import app.model2.Poi
import app.model2.Route
import app.model2.RouteInfo
import app.mvp.BasePresenter
import io.reactivex.Completable
import io.reactivex.Single
import unnamed.ActivityStateAction
import unnamed.FilterChangeAction
import unnamed.ListSyncAction
import unnamed.ReceiverTextSetter

class RouteEditPresenter(
        private val routeDetailUseCase: RouteLoadInteractor,
        @JvmField val updateRouteUseCase: OfflineRouteDeleter,
        @JvmField val poiUseCase: OfflineAreaDeleter,
        private val mediaUseCase: RouteDeleteInteractor,
        @JvmField val settingsPreferences: Settings,
        @JvmField val userPreferences: RouteDetails,
        @JvmField val userPreferencesWrite: UserStore
) : BasePresenter<RouteEditView, RouteEditSubscriptionView>(), RouteEditBaseView {
    /**
     * Assigned only when the routeId load succeeds; reading it earlier throws, so check
     * isEmptyRoute first.
     */
    lateinit var route: Route
    /**
     * Replaced by the route_info argument; otherwise it stays a default RouteInfo.
     */
    var routeInfo: RouteInfo = RouteInfo()
    /**
     * DELETED entries stay in this list but are hidden from the view.
     */
    var medias: MutableList<Media> = arrayListOf()
    /**
     * Set at the end of readArguments; refreshRoute uses it to decide whether the offline copy is
     * deleted before closing.
     */
    private var imported: Boolean = false
    /**
     * Becomes false only after a stored route has been pushed to the view; it stays true in the
     * route_info mode and when loading fails.
     */
    var initialLoad = true

    override fun pageName() = "EditRoute"

    override fun readArguments(bundle: Bundle) {
        if (bundle.containsKey("route_info")) {
            routeInfo = bundle.getSerializable("route_info") as RouteInfo
            with(routeInfo) {
                // Each present field goes to the view with its own index, 0 to 4; a null field
                // sends nothing.
                name?.let { whenViewReady(ReceiverTextSetter(0, it)) }
                description?.let { whenViewReady(ReceiverTextSetter(1, it)) }
                category?.let { whenViewReady(ReceiverTextSetter(2, it)) }
                difficulty?.let { whenViewReady(ReceiverTextSetter(3, it)) }
                // If isPublic is true, the view gets RESUME_STATE when isPinned is true and
                // PAUSE_STATE otherwise. If isPublic is false it gets INITIAL_STATE, and null
                // sends nothing. A public pinned route therefore gets RESUME_STATE and then
                // STOP_STATE below.
                isPublic?.let { if (it) {
                    if (isPinned == true) whenViewReady(ActivityStateAction.RESUME_STATE)
                    else whenViewReady(ActivityStateAction.PAUSE_STATE)
                } else whenViewReady(ActivityStateAction.INITIAL_STATE) }
                isPinned?.let { if (it) whenViewReady(ActivityStateAction.STOP_STATE) }
                picture?.let { whenViewReady(ReceiverTextSetter(4, it)) }
            }
            if (bundle.containsKey("medias_list")) {
                medias = bundle.getSerializable("medias_list") as MutableList<Media>
                whenViewReady { view -> view.showPoints(medias.filter { it.status != TrackStatus.DELETED }) }
            }
        } else if (bundle.containsKey("routeId")) {
            // When as_dialog is false, which is the default, finishEditing is queued; when it is
            // true, hideKeyboard is queued. Either action is queued before the load starts.
            if (!bundle.getBoolean("as_dialog", false)) {
                whenViewReady(RouteScreenAction.finishEditing)
            } else {
                whenViewReady(RouteScreenAction.hideKeyboard)
            }
            // If the load fails, the router closes the screen; the wait callback passes its
            // argument to SetEditableAction.
            subscribeSingle(routeDetailUseCase.observeRoute(bundle.getLong("routeId")), { route ->
                this.route = route
                whenViewReady(ListSyncAction(0, route.name))
                route.description?.let { whenViewReady(ListSyncAction(1, it)) }
                whenViewReady(ListSyncAction(2, route.category))
                whenViewReady(ListSyncAction(3, route.difficulty))
                // A route that is not public gets FILTER_ZERO. A public pinned route gets
                // FILTER_ONE, and any other public route gets FILTER_TWO. Every pinned route also
                // gets FILTER_THREE.
                if (!route.isPublic) {
                    whenViewReady(FilterChangeAction.FILTER_ZERO)
                } else {
                    if (route.isPinned) whenViewReady(FilterChangeAction.FILTER_ONE)
                    else whenViewReady(FilterChangeAction.FILTER_TWO)
                }
                if (route.isPinned) whenViewReady(FilterChangeAction.FILTER_THREE)
                route.picture?.let { whenViewReady(ListSyncAction(4, it)) }
                // Each POI is sent to the view as its own action with index 5.
                route.pois.map { whenViewReady(ListSyncAction(5, it)) }
                initialLoad = false
            }, {
                whenRouterReady(CloseViewAction.INSTANCE)
            }, wait = { whenViewReady(SetEditableAction(it)) })
        }
        // Read in both modes, and also when neither route_info nor routeId is present.
        imported = bundle.getBoolean("imported", false)
    }

	/**
	 * True while editing the details of a recording (route_info), which is not a stored route yet.
	 */
	val isEmptyRoute: Boolean
		get() = !::route.isInitialized

	/**
	 * The details being edited when there is no stored route.
	 */
	val newRoute: RouteInfo
		get() = routeInfo

	/**
	 * Hands the edited details back to the screen that opened this one.
	 */
	fun createRoute(sender: RouteBundleSender) {
		whenRouterReady(sender)
	}

	fun insertPoi(routeId: Long, poi: Poi): Single<Long> = poiUseCase.routeRepository.addPoi(routeId, poi)

	fun deleteMedia(mediaId: Long): Completable = mediaUseCase.routeRepository.deleteMedia(mediaId)

	/**
	 * Stores the edited route locally (status UPDATING), then syncs; a failed sync leaves the change
	 * for the next one.
	 */
	fun updateRoute(route: Route): Completable =
		updateRouteUseCase.routeRepository.updateRoute(route).andThen(updateRouteUseCase.offlineRepository.observeSync().onErrorComplete())

	/**
	 * Only a loaded, imported route with an id has its offline copy deleted before closing. The
	 * screen closes whether that deletion succeeds or fails, and in every other case it closes at
	 * once.
	 */
	fun refreshRoute() {
		if (::route.isInitialized) {
			val id = route.id
			if (id != null && imported) {
				subscribeCompletable(updateRouteUseCase.deleteOfflineRoute(id), {
					whenRouterReady(CloseAction)
				}, {
					whenRouterReady(CloseAction)
				}, wait = { whenViewReady(SetEditableFlagAction(it)) })
				return
			}
		}
		whenRouterReady(CloseAction)
	}
}
