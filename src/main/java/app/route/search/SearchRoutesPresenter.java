/*
 * Drives route search: readArguments starts either a text search or a nearby search from the
 * incoming Bundle, each fetching a Single from RouteFetcher and passing success, failure and
 * loading handlers to subscribeSingle. Success handlers rebuild the shared points list through
 * access$updatePoints, and every view update is handed to whenViewReady as a function object. The
 * points list is owned here and read by ShowPointsAction when the view is updated.
 */
package app.route.search;

import android.os.Bundle;

import app.di.AnalyticsTracker;
import app.di.PlacesSearcher;
import app.di.RouteFetcher;
import app.geo.Bounds;
import app.model2.Filters;
import app.model2.NextRequestRouteSummary;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import io.reactivex.Single;
import kotlin.collections.CollectionsKt;

public final class SearchRoutesPresenter extends BasePresenter<SearchRoutesView, SearchRoutesNavigator>
    implements SearchRoutesScreen {
	/**
	 * Centre of the last nearby search, written only when its request succeeds; both stay 0.0
	 * until then.
	 */
	public double lastLatitude;
	public double lastLongitude;
	public final RouteFetcher allRoutesUseCase;
	public final AnalyticsTracker analyticsUseCase;
	public final PlacesSearcher placesUseCase;
	/**
	 * searchTerm is the term last passed to search; searchText keeps the raw "search" argument and
	 * later searches leave it alone.
	 */
	public String searchTerm;
	public String searchText;
	public final Bounds bounds;
	/**
	 * Starts true, set false by a successful nearby search and true again by a successful text
	 * search.
	 */
	public boolean initialLoad;
	public boolean fromScreen;
	/**
	 * Result list in the order access$updatePoints leaves it: routes first, then the latest
	 * next-request entries.
	 */
	public final List<RouteBase> points;
	
	public SearchRoutesPresenter(RouteFetcher allRoutesUseCase, AnalyticsTracker analyticsUseCase,
	    PlacesSearcher placesUseCase) {
		super();
		this.allRoutesUseCase = allRoutesUseCase;
		this.analyticsUseCase = analyticsUseCase;
		this.placesUseCase = placesUseCase;
		this.initialLoad = true;
		this.searchTerm = "";
		this.searchText = "";
		// Text searches cover the whole globe
		this.bounds = new Bounds(-90.0, 90.0, -180.0, 180.0);
		this.points = new ArrayList<>();
	}
	
	@Override
	public String pageName() {
		return "SearchRoutesList";
	}
	
	@Override
	public void readArguments(Bundle bundle) {
		this.fromScreen = bundle.getBoolean("from_screen", false);
		// The "search" key wins: when present, latitude and longitude are ignored even if both are
		// set.
		if (bundle.containsKey("search")) {
			String value = bundle.getString("search");
			// A key present with a null value becomes an empty term, which is still searched.
			if (value == null) {
				value = "";
			}
			
			this.searchTerm = value;
			value = bundle.getString("search");
			if (value == null) {
				value = "";
			}
			
			this.searchText = value;
			this.search(this.searchTerm);
			final class ShowSearchTextAction extends Lambda implements Function1 {
				ShowSearchTextAction() {
					super(1);
				}
				
				@Override
				public Object invoke(Object o) {
					SearchRoutesView view = (SearchRoutesView) o;
					// Reads searchTerm when the action runs, so it shows whatever term is current
					// at that moment.
					view.showSearchText(SearchRoutesPresenter.this.searchTerm);
					return Unit.INSTANCE;
				}
			}
			this.whenViewReady(new ShowSearchTextAction());
		} else if (bundle.containsKey("latitude") && bundle.containsKey("longitude")) {
			this.searchNear(bundle.getDouble("latitude"), bundle.getDouble("longitude"));
		}
		
	}
	
	/**
	 * Fetches routes in a square 0.8 degrees wide with no filters: latitude 10, longitude 20
	 * covers 9.6 to 10.4 and 19.6 to 20.4. Loading changes go to IgnoreFlag and are dropped.
	 */
	public void searchNear(double latitude, double longitude) {
		// Routes within 0.4 degrees around the given location
		Single routesList = this.allRoutesUseCase
		    .fetchRoutes(latitude - 0.4D, latitude + 0.4D, longitude - 0.4D, longitude + 0.4D, null);
		IgnoreFlag loadingHandler = IgnoreFlag.INSTANCE;
		final class PointsSuccess extends Lambda implements Function1 {
			PointsSuccess() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				List list = (List) o;
				SearchRoutesPresenter presenter = SearchRoutesPresenter.this;
				// Coordinates are stored only on success, and points are cleared so
				// access$updatePoints starts empty.
				presenter.initialLoad = false;
				presenter.lastLatitude = latitude;
				presenter.lastLongitude = longitude;
				presenter.points.clear();
				// An empty result shows the empty state without refreshing the view's points.
				if (!list.isEmpty()) {
					SearchRoutesPresenter.access$updatePoints(SearchRoutesPresenter.this, list);
				} else {
					SearchRoutesPresenter.this.whenViewReady(ShowEmptyState.INSTANCE);
				}
				return Unit.INSTANCE;
			}
		}
		final class PointsFailure extends Lambda implements Function1 {
			PointsFailure() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				SearchRoutesPresenter.this.whenViewReady(ShowError.INSTANCE);
				return Unit.INSTANCE;
			}
		}
		this.subscribeSingle(routesList, new PointsSuccess(), new PointsFailure(), loadingHandler);
	}
	
	public void search(String term) {
		// Tracks the term before the request, so failed searches are recorded too.
		this.analyticsUseCase.analyticsRepository.trackSearch(term);
		this.searchTerm = term;
		RouteFetcher routeFetcher = this.allRoutesUseCase;
		Bounds bounds = this.bounds;
		// Uses the fixed whole-globe bounds, with the term as the eighth Filters argument and
		// every other filter null.
		Single routesList = routeFetcher.fetchRoutes(bounds.north, bounds.south, bounds.east,
		    bounds.west, new Filters(null, null, null, null, null, null, null, term, null, null));
		final class LoadingStateHandler extends Lambda implements Function1 {
			LoadingStateHandler() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				boolean loading = (Boolean) o;
				SearchRoutesPresenter.this.whenViewReady(new SetLoadingState(loading));
				return Unit.INSTANCE;
			}
		}
		LoadingStateHandler loadingHandler = new LoadingStateHandler();
		final class RoutesSuccess extends Lambda implements Function1 {
			RoutesSuccess() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				List list = (List) o;
				// Clearing makes this a replacement; access$updatePoints then shows the points
				// even when the list is empty, before the empty message.
				SearchRoutesPresenter.this.points.clear();
				SearchRoutesPresenter.access$updatePoints(SearchRoutesPresenter.this, list);
				if (list.isEmpty()) {
					SearchRoutesPresenter.this.whenViewReady(ShowEmptyMessage.INSTANCE);
				}
				SearchRoutesPresenter.this.initialLoad = true;
				return Unit.INSTANCE;
			}
		}
		final class RoutesFailure extends Lambda implements Function1 {
			RoutesFailure() {
				super(1);
			}
			
			@Override
			public Object invoke(Object o) {
				SearchRoutesPresenter.this.whenViewReady(ShowSearchError.INSTANCE);
				return Unit.INSTANCE;
			}
		}
		this.subscribeSingle(routesList, new RoutesSuccess(), new RoutesFailure(), loadingHandler);
	}
	
	/**
	 * Every received element is cast to RouteBase, so another type throws ClassCastException.
	 * Example: points [R1, N1, R2] and received [R2, R3], with N1 a NextRequestRouteSummary and R
	 * entries route summaries: N1 is removed, only R3 is new, giving [R1, R2, R3].
	 */
	public static final void access$updatePoints(SearchRoutesPresenter presenter, List it) {
		List<RouteBase> points = presenter.points;
		// Drop the previous "next request" entries; all other entries map to null
		ArrayList nextRequests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
		for (RouteBase point : points) {
			if (!(point instanceof NextRequestRouteSummary)) {
				point = null;
			}
			nextRequests.add(point);
		}
		// The null placeholders match only null entries.
		points.removeAll(nextRequests);
		
		ArrayList newItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
		Iterator iterator = it.iterator();
		while (iterator.hasNext()) {
			newItems.add((RouteBase) iterator.next());
		}
		ArrayList routes = new ArrayList<>();
		for (Object item : newItems) {
			if (item instanceof RouteSummary) {
				routes.add(item);
			}
		}
		// Only routes that are not listed yet
		ArrayList unseenRoutes = new ArrayList<>();
		for (Object item : routes) {
			RouteSummary route = (RouteSummary) item;
			// contains uses equals and checks points before any addition, so a route repeated
			// within one batch is added each time.
			if (!presenter.points.contains(route)) {
				unseenRoutes.add(item);
			}
		}
		points.addAll(unseenRoutes);
		
		ArrayList receivedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));
		Iterator receivedIterator = it.iterator();
		while (receivedIterator.hasNext()) {
			receivedItems.add((RouteBase) receivedIterator.next());
		}
		ArrayList newRequests = new ArrayList<>();
		for (Object item : receivedItems) {
			if (item instanceof NextRequestRouteSummary) {
				newRequests.add(item);
			}
		}
		// This batch's next-request entries go after all routes, replacing those removed above.
		points.addAll(newRequests);
		// The view is asked to show points even when nothing changed.
		presenter.whenViewReady(new ShowPointsAction(presenter));
	}
}
