/*
 * Presents routes on a map: it fetches routes inside the visible bounds, merges them into a capped
 * set of markers and pushes them to the view whenever the view is ready. Bounds, filters and the
 * two refresh flags are shared state that decide whether a call to loadRoutesInBounds fetches
 * again or does nothing. readArguments must run first, because it sets the distance unit that
 * applyFilters reads and positions the camera from the arguments, the device location or the saved
 * last position. The fetcher used depends on the selected marker kinds in the filters.
 */
package app.routes.map

import android.os.Bundle
import app.data.prefs.Settings
import app.di.LandmarkSearcher
import app.di.LocationInteractor
import app.di.PlacesSearcher
import app.di.RouteFetcher
import app.di.RouteLoadInteractor
import app.di.RoutePoiInteractor
import app.di.UserLookup
import app.filter.presenter.criterion.FilterCriterion
import app.model.MarkerKind
import app.model.RecorderState as State
import app.model2.Filters
import app.model2.LandmarkSummary
import app.model2.NextRequestRouteSummary
import app.model2.RouteBase
import app.model2.RouteSummary
import app.model2.UserBase
import app.mvp.BasePresenter
import app.units.AutoDistanceUnit
import app.units.LengthUnit
import io.reactivex.Flowable
import io.reactivex.Single

