/*
 * Keeps locally stored routes, stretches, POIs, pictures and wish-list entries in step with the
 * remote API using RxJava. Callers get a Completable from observeSync; each subscription queues a
 * CompletableSubject under the pendingObservers lock, and only a subscription arriving while no
 * sync runs starts one. A sync checks for a stored user, then runs flush, which pushes local
 * changes (routes, then wish list), and download, which pulls the server lists and runs
 * flushRoutes again. The route, stretch and POI upload helpers write the server key back into the
 * local record, mark it OK and save it. When the chain ends, SyncCompleteRunnable or
 * ErrorDispatcher clears isSyncing and completes or fails every queued subject.
 */
package app.repository

import app.api.dto.CategoryDTO
import app.api.dto.MediaDTO
import app.api.dto.PoiDTO
import app.api.dto.RouteDTO
import app.api.dto.StretchDTO
import app.api.service.CacheConfig
import app.api.service.UserDataSource
import app.api.service.UserRepository
import app.data.dlo.ItemExtra
import app.data.dlo.Media
import app.data.dlo.PoiEntity
import app.data.dlo.RouteEntity
import app.data.dlo.StretchRecord
import app.data.prefs.RouteDetails
import app.data.prefs.UserStore
import app.di.AnalyticsTracker
import app.model.TrackStatus
import app.model2.Route
import app.model2.Stretch
import app.route.mapper.MediaMapper
import app.route.mapper.PoiMapper
import app.route.mapper.RouteMapper
import app.route.mapper.RouteMapper2
import app.route.mapper.StretchMapper
import app.route.mapper.UserMapper
import app.route.repository.LocalRouteSource
import app.util.files.MiscUtilKt
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.util.Locale

/**
 * Implements RouteSyncQueue over the injected sources. Shown code uses routeApiDataSource and
 * userDataSource for remote calls, routeDDBBDataSource for local records, and the two preference
 * objects only in uploadRoute2.
 */
