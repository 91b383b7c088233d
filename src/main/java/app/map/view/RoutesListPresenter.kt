/*
 * Loads three groups of routes for a bounding box around the device location and pushes them, with
 * the active filter tags, to the view. Each group's stream turns location updates into a box,
 * falls back to a box built from the saved coordinates, and asks the fetcher for one kind of
 * route. updateGroup merges the results into the matching insertion-ordered set in routeGroups.
 * readArguments must run first, because it sets distanceUnits, which publishFilters reads.
 * disposeAll writes the last location seen back to settings, so the next instance starts its
 * fallback box there.
 */
package app.map.view

import android.os.Bundle
import app.data.prefs.Settings
import app.di.LocationInteractor
import app.di.PlacesSearcher
import app.di.RouteFetcher
import app.di.RoutePoiInteractor
import app.di.UserLookup
import app.filter.presenter.criterion.FilterCriterion
import app.geo.Bounds
import app.model.RecorderState
import app.model2.Filters
import app.model2.NextRequestRouteSummary
import app.model2.RouteBase
import app.model2.RouteSummary
import app.model2.TrackPoint
import app.model2.UserBase
import app.mvp.BasePresenter
import app.units.AutoDistanceUnit
import app.units.LengthUnit

/**
 * Presenter for the routes list: loads three groups of routes around the current location
 * and publishes them, together with the active filters, to the view.
 */