class RoutesMapPresenter(

    @JvmField val routeDetailInteractor: RouteLoadInteractor,
    private val settingsPreferences: Settings,
    private val currentLocationUseCase: LocationInteractor,
    private val currentRouteUseCase: RoutePoiInteractor,
    @JvmField val allRoutesUseCase: RouteFetcher,
    @JvmField val userUseCase: UserLookup,
    @JvmField val placesUseCase: PlacesSearcher,
    @JvmField val getLandmarksUseCase: LandmarkSearcher

) : BasePresenter<Commands, ClientCallbacks>(), Listener {

    /**
     * Takes only the first recorder state; any state other than IDLE maps to true, and
     * readArguments passes that value to the view's setEnabled.
     */
    private val isBusy: Single<Boolean> = currentRouteUseCase.observeRouteState()
        .firstOrError()
        .map {
            it != State.IDLE
        }

    /**
     * Set in readArguments; applyFilters reads it, so calling applyFilters before readArguments
     * throws because the property is still uninitialized.
     */
    private lateinit var ditanceUnits: LengthUnit
    @JvmField var pendingUpdate = false
    @JvmField var fromScreen: Boolean = false
    private var searchQuery: String? = null
    /**
     * A Kotlin mutableSetOf keeps insertion order, so first() is the oldest item, and the trimming
     * in updateRoutes relies on that.
     */
    @JvmField val routeItems = mutableSetOf<RouteBase>()
    @JvmField var initialLoad = true
    @JvmField var filters: Filters = Filters()
    @JvmField var needsFetch = true
    @JvmField val mapLayers = linkedSetOf<UserBase>()
    /**
     * The bounds start at the whole world and hold the last requested area; loadRoutesInBounds
     * compares new bounds against them.
     */
    @JvmField var minLat = -90.0
    @JvmField var maxLat = 90.0
    @JvmField var minLon = -180.0
    @JvmField var maxLon = 180.0
    @JvmField val markers = linkedSetOf<LandmarkSummary>()

    fun loadRoutesInBounds(minLat: Double, maxLat: Double, minLon: Double, maxLon: Double, followNewRoute: Boolean) {
        // With unchanged bounds and both flags false nothing is fetched, so repeated calls for the
        // same area cost nothing.
        if (minLat != this.minLat || minLon != this.minLon || maxLat != this.maxLat || maxLon != this.maxLon || needsFetch || pendingUpdate) {
            pendingUpdate = false
            // A zero bound keeps the previous value.
            this.minLat = if (minLat == 0.0) this.minLat else minLat
            this.maxLat = if (maxLat == 0.0) this.maxLat else maxLat
            this.minLon = if (minLon == 0.0) this.minLon else minLon
            this.maxLon = if (maxLon == 0.0) this.maxLon else maxLon
            // No type filter, or all three kinds selected, uses the combined fetch plus approved
            // routes. Otherwise there is one request per selected kind, e.g. OFFICIAL and OTHER
            // give two merged requests.
            val result: Flowable<List<RouteBase>> = if (filters.types?.size == 3 || filters.types == null) {
                Single.merge(
                    allRoutesUseCase.fetchRoutes(this.minLat, this.maxLat, this.minLon, this.maxLon, filters),
                    allRoutesUseCase.fetchApprovedRoutes(this.minLat, this.maxLat, this.minLon, this.maxLon, filters)
                )
            } else {
                val types = mutableListOf<Single<List<RouteBase>>>()
                if (filters.types?.contains(MarkerKind.OFFICIAL) == true) {
                    types.add(allRoutesUseCase.fetchApprovedRoutes(this.minLat, this.maxLat, this.minLon, this.maxLon, filters))
                }
                if (filters.types?.contains(MarkerKind.PINNED) == true) {
                    types.add(allRoutesUseCase.fetchChannelRoutes(this.minLat, this.maxLat, this.minLon, this.maxLon, filters))
                }
                if (filters.types?.contains(MarkerKind.OTHER) == true) {
                    types.add(allRoutesUseCase.fetchUserRoutes(this.minLat, this.maxLat, this.minLon, this.maxLon, filters))
                }
                Single.merge(types)
            }

            // An empty result does not clear markers already shown, unless there were none yet;
            // with followNewRoute the last RouteSummary in the batch is focused.
            subscribeFlowable(result, {
                needsFetch = false
                if (it.isNotEmpty() || routeItems.isEmpty()) {
                    updateRoutes(it, if (followNewRoute) it.filterIsInstance<RouteSummary>().lastOrNull() else null)
                }
            }, {
                whenViewReady { v ->
                    v.setLoading(false)
                }
            }, {
                // The retry sets pendingUpdate so the bounds check passes, then reloads the stored
                // bounds without following a new route.
                whenViewReady { v ->
                    v.runWithCallback(true) { pendingUpdate = true; loadRoutesInBounds(this.minLat, this.maxLat, this.minLon, this.maxLon, false) }
                }
            })
        }
    }

    /**
     * An empty type list becomes null, so loadRoutesInBounds takes the all-kinds branch rather
     * than merging no requests.
     */
    fun applyFilters() {
        if (filters.types?.isEmpty() == true) {
            filters.types = null
        }
        // Tags are built in a fixed order: categories, types, difficulty, distance in the chosen
        // unit, then duration. Absent values add no tag.
        val categories: List<Pair<FilterCriterion, String>> = mutableListOf<Pair<FilterCriterion, String>>().apply {
            filters.categoryNames()?.forEach { category ->
                add(FilterCriterion.CATEGORY to category)
            }
            filters.types?.map { it.name }?.forEach { type ->
                add(FilterCriterion.TYPE to type)
            }
            val difficulty = filters.difficultyName()
            if (difficulty != null) {
                add(FilterCriterion.DIFFICULTY to difficulty)
            }
            val distance = filters.distanceText(ditanceUnits)
            if (distance != null) {
                add(FilterCriterion.DISTANCE to distance)
            }
            val duration = filters.durationText()
            if (duration != null) {
                add(FilterCriterion.DURATION to duration)
            }
        }
        whenViewReady { v ->
            v.showTags(categories)
        }
    }

    /**
     * Merges a fetched batch into routeItems, keeping a single paging item that collects every
     * "next" entry.
     */
    fun updateRoutes(result: List<RouteBase>, followNewRoute: RouteSummary?) {
        // The last paging item already stored is captured before it is removed below, so new
        // "next" entries can be appended to it.
        val nextRequest = routeItems.filterIsInstance<NextRequestRouteSummary>().let {
            if (it.isEmpty()) null else it.last()
        }
        // When a difficulty filter is set, only routes with exactly that difficulty are kept.
        val filteredResults = result.filterIsInstance<RouteSummary>().mapNotNull {
            val difficulty = filters.difficulty
            if (difficulty != null) {
                if (it.difficulty == difficulty) it else null
            } else {
                it
            }
        }
        routeItems.addAll(filteredResults)
        // All paging items are removed here; at most one is added back after the merge.
        val previousRequest = routeItems.filterIsInstance<NextRequestRouteSummary>().toMutableList()
        routeItems.removeAll(previousRequest)
        result.filterIsInstance<NextRequestRouteSummary>().let {
            if (nextRequest != null) {
                it.forEach { request ->
                    nextRequest.next.addAll(request.next)
                }
                routeItems.add(nextRequest)
            } else {
                it.firstOrNull().let { nextRequest ->
                    if (nextRequest != null) {
                        routeItems.add(nextRequest)
                    }
                }
            }
        }

        // Keep at most 100 items, dropping the oldest ones.
        if (routeItems.count() > 100) {
            // The range is fixed once, so with 130 items the loop removes the first element 30
            // times and leaves 100.
            for (i in 100 until routeItems.size) {
                routeItems.remove(routeItems.first())
            }
        }
        whenViewReady { v ->
            v.setMarkers(routeItems.toList())
        }
        if (followNewRoute != null) {
            whenViewReady { v ->
                v.setRoute(followNewRoute, true)
            }
        }
    }

    override fun readArguments(arguments: Bundle) {
        subscribeSingle(
            isBusy,
            success = {
                whenViewReady { v ->
                    v.setEnabled(it)
                }
            }
        )

        // Only the AUTO_METRIC setting gives kilometres; every other setting gives miles.
        ditanceUnits = if (settingsPreferences.distanceUnits == AutoDistanceUnit.AUTO_METRIC) LengthUnit.KM else LengthUnit.MILES

        // The key is checked first because getDouble returns 0.0 for a missing key, which would
        // move the camera to 0,0.
        val latitude = arguments.let {
            if (it.containsKey("latitude")) it.getDouble("latitude") else null
        }
        val longitude = arguments.let {
            if (it.containsKey("longitude")) it.getDouble("longitude") else null
        }
        fromScreen = arguments.getBoolean("from_screen", false)
        searchQuery = arguments.getString("search")
        if (searchQuery != null) {
            whenViewReady { v ->
                v.setTitle(searchQuery!!)
            }
        }

        // Explicit coordinates win: initialLoad becomes false, so later location or saved-position
        // callbacks no longer move the camera.
        if (latitude != null && longitude != null) {
            whenViewReady { v ->
                v.moveCamera(latitude, longitude)
            }
            initialLoad = false
        }

        // On the first location fix, old route items are cleared and the camera centres on the
        // device. With no location, the last saved coordinates are used if both exist; otherwise
        // initialLoad stays true.
        subscribeMaybe(
            currentLocationUseCase.observeLocationUpdates(),
            success = {
                whenViewReady { v ->
                    v.addItem(it)
                }
                if (initialLoad) {
                    routeItems.clear()
                    whenViewReady { v ->
                        v.moveCamera(it.latitude, it.longitude)
                    }
                    initialLoad = false
                }
            },
            empty = {
                if (initialLoad) {
                    if (settingsPreferences.lastLatitude() != null && settingsPreferences.lastLongitude() != null) {
                        whenViewReady { v ->
                            v.moveCamera(settingsPreferences.lastLatitude()!!, settingsPreferences.lastLongitude()!!)
                        }
                        initialLoad = false
                    }
                }
            },
            error = {
                whenViewReady { v ->
                    v.setLoading(false)
                }
            }
        )

        // Filters passed in the arguments replace the defaults, and their tags are shown right
        // away.
        if (arguments.containsKey("filter")) {
            filters = arguments.getSerializable("filter") as Filters
            applyFilters()
        }
    }

    override fun pageName(): String {
        return "RoutesMap"
    }
}