class RouteSyncRepository(
        val authDataSource: UserRepository,
        val routeApiDataSource: CacheConfig,
        val routeDDBBDataSource: LocalRouteSource,
        val userDataSource: UserDataSource,
        val userPreferences: RouteDetails,
        val userPreferencesWrite: UserStore,
        val crashlyticsDataSource: AnalyticsTracker,
        ) : RouteSyncQueue {

    /**
     * True from the moment a subscription starts a sync until SyncCompleteRunnable or
     * ErrorDispatcher resets it. Every read and write of it in this file happens under the
     * pendingObservers lock.
     */
    var isSyncing = false
    val routeMapper: RouteMapper = RouteMapper()
    val stretchMapper: StretchMapper = StretchMapper()
    /**
     * These two mappers are used by RouteSaveAction to turn downloaded POIs and pictures into
     * local records.
     */
    val poiMapper:PoiMapper = PoiMapper()
    val mediaMapper:MediaMapper = MediaMapper()
    /**
     * Used by uploadRoute2 to build the route's user from the server owner or from the stored
     * signed-in user.
     */
    val routeStateMapper:UserMapper = UserMapper()

    /**
     * Subjects waiting for the running sync. The list is also the lock for isSyncing, observerIds
     * and observerCount. A subscriber that arrives while a sync runs joins that sync and gets its
     * result; it does not start a second one.
     */
    val pendingObservers: ArrayList<CompletableSubject> = ArrayList()
    // numbers each observer in creation order
    val observerIds: HashMap<CompletableSubject, Int> = HashMap()
    /**
     * Only incremented under the pendingObservers lock, so each subject gets a distinct number.
     */
    private var observerCount = 0


    /**
     * Starts a sync, ignoring its outcome.
     * */
    override fun sync2():Disposable {
        // The empty error consumer keeps a failed sync from reaching RxJava's global error
        // handler. Disposing the returned Disposable before the sync ends removes this subject
        // from the queue through observeSync's doOnDispose.
        return observeSync()
            .doOnSubscribe { }
            .subscribe({ }, { })
    }

    /**
     * Allows to observe the sync progression. Subscribing queues a sync request and starts a sync
     * when none is running.
     * */
    override fun observeSync(): Completable {
        // Creating the subject starts nothing; the sync request is queued only when the returned
        // Completable is subscribed.
        val observer = CompletableSubject.create()
        synchronized(pendingObservers) { this.observerIds[observer] = observerCount++ }
        return  observer
                .doOnSubscribe {
                    // The queue add and the check-and-set of isSyncing share one lock. So two
                    // concurrent subscribers cannot both start a sync, and the completion handlers
                    // can reset the flag and take the queue as one step.
                    synchronized(pendingObservers){
                        this .pendingObservers.add(observer)
                        if(!isSyncing) {
                            isSyncing=true
                            // All sync work is subscribed on one shared single-thread scheduler,
                            // and results reach the handlers on the Android main thread. The
                            // Disposable of this subscription is not kept, so disposing any
                            // observer does not stop a running sync.
                            authDataSource.isUserIdStored()
                                .flatMapCompletable(AuthCheck(this))
                                .subscribeOn(Schedulers.single())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SyncCompleteRunnable(this),ErrorDispatcher(this))
                        }
                    }
                }
                .doOnDispose {
                    // Only stops this subject from being signalled; the sync keeps running even
                    // when the queue becomes empty.
                    synchronized(pendingObservers){
                        this.pendingObservers.remove(observer)
                    }
                }
                .doOnError { }
                .doFinally { synchronized(pendingObservers) { this.observerIds.remove(observer) } }
    }

    /** flushRoute the local state into the API
     *
     * Branches follow the ordinal of the route status.
     * */
    fun flushRoutes(): Completable {
        // Reads all routes once on the io scheduler and skips routes that still have a recording
        // stretch. It then handles each route by status. Each route's errors are logged and
        // swallowed by onErrorComplete, so one failing route does not stop the others, and this
        // Completable fails only if getAllRoutes fails.
        return  routeDDBBDataSource
            .getAllRoutes()
            .subscribeOn(Schedulers.io())
            .flattenAsFlowable { it }
            .filter { !it.hasRecordingStretch() }
            .onBackpressureBuffer(1)
            .flatMapCompletable { fullRoute ->
                val route = fullRoute.route
                // The branches test the enum ordinal, so reordering the status constants changes
                // which branch runs; ordinal 1 and unlisted ordinals reach the error branch.
                // Building the branch inside defer turns exceptions thrown while building it, such
                // as uploadRoute2's missing-field RuntimeExceptions, into this route's onError.
                Completable.defer { when (route.status.ordinal) {
                    // uploading, or ok
                    0 -> {
                        // A null key means the route was never created remotely: create it first,
                        // then upload its stretches and POIs under the returned key.
                        val key = route.key
                        if (key == null) {
                            this.uploadRoute2(route).flatMapCompletable { uploadRouteChanges(it, fullRoute.stretches, fullRoute.pois) }
                        } else {
                            uploadRouteChanges(key, fullRoute.stretches, fullRoute.pois)
                        }
                    }
                    // updating
                    2 -> {
                        // uploadRoute2 calls updateRoute when the route has a key and createRoute
                        // otherwise, then the children are sent under the resulting key.
                        this.uploadRoute2(route).flatMapCompletable { uploadRouteChanges(it, fullRoute.stretches, fullRoute.pois) }
                    }
                    // outdated: download when nothing is pending, else upload the pending changes
                    3 -> {
                        // A child counts as pending unless it has both a server key and status OK.
                        // For example, a stretch with a key but a non-OK status is pending, and so
                        // is one with status OK and a null key.
                        val pendingStretches = fullRoute.stretches.any { !(it.key != null && it.status == TrackStatus.OK) }
                        val pendingPois = fullRoute.pois.any { !(it.poi.key != null && it.poi.status == TrackStatus.OK) }
                        val pendingMedias = fullRoute.pois.map { it.medias }.flatten().any { !(it.key != null && it.status == TrackStatus.OK) }
                        val key = route.key
                        // The server copy is fetched and stored only when no child is pending.
                        // Otherwise the local changes are pushed, and this code leaves the route's
                        // own status unchanged.
                        if (!pendingStretches && !pendingPois && !pendingMedias) {
                            if (key != null) {
                                routeApiDataSource.getRouteDetail(key).flatMapCompletable(RouteSaveAction(this@RouteSyncRepository, key))
                            } else {
                                Completable.error(RuntimeException("cannot have outdated state with key = null"))
                            }
                        } else {
                            if (key != null) {
                                uploadRouteChanges(key, fullRoute.stretches, fullRoute.pois)
                            } else {
                                Completable.error(RuntimeException("cannot have outdated state with key = null"))
                            }
                        }
                    }
                    // deleting
                    4 -> {
                        // A route without a key never reached the server, so only its local
                        // content is deleted. Otherwise the local delete runs only after the
                        // remote delete completes, so a failed remote call keeps the local rows
                        // for the next flush.
                        val flux = route.key?.let { routeApiDataSource.routeApi.deleteRoute(it) } ?: Completable.complete()
                        flux.andThen(routeDDBBDataSource.deleteRouteContent(fullRoute))
                    }
                    // downloading
                    5 -> {
                        val key = route.key
                        if (key != null) {
                            // Fetches the route detail and stores it through RouteSaveAction.
                            routeApiDataSource.getRouteDetail(key).flatMapCompletable(RouteSaveAction(this@RouteSyncRepository, key))
                        } else {
                            Completable.error(RuntimeException("cannot have outdated state with key = null"))
                        }
                    }
                    else -> {Completable.error(RuntimeException("State for Stretch not supported: ${route.status}"))}
                } }
                    .doOnComplete(DoneLogger(fullRoute))
                    .doOnError(ErrorLogger<Any>(fullRoute))
                    .onErrorComplete()
            }
    }

    /**
     * Upload the wishlist state into the API
     * */
    fun flushWishList() : Completable {
        // Each wish-list record is handled on its own; a failing record is logged and skipped. In
        // the first branch, uploaded is set on the in-memory record when the chain is built,
        // before the remote call runs.
        return this.routeDDBBDataSource
            .getWishListRecords()
            .subscribeOn(Schedulers.io())
            .flattenAsFlowable { it }
            .flatMapCompletable { i ->
                when {
                    // Not uploaded and not removed: add remotely, then mark it uploaded locally.
                    // Removed before any upload: only the local row is dropped. Uploaded then
                    // removed: remote removal first, then the local delete. (UserDataSource's
                    // deleteRoute adds to the wish list and favoriteRoute removes from it.)
                    !i.uploaded && !i.deleted -> userDataSource
                        .deleteRoute(i.key)
                        .andThen(routeDDBBDataSource.upsertWishList(i.apply { uploaded = true }))
                    !i.uploaded && i.deleted -> {
                        routeDDBBDataSource.deleteWish(i.key)
                    }
                    i.uploaded && i.deleted -> {
                    userDataSource
                        .favoriteRoute(i.key)
                        .andThen(routeDDBBDataSource.deleteWish(i.key))
                    }
                    else -> Completable.complete()
                }
                    .doOnComplete (CompletionNotifier(i))
                    .doOnError(StopErrorLogger<Any>(i))
                    .onErrorComplete()
            }
    }

    /**
     * upload the local routes changes
     * */
    fun uploadRouteChanges(
        routeId: String,
        stretch: List<StretchRecord>,
        media: List<ItemExtra>
    ) : Completable {
        // mergeArray subscribes both flows at once, so stretches and POIs upload concurrently.
        // Errors are not swallowed here: the first failing stretch or POI fails the merged
        // Completable, and flushRoutes then logs and skips the whole route.
        return Completable.mergeArray(

            // stretches
            Flowable
                .fromIterable(stretch)
                .filter { it.status != TrackStatus.RECORDING }
                .flatMapCompletable { s ->
                    when (s.status.ordinal) {
                        // uploading, or ok
                        0 -> {
                            // In this branch only stretches without a key are sent; keyed ones
                            // count as already uploaded.
                            if (s.key == null) {
                                this.uploadStretch2(routeId, s).ignoreElement()
                            } else {
                                Completable.complete()
                            }
                        }
                        // updating
                        2 -> this.uploadStretch2(routeId, s).ignoreElement()
                        else -> Completable.error(RuntimeException("State for Stretch not supported: ${s.status}"))
                    }.doOnComplete(UploadDoneLogger(s))
                        .doOnError(UploadErrorLogger<Any>(s))
                },

            //POIS
            Flowable.fromIterable(media)
                .filter { it.poi.status != TrackStatus.RECORDING }
                .flatMapCompletable { m ->
                    when (m.poi.status.ordinal) {
                        // uploading, or ok
                        0 -> {
                            // A POI that already has a key is not sent again, but its pictures
                            // still go through sendMedias, so new or deleted pictures of a synced
                            // POI are handled.
                            val key = m.poi.key
                            if(key == null){
                                // uploadPoi2 yields the server key, which sendMedias needs as the
                                // parent of the pictures.
                                this.uploadPoi2(routeId, m.poi)
                                    .flatMapCompletable { sendMedias(it, m.medias) }
                            } else {
                                sendMedias(key, m.medias)
                            }
                        }
                        // updating
                        2 -> {
                            this.uploadPoi2(routeId, m.poi)
                                .flatMapCompletable { sendMedias(it, m.medias) }
                        }
                        // deleting
                        4 -> {
                            // clean after a successful delete
                            m.poi.key
                                ?.let {
                                    // The remote delete happens only for a POI with a key; the
                                    // local delete follows it in both cases.
                                    routeApiDataSource.routeApi.deletePoi(it)
                                }.let {
                                    it?: Completable.complete()
                                }.andThen(routeDDBBDataSource.deletePoi(m))
                        } else -> Completable.error(RuntimeException("State for Poi not supported: ${m.poi.status}"))
                    }.doOnComplete(CompletionLogger(m))
                        .doOnError (ErrorLogger2<Any>(m))
                }
        )
    }

    /**
     * The type is lowercased with Locale.ROOT, so the sent value does not depend on the device
     * locale.
     */
    fun uploadPoi2(routeId : String,local: PoiEntity) : Single<String> {
        val poi = PoiDTO(
            local.key,
            local.type.toString().lowercase(Locale.ROOT),
            MiscUtilKt.formatGmt(local.time),
            local.latitude,
            local.longitude,
            local.title,
            local.description,
            local.duration
        ).let{dto->
            val box = dto.id
            // dto.id is the local key: null creates the POI under routeId, otherwise it is updated
            // under that key. A response without id throws at the !! and fails the Single.
            if (box == null){
                routeApiDataSource.routeApi.addRoutePoi(routeId,dto.toMultipartBody().parts)
                    .map { it.id!! }
            } else{
                routeApiDataSource.routeApi.updatePoi(box,dto.toMultipartBody().parts)
                    .map { it.id!! }

            }
        }
        // The local record is changed in memory and then saved, and the new key is passed on to
        // the caller.
        return poi
            .flatMap { newKey ->
                local.key = newKey
                local.status = TrackStatus.OK
                routeDDBBDataSource.upsertPoi(local).map { newKey }
            }
    }

    /**
     * concatArray runs the route flush to the end before the wish-list flush starts. Both swallow
     * per-item errors, so flush fails only if a local read fails.
     */
    override fun flush(): Completable {
        return Completable
            .concatArray(
                    this.flushRoutes(),
                    this.flushWishList(),
            )
    }

    /**
     * After the flush: the server's lists of my routes and my wish list mark the local routes
     * OUTDATED or store them INCOMPLETE, and flushRoutes then downloads those.
     */
    fun download(): Completable {
        // Unlike flush, errors from getAllRoutes, getFavorites or the local syncs stop this chain
        // and reach ErrorDispatcher. The closing flushRoutes runs only after both lists are
        // stored.
        return Completable.concatArray(
                userDataSource.getAllRoutes().flatMapCompletable { routeDDBBDataSource.syncRoutes(it) },
                userDataSource.getFavorites().flatMapCompletable { routeDDBBDataSource.syncWishList(it) },
                this.flushRoutes())
    }

    /**
     * A missing required field throws while the DTO is built, before any request is made. isPinned
     * defaults to false.
     */
    fun uploadRoute2(route : RouteEntity) : Single<String> {
        val simpleRout = RouteDTO(
            route.key,
            route.parentKey,
            route.type.toString().lowercase(Locale.ROOT),
            route.source,
            MiscUtilKt.formatGmt(route.time ?: throw RuntimeException("'time' is needed to upload a route")),
            route.latitude ?: throw RuntimeException("'latitude' is needed to upload a route"),
            route.longitude ?: throw RuntimeException("'longitude' is needed to upload a route"),
            route.isPublic ?: throw RuntimeException("'isPublic' is needed to upload a route"),
            route.category?.name?.lowercase(Locale.ROOT)?.let { cat ->
                CategoryDTO(cat)
            } ?: throw RuntimeException("'category' is needed to upload a route"),
            route.name
                ?: throw RuntimeException("'name' is needed to show a route"),
            route.description,
            route.picture,
            route.difficulty
                ?: throw RuntimeException("'difficulty' is needed to upload a route"),
            route.isPinned ?: false
        )
        val key = simpleRout.id
        // A route without a key is created; one with a key is updated under that key.
        return (if (key == null) routeApiDataSource.routeApi.createRoute(simpleRout.toMultipartBody().parts)
                else routeApiDataSource.routeApi.updateRoute(key, simpleRout.toMultipartBody().parts))
                .doOnSuccess {
                    // The counter only moves for a route whose local id is null.
                    if(route.id == null){
                           // Reads userPreferences.score and writes it plus one through setRoutes,
                           // so a score of 4 is written as 5. This runs on the API response,
                           // before the local upsert.
                           userPreferencesWrite.setRoutes(this.userPreferences.score +1)
                    }
                }
            .flatMap { simpleRoute ->
                route.key = simpleRoute.id
                // After this the route counts as synced; a null owner in the response leaves
                // route.user null.
                route.setStatus(TrackStatus.OK)
                route.user = simpleRoute.owner?.let {user ->
                    //If owner is the signed user keep the local version of the user.
                    if (user.id == userPreferences.subtitle && userPreferences.sortOrder != null){
                        routeStateMapper.toDloFromUser(userPreferences.sortOrder!!)
                    }else routeStateMapper.toUserDlo(user)
                }
                // A response without id leaves route.key null, so this map throws after the record
                // is already upserted and fails the Single.
                routeDDBBDataSource.upsertRoute(route).map { route.key!! }
            }
    }

    /**
     * Any missing measurement throws while the DTO is built, so no request is made for an
     * incomplete stretch.
     */
    fun uploadStretch2(routeId: String,stretch : StretchRecord): Single<String> {
        val dto = StretchDTO(
                    stretch.key,
                    MiscUtilKt.formatGmt(stretch.startTime),
                    stretch.duration?: throw RuntimeException("duration is needed to upload a stretch"),
                    stretch.distance?: throw RuntimeException("distance is needed to upload a stretch"),
                    stretch.elevationUp?: throw RuntimeException("elevationUp is needed to upload a stretch"),
                    stretch.elevationDown?: throw RuntimeException("elevationDown is needed to upload a stretch"),
                    stretch.diffLevel?:throw RuntimeException("diffLevel is needed to upload a stretch"),
                    stretch.points
                )
        // This always creates the stretch and returns the key assigned by the server after the
        // record is saved locally with it, marked OK so that the next sync does not send it again.
        return routeApiDataSource.routeApi.createRouteStretch(routeId, dto.toMultipartBody().parts)
                .map { it.id!! }
            .flatMap { newKey ->
                stretch.key = newKey
                // The stretch is marked OK in memory before it is saved with the new key.
                stretch.status = TrackStatus.OK
                routeDDBBDataSource.upsertStretch(stretch).map { newKey }
            }
    }

    /**
     * Sends the pictures of a POI that is on the server under poiKey: new ones (no key) are
     * uploaded and stored with their key, deleted ones are removed remotely, then locally.
     */
    fun sendMedias(poiKey: String, medias: List<Media>): Completable {
        // The pictures are handled concurrently, and one failure fails the whole Completable.
        // Statuses other than OK and DELETED are left alone.
        return Flowable.fromIterable(medias).flatMapCompletable { media ->
            when (media.status) {
                // Only OK pictures without a key are uploaded; those with a key are already on the
                // server.
                TrackStatus.OK -> if (media.key == null) {
                    routeApiDataSource.routeApi.addPoiMedia(poiKey, MediaDTO(null, media.url).buildMultipartBody().parts)
                        .flatMapCompletable {
                            // The key from the response is stored, but the status is not changed,
                            // since the picture is already OK.
                            media.key = it.id
                            routeDDBBDataSource.upsertMedia(media).ignoreElement()
                        }
                } else Completable.complete()
                // A picture that never got a key is only deleted locally; otherwise the local
                // delete waits for the remote one.
                TrackStatus.DELETED -> (media.key?.let { routeApiDataSource.routeApi.deletePoiMedia(it) } ?: Completable.complete())
                    .andThen(routeDDBBDataSource.deleteMedia(media))
                else -> Completable.complete()
            }
        }
    }
}