class RoutesListPresenter(
    private val allRoutesUseCase: RouteFetcher,
    private val currentLocationUseCase: LocationInteractor,
    private val currentRouteUseCase: RoutePoiInteractor,
    private val settingsPreferences: Settings,
    @JvmField val userUseCase: UserLookup,
    @JvmField val placesUseCase: PlacesSearcher
) : BasePresenter<MapView, BundleView>(), MapContract {

    private var fromScreen = false

    private lateinit var distanceUnits: LengthUnit
    private var selectedRoute: TrackPoint? = null

    /**
     * Index 0 holds approved routes, 1 holds channel routes and 2 holds user routes, matching the
     * streams and the view flag indices. The view receives these same set instances through
     * setGroups.
     */
    @JvmField var routeGroups = listOf(
        linkedSetOf<RouteBase>(),
        linkedSetOf<RouteBase>(),
        linkedSetOf<RouteBase>()
    )
    @JvmField var filters: Filters = Filters()
    /**
     * Half-width in degrees of the search box, applied to both latitude and longitude.
     */
    private var searchRadius = 0.5

    /**
     * Builds a box of side 2 x searchRadius centred on the point. For example, 10.0, 20.0 gives
     * 9.5, 10.5, 19.5, 20.5 in constructor order.
     */
    private fun boundsAround(latitude: Double, longitude: Double): Bounds {
        return Bounds(
            latitude - searchRadius,
            latitude + searchRadius,
            longitude - searchRadius,
            longitude + searchRadius
        )
    }

    /**
     * Read while the stream properties below are built, because their fallback arguments are
     * evaluated eagerly. It therefore reflects the coordinates saved when this presenter is
     * created, and with none saved the whole globe is searched.
     */
    private val mapBounds = lazy {
        val latitude = settingsPreferences.lastLatitude()
        val longitude = settingsPreferences.lastLongitude()
        if (latitude == null || longitude == null) {
            Bounds(-90.0, 90.0, -180.0, 180.0)
        } else {
            boundsAround(latitude, longitude)
        }
    }
    /**
     * Each subscription starts a new chain. Every location update replaces selectedRoute and
     * triggers a fetch. filters is read at fetch time, so changed filters apply to the next
     * emission. Results go to group 0.
     */
    private val nearRoutes =
        currentLocationUseCase
            .observeLocationUpdates().map {
                selectedRoute = it
                boundsAround(it.latitude, it.longitude)
            }
            // Fall back to the last known bounds when no location is available
            .onErrorReturnItem(mapBounds.value)
            .defaultIfEmpty(mapBounds.value)
            .flatMapSingle {
                allRoutesUseCase.fetchApprovedRoutes(
                    it.north, it.south, it.east, it.west, filters
                )
            }

    /**
     * Same chain as nearRoutes, but it fetches user routes, which are stored in group 2.
     */
    private val farRoutes =
        currentLocationUseCase
            .observeLocationUpdates().map {
                selectedRoute = it
                boundsAround(it.latitude, it.longitude)
            }
            .onErrorReturnItem(mapBounds.value)
            .defaultIfEmpty(mapBounds.value)
            .flatMapSingle {
                allRoutesUseCase.fetchUserRoutes(
                    it.north, it.south, it.east, it.west, filters
                )
            }

    /**
     * Same chain as nearRoutes, but it fetches channel routes, which are stored in group 1.
     */
    private val middleRoutes =
        currentLocationUseCase
            .observeLocationUpdates().map {
                selectedRoute = it
                boundsAround(it.latitude, it.longitude)
            }
            .onErrorReturnItem(mapBounds.value)
            .defaultIfEmpty(mapBounds.value)
            .flatMapSingle {
                allRoutesUseCase.fetchChannelRoutes(
                    it.north, it.south, it.east, it.west, filters
                )
            }

    /**
     * Takes only the first recorder state and yields true for any state other than IDLE.
     */
    private val isBusy = currentRouteUseCase.observeRouteState()
        .firstOrError()
        .map { it != RecorderState.IDLE }

    @JvmField val expandedItems = linkedSetOf<UserBase>()

    /**
     * distanceUnits is assigned before publishFilters runs here. Any call to publishFilters or
     * observeRoutes before this method throws, because the lateinit field is still uninitialised.
     */
    override fun readArguments(bundle: Bundle) {
        subscribeSingle(isBusy,
            { enabled -> whenViewReady { it.setEnabled(enabled) } }
        )
        fromScreen = bundle.getBoolean("from_screen", false)
        distanceUnits = if (settingsPreferences.distanceUnits == AutoDistanceUnit.AUTO_METRIC) {
            LengthUnit.KM
        } else {
            LengthUnit.MILES
        }
        if (bundle.containsKey("filter")) {
            filters = bundle.getSerializable("filter") as Filters
            publishFilters()
        }
    }

    /**
     * Subscribe to all three route groups and publish the current filters.
     */
    fun observeRoutes() {
        // Clearing each group before updateGroup makes a full reload replace its contents rather
        // than append to them. The three loads run independently, and each sets its own loading
        // flag by index.
        subscribeSingle(nearRoutes,
            { list ->
                routeGroups[0].clear()
                updateGroup(0, list)
            },
            { whenViewReady { it.clearSelection() } },
            { loading -> whenViewReady { it.setFlag(0, loading) } }
        )

        subscribeSingle(middleRoutes,
            { list ->
                routeGroups[1].clear()
                updateGroup(1, list)
            },
            { whenViewReady { it.clearSelection() } },
            { loading -> whenViewReady { it.setFlag(1, loading) } }
        )

        subscribeSingle(farRoutes,
            { list ->
                routeGroups[2].clear()
                updateGroup(2, list)
            },
            { whenViewReady { it.clearSelection() } },
            { loading -> whenViewReady { it.setFlag(2, loading) } }
        )
        publishFilters()
    }

    /**
     * Loads the next page only when the group's last item is a paging marker, using the first URL
     * that marker carries. An empty page is ignored, so the old marker stays and the view is not
     * refreshed.
     */
    fun reloadGroup(index: Int) {
        (routeGroups[index].lastOrNull() as? NextRequestRouteSummary)?.let { next ->
            subscribeSingle(allRoutesUseCase.fetchRoutesByUrl(next.next.first()),
                { list ->
                    if (list.isNotEmpty()) {
                        updateGroup(index, list)
                    }
                },
                { },
                { }
            )
        }
    }

    /**
     * Starts a load only for an empty group and does not clear first, so a filled group is left
     * alone. An index outside 0..2 does nothing.
     */
    fun loadGroupIfEmpty(index: Int) {
        when (index) {
            0 -> {
                if (routeGroups[0].isEmpty()) {
                    subscribeSingle(nearRoutes,
                        { list -> updateGroup(0, list) },
                        { whenViewReady { it.setTab(0) } },
                        { loading -> whenViewReady { it.setFlag(0, loading) } }
                    )
                }
            }
            1 -> {
                if (routeGroups[1].isEmpty()) {
                    subscribeSingle(middleRoutes,
                        { list -> updateGroup(1, list) },
                        { whenViewReady { it.setTab(1) } },
                        { loading -> whenViewReady { it.setFlag(1, loading) } }
                    )
                }
            }
            2 -> {
                if (routeGroups[2].isEmpty()) {
                    subscribeSingle(farRoutes,
                        { list -> updateGroup(2, list) },
                        { whenViewReady { it.setTab(2) } },
                        { loading -> whenViewReady { it.setFlag(2, loading) } }
                    )
                }
            }
        }
    }


    /**
     * Publish the active filters to the view as a list of tags.
     */
    fun publishFilters() {
        // Tags follow a fixed order: one per category name, then difficulty, then distance in the
        // chosen unit, then duration. Any part that is null is skipped, so with nothing set an
        // empty list is published.
        val tags = mutableListOf<Pair<FilterCriterion, String>>()
        filters.categoryNames()
            ?.map { name -> Pair(FilterCriterion.CATEGORY, name) }
            ?.let(tags::addAll)
        filters.difficultyName()
            ?.let { FilterCriterion.DIFFICULTY to it }
            ?.let(tags::add)
        filters.distanceText(distanceUnits)
            ?.let { FilterCriterion.DISTANCE to it }
            ?.let(tags::add)
        filters.durationText()
            ?.let { FilterCriterion.DURATION to it }
            ?.let(tags::add)
        whenViewReady { it.setTags(tags) }
    }

    /**
     * Saving the last location before clearing lets the mapBounds of a later presenter centre its
     * fallback box there. If no update arrived, the saved coordinates stay as they were.
     */
    override fun disposeAll() {
        selectedRoute?.apply {
            settingsPreferences.run {
                setLastLatitude(latitude)
                setLastLongitude(longitude)
            }
        }
        disposables.clear()
    }

    override fun pageName(): String {
        return "RoutesList"
    }

    /**
     * Update a group of routes.
     *
     * @param index Which group to update
     * @param list New route list to add
     */
    private fun updateGroup(index: Int, list: List<RouteBase>) {
        routeGroups[index].apply {
            // Dropping the old paging marker first and adding the new one last keeps at most one
            // marker per group, always in last place, because linkedSetOf keeps insertion order;
            // reloadGroup depends on that. Routes already in the set are not added twice and keep
            // their position.
            removeAll(filterIsInstance<NextRequestRouteSummary>())
            // Items that are neither summaries nor paging markers are dropped.
            val summaries = list.filterIsInstance<RouteSummary>()
            if (index == 0) {
                addAll(summaries)
            } else {
                // Groups 1 and 2 keep only routes whose difficulty equals the filter's, when one
                // is set. Group 0 takes every summary.
                addAll(summaries.filter { filters.difficulty == null || it.difficulty == filters.difficulty })
            }
            addAll(list.filterIsInstance<NextRequestRouteSummary>())
        }
        whenViewReady { it.setGroups(routeGroups) }
        // selectPage is called for every group that is still empty, in order 0, 1, 2, after the
        // groups are published.
        if (routeGroups[0].isEmpty()) {
            whenViewReady { it.selectPage(0) }
        }
        if (routeGroups[1].isEmpty()) {
            whenViewReady { it.selectPage(1) }
        }
        if (routeGroups[2].isEmpty()) {
            whenViewReady { it.selectPage(2) }
        }
    }
}
