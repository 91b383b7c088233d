package app.repository

import app.api.dto.CategoryDTO
import app.api.dto.PoiDTO
import app.api.dto.RouteDTO
import app.api.dto.StretchDTO
import app.api.service.AuthDataSource
import app.api.service.CacheConfig
import app.api.service.UserDataSource
import app.data.LocalRouteSource
import app.data.dlo.PoiEntity
import app.data.dlo.PoiWithMedias
import app.data.dlo.RouteEntity
import app.data.dlo.StretchRecord
import app.data.prefs.RouteDetails
import app.data.prefs.UserStore
import app.model.TrackStatus
import app.route.mapper.MediaMapper
import app.route.mapper.PoiMapper
import app.route.mapper.RouteMapper
import app.route.mapper.StretchMapper
import app.route.mapper.UserMapper
import app.storage.CrashlyticsDataSource
import app.util.files.MiscUtil
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject
import java.util.Locale

class RouteSyncRepository(
        val authDataSource: AuthDataSource,
        val routeApiDataSource: CacheConfig,
        val routeDDBBDataSource: LocalRouteSource,
        val userDataSource: UserDataSource,
        val userPreferences: RouteDetails,
        val userPreferencesWrite: UserStore,
        val crashlyticsDataSource: CrashlyticsDataSource,
        ) : RouteSyncQueue {

    /**
     * Read and written under the pendingObservers lock in observeSync.
     */
    var isSyncing = false
    val routeMapper: RouteMapper = RouteMapper()
    val stretchMapper: StretchMapper = StretchMapper()
    val poiMapper:PoiMapper = PoiMapper()
    val mediaMapper:MediaMapper = MediaMapper()
    val routeStateMapper:UserMapper = UserMapper()

    val pendingObservers: ArrayList<CompletableSubject> = ArrayList()
    // numbers each observer in creation order
    val observerIds: HashMap<CompletableSubject, Int> = HashMap()


    /**
     * Starts a sync, ignoring its outcome.
     * */
    override fun sync2():Disposable {
        return observeSync()
            .doOnSubscribe { }
            .subscribe({ }, { })
    }

    /**
     * Allows to observe the sync progression. Subscribing queues a sync request and starts a sync
     * when none is running.
     * */
    override fun observeSync(): Completable {
        val observer = CompletableSubject.create()
        this.observerIds[observer] = observerIds.size
        return  observer
                .doOnSubscribe {
                    // The check and set of isSyncing happen under the same lock as the list add,
                    // so concurrent subscribers start at most one sync; any later subscriber is
                    // only queued.
                    synchronized(pendingObservers){
                        this .pendingObservers.add(observer)
                        if(!isSyncing) {
                            isSyncing=true
                            // The auth check and the sync chain run on the single-thread
                            // scheduler, and the result is delivered on the Android main thread.
                            authDataSource.isAuthenticated()
                                .flatMapCompletable(AuthCheck(this))
                                .subscribeOn(Schedulers.single())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(SyncCompleteRunnable(this),ErrorDispatcher(this))
                        }
                    }
                }
                .doOnDispose {
                    // Disposing only takes the observer off the pending list; the sync already
                    // started keeps running.
                    synchronized(pendingObservers){
                        this.pendingObservers.remove(observer)
                    }
                }
                .doOnError { }
    }

    /** flushRoute the local state into the API
     *
     * Branches follow the ordinal of the route status.
     * */
    fun flushRoutes(): Completable {
        // Recording routes are skipped. Each route's chain ends in onErrorComplete, so one failing
        // route is logged and the remaining routes are still flushed.
        return  routeDDBBDataSource.routesDAO
            .getAll()
            .subscribeOn(Schedulers.io())
            .flattenAsFlowable { it }
            .filter { !it.isRecording() }
            .onBackpressureBuffer(1)
            .flatMapCompletable { fullRoute ->
                val route = fullRoute.route
                // The branches depend on the declaration order of TrackStatus, so reordering its
                // constants changes which branch a route takes. Ordinals 1 and anything above 5
                // end in the error branch, which is logged and swallowed below.
                when (route.status.ordinal) {
                    // uploading, or ok
                    0 -> {
                        val key = route.key
                        if (key == null) {
                            // A route without a key is created first, and the key returned by the
                            // server is used to upload its stretches and POIs.
                            this.uploadRoute2(route).flatMapCompletable { uploadRouteChanges(it, fullRoute.stretches, fullRoute.pois) }
                        } else {
                            uploadRouteChanges(key, fullRoute.stretches, fullRoute.pois)
                        }
                    }
                    // updating
                    2 -> {
                        this.uploadRoute2(route).flatMapCompletable { uploadRouteChanges(it, fullRoute.stretches, fullRoute.pois) }
                    }
                    // outdated: download when nothing is pending, else upload the pending changes
                    3 -> {
                        // A child counts as pending unless it has a server key and OK status; an
                        // empty list counts as nothing pending.
                        val pendingStretches = fullRoute.stretches.any { !(it.key != null && it.status == TrackStatus.OK) }
                        val pendingPois = fullRoute.pois.any { !(it.poi.key != null && it.poi.status == TrackStatus.OK) }
                        val pendingMedias = fullRoute.pois.map { it.medias }.flatten().any { !(it.key != null && it.status == TrackStatus.OK) }
                        val key = route.key
                        if (!pendingStretches && !pendingPois && !pendingMedias) {
                            if (key != null) {
                                // The server copy is fetched only when no stretch, POI or media is
                                // pending; otherwise the pending changes are uploaded and nothing
                                // is downloaded.
                                routeApiDataSource.getRoute(key).flatMapCompletable(RouteSaveAction(this@RouteSyncRepository, key))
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
                        // A route that never got a server key is only removed locally. Otherwise
                        // the local delete runs only after the remote delete succeeds, so a failed
                        // request keeps the route for the next flush.
                        val flux = route.key?.let { routeApiDataSource.service.deleteRoute(it) } ?: Completable.complete()
                        flux.andThen(routeDDBBDataSource.deleteRoute(fullRoute))
                    }
                    // downloading
                    5 -> {
                        val key = route.key
                        if (key != null) {
                            routeApiDataSource.getRoute(key).flatMapCompletable(RouteSaveAction(this@RouteSyncRepository, key))
                        } else {
                            Completable.error(RuntimeException("cannot have outdated state with key = null"))
                        }
                    }
                    else -> {Completable.error(RuntimeException("State for Stretch not supported: ${route.status}"))}
                }
                    .doOnComplete(DoneLogger(fullRoute))
                    .doOnError(ErrorLogger(fullRoute))
                    .onErrorComplete()
            }
    }

    /**
     * Upload the wishlist state into the API
     * */
    fun flushWishList() : Completable {
        return this.routeDDBBDataSource.wishlistDAO
            .getAll()
            .subscribeOn(Schedulers.io())
            .flattenAsFlowable { it }
            .flatMapCompletable { i ->
                when {
                    // Not uploaded and not removed: add remotely, then mark it uploaded locally.
                    // Removed before any upload: only the local row is dropped. Uploaded then
                    // removed: remote removal first, then the local delete.
                    !i.uploaded && !i.removed -> userDataSource
                        .addToWishList(i.routeKey)
                        .andThen(routeDDBBDataSource.saveWish(i.apply { uploaded = true }))
                    !i.uploaded && i.removed -> {
                        routeDDBBDataSource.deleteWish(i.routeKey)
                    }
                    i.uploaded && i.removed -> {
                    userDataSource
                        .removeFromWishList(i.routeKey)
                        .andThen(routeDDBBDataSource.deleteWish(i.routeKey))
                    }
                    else -> Completable.complete()
                }
                    .doOnComplete (CompletionNotifier(i))
                    .doOnError(StopErrorLogger(i))
                    .onErrorComplete()
            }
    }

    /**
     * upload the local routes changes
     * */
    fun uploadRouteChanges(
        routeId: String,
        stretch: List<StretchRecord>,
        media: List<PoiWithMedias>
    ) : Completable {
        // Stretches and POIs upload concurrently. Errors are not swallowed here, so the first
        // failure fails the whole Completable for the caller to handle.
        return Completable.mergeArray(

            // stretches
            Flowable
                .fromIterable(stretch)
                .filter { it.status != TrackStatus.RECORDING }
                .flatMapCompletable { s ->
                    when (s.status.ordinal) {
                        // uploading, or ok
                        0 -> {
                            // Ordinal 0 with a key means the stretch is already uploaded, so it is
                            // skipped.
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
                        .doOnError(UploadErrorLogger(s))
                },

            //POIS
            Flowable.fromIterable(media)
                .filter { it.poi.status != TrackStatus.RECORDING }
                .flatMapCompletable { m ->
                    when (m.poi.status.ordinal) {
                        // uploading, or ok
                        0 -> {
                            val key = m.poi.key
                            if(key == null){
                                this.uploadPoi2(routeId, m.poi)
                                    .flatMapCompletable ( FlatMapSendFunction(0, this, m))
                            } else {
                                // The POI itself is already on the server, so only its medias are
                                // sent, using the existing key.
                                Flowable.fromIterable(m.medias)
                                    .flatMapCompletable(ListPassthroughFunction(this, key))
                            }
                        }
                        // updating
                        2 -> {
                            this.uploadPoi2(routeId, m.poi)
                                .flatMapCompletable ( FlatMapSendFunction(1, this, m))
                        }
                        // deleting
                        4 -> {
                            // clean after a successful delete
                            m.poi.key
                                ?.let {
                                    // With no key, the POI exists only locally, so only the local
                                    // delete runs; otherwise the local delete waits for the remote
                                    // one.
                                    routeApiDataSource.service.deletePoi(it)
                                }.let {
                                    it?: Completable.complete()
                                }.andThen(routeDDBBDataSource.deletePoi(m))
                        } else -> Completable.error(RuntimeException("State for Poi not supported: ${m.poi.status}"))
                    }.doOnComplete(CompletionLogger(m))
                        .doOnError (ErrorLogger2(m))
                }
        )
    }

    fun uploadPoi2(routeId : String,local: PoiEntity) : Single<String> {
        val poi = PoiDTO(
            local.key,
            local.type.toString().lowercase(Locale.getDefault()),
            MiscUtil.formatDate(local.date),
            local.latitude,
            local.longitude,
            local.title,
            local.description,
            local.position
        ).let{dto->
            val box = dto.key
            // No key means the POI was never created on the server, so it is created under
            // routeId; otherwise the existing POI is edited.
            if (box == null){
                routeApiDataSource.service.createPoi(routeId,dto.toRequest().payload)
                    .map { it.id }
            } else{
                routeApiDataSource.service.almeVel(box,dto.toRequest().payload)
                    .map { it.id }

            }
        }
        return poi
            .flatMap { newKey ->
                local.key = newKey
                local.status = TrackStatus.OK
                routeDDBBDataSource.savePoi(local).map(NewKeyMapper(newKey))
            }
    }

    /**
     * The wishlist flush starts only after the route flush completes; per-route errors are
     * swallowed, so it normally still runs.
     */
    override fun flush(): Completable {
        return Completable
            .concatArray(
                    this.flushRoutes(),
                    this.flushWishList(),
            )
    }

    /**
     * The required-field checks throw while the DTO is being built, before any Single exists, so
     * callers get a thrown exception rather than an error signal.
     */
    fun uploadRoute2(route : RouteEntity) : Single<String> {
        val simpleRout = RouteDTO(
            route.key,
            route.userKey,
            route.type.toString().lowercase(Locale.getDefault()),
            route.notes,
            MiscUtil.formatDate(route.time ?: throw RuntimeException("'time' is needed to upload a route")),
            route.latitude ?: throw RuntimeException("'latitude' is needed to upload a route"),
            route.longitude ?: throw RuntimeException("'longitude' is needed to upload a route"),
            route.isPublic ?: throw RuntimeException("'isPublic' is needed to upload a route"),
            route.category?.name?.lowercase(Locale.getDefault())?.let { cat ->
                CategoryDTO(cat)
            } ?: throw RuntimeException("'category' is needed to upload a route"),
            route.name
                ?: throw RuntimeException("'name' is needed to show a route"),
            route.description,
            route.imageUrl,
            route.difficulty
                ?: throw RuntimeException("'difficulty' is needed to upload a route"),
            route.hasStretches ?: false
        )
        val key = simpleRout.key
        // No key means the route was never created on the server, so it is created; otherwise it
        // is edited under its key.
        return (if (key == null) routeApiDataSource.service.createRoute(simpleRout.toRequest().payload)
                else routeApiDataSource.service.editRoute(key, simpleRout.toRequest().payload))
                .doOnSuccess {
                    // The counters only move for a route whose local id is null.
                    if(route.id == null){
                           userPreferencesWrite.setRoutesCount(this.userPreferences.routesCount +1)
                        if(route.hasStretches == true)
                            userPreferencesWrite.setRoutesWithStretchesCount(this.userPreferences.routesCount +1)
                    }
                }
            .flatMap { simpleRoute ->
                route.key = simpleRoute.key
                route.updateStatus(TrackStatus.OK)
                route.owner = simpleRoute.owner?.let {user ->
                    //If owner is the signed user keep the local version of the user.
                    if (user.key == userPreferences.userKey && userPreferences.user != null){
                        // When the server reports the signed-in user as owner, the locally stored
                        // user is kept instead of the server's copy.
                        routeStateMapper.fromUser(userPreferences.user!!)
                    }else routeStateMapper.fromDto(user)
                }
                routeDDBBDataSource.saveRoute(route).map(UpdateRouteKey(this))
            }
    }

    fun uploadStretch2(routeId: String,stretch : StretchRecord): Single<String> {
        val dto = StretchDTO(
                    stretch.key,
                    MiscUtil.formatDate(stretch.date),
                    stretch.duration?: throw RuntimeException("duration is needed to upload a stretch"),
                    stretch.distance?: throw RuntimeException("distance is needed to upload a stretch"),
                    stretch.elevationUp?: throw RuntimeException("elevationUp is needed to upload a stretch"),
                    stretch.elevationDown?: throw RuntimeException("elevationDown is needed to upload a stretch"),
                    stretch.diffLevel?:throw RuntimeException("diffLevel is needed to upload a stretch"),
                    stretch.image
                )
        // This always creates the stretch and returns the key assigned by the server after the
        // record is saved locally with it.
        return routeApiDataSource.service.createStretch(routeId, dto.toRequest().payload)
                .map { it.id }
            .flatMap { newKey ->
                stretch.key = newKey
                routeDDBBDataSource.saveStretch(stretch).map(StretchKeyUpdate(newKey))
            }
    }
}