/**
 * Runs the flush, then the download, when a user is signed in; without one there is nothing to sync.
 */
private class AuthCheck(val repository: RouteSyncRepository) : Function<Boolean, CompletableSource> {
    /**
     * Receives the result of isUserIdStored. False completes at once, so the queued observers
     * complete with no work done.
     */
    override fun apply(authenticated: Boolean): CompletableSource =
        if (authenticated) repository.flush().andThen(repository.download()) else Completable.complete()
}

/**
 * The sync has ended: every queued observer completes, and the next subscriber starts a new sync.
 */
private class SyncCompleteRunnable(val repository: RouteSyncRepository) : Action {
    override fun run() {
        // Resetting the flag and taking the queue in one locked step makes any later subscriber
        // start a new sync instead of joining the finished one. The subjects are signalled outside
        // the lock.
        val observers = synchronized(repository.pendingObservers) {
            repository.isSyncing = false
            ArrayList(repository.pendingObservers).also { repository.pendingObservers.clear() }
        }
        // Runs on the main thread because of the observeOn in observeSync.
        observers.forEach { it.onComplete() }
    }
}

/**
 * The sync failed: every queued observer gets the error.
 */
private class ErrorDispatcher(val repository: RouteSyncRepository) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // Mirrors SyncCompleteRunnable: the queue is taken and cleared under the lock, and each
        // subject gets the same Throwable afterwards.
        val observers = synchronized(repository.pendingObservers) {
            repository.isSyncing = false
            ArrayList(repository.pendingObservers).also { repository.pendingObservers.clear() }
        }
        observers.forEach { it.onError(error) }
    }
}

/**
 * Stores a route downloaded from the server under its key, with its stretches and POIs; the points
 * files are already downloaded by CacheConfig.
 */
private class RouteSaveAction(val repository: RouteSyncRepository, val key: String) : Function<RouteDTO, CompletableSource> {
    override fun apply(dto: RouteDTO): CompletableSource {
        // Maps the DTO to the model, then lets saveRoute store the route and its children with the
        // lambdas below. The routeId!! and poiId!! calls require saveRoute to pass the ids of the
        // saved parent records. Each stretch record gets the sha1Hex of its points, computed by
        // MiscUtilKt.
        val route = RouteMapper2().dtoToRoute(dto)
        val local = repository.routeDDBBDataSource
        return local.saveRoute<Route, Stretch, app.model2.Poi, app.model2.Media>(route,
                { RouteMapper2().routeToDlo(it) },
                { it.stretches },
                { routeId, s -> StretchRecord(null, s.key, routeId!!, s.status, s.startTime, s.points, s.duration, s.distance,
                        s.elevationUp, s.elevationDown, s.diffLevel, MiscUtilKt.sha1Hex(s.points)) },
                { it.pois },
                { routeId, p -> repository.poiMapper.toPoiDlo(routeId!!, p) },
                { it.pictures },
                { poiId, m -> repository.mediaMapper.toMediaDlo(poiId!!, m) }).ignoreElement()
    }
}
