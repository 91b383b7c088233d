package app.following2;

import android.os.Bundle;

import app.di.RouteFetcher;
import app.di.RoutePoiInteractor;
import app.di.UserHolder2;
import app.flavor.ApiException;
import app.model2.NextRequestRouteSummary;
import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import w.a0.c.a0;

/**
 * Route set plus paging: it keeps loading next pages until at least five entries are held or no
 * next-request entry is left.
 */
public final class FollowingPresenterImpl extends BasePresenter<FollowingView, RouteNavigator> implements FollowingPresenter {

	public final RoutePoiInteractor currentRoute;
	public final UserHolder2 followingRoutes;
	public final RouteFetcher allRoutes;
	public final o4.a.o<Boolean> hasActiveRoute;
	/**
	 * Insertion-ordered and deduplicated by equals; re-adding an existing route keeps its first
	 * position.
	 */
	public LinkedHashSet<RouteBase> routes;

	public FollowingPresenterImpl(final RoutePoiInteractor currentRouteUseCase,
			final UserHolder2 followingRoutesUseCase,
			final RouteFetcher allRoutesUseCase) {
		w.a0.c.j.e(currentRouteUseCase, "currentRouteUseCase");
		w.a0.c.j.e(followingRoutesUseCase, "followingRoutesUseCase");
		w.a0.c.j.e(allRoutesUseCase, "allRoutesUseCase");

		currentRoute = currentRouteUseCase;
		followingRoutes = followingRoutesUseCase;
		allRoutes = allRoutesUseCase;
		// True while the recorder is in any state other than IDLE.
		hasActiveRoute = currentRouteUseCase.observeRouteState()
				.j()
				.j(IsNotIdleMapper.INSTANCE);
		routes = new LinkedHashSet<RouteBase>();
	}

	/**
	 * Summaries are added before next-request entries, so next-request entries always stay at the
	 * end of the set.
	 */
	public static void updateRoutes(final FollowingPresenterImpl presenter, final List items) {
		// Drops the current "next request" entries, then appends the new routes
		// sorted by the comparator, followed by the new "next request" entries.
		final LinkedHashSet<RouteBase> routes = presenter.routes;
		final ArrayList<RouteBase> nextRoutes = new ArrayList<>(o4.a.t.a.a.E(routes, 10));
		for (RouteBase route : routes) {
			if (!(route instanceof NextRequestRouteSummary)) {
				route = null;
			}
			nextRoutes.add(route);
		}

		a0.a(routes).removeAll(nextRoutes);

		final ArrayList<RouteSummary> summaries = new ArrayList<>();
		for (Object item : items) {
			if (item instanceof RouteSummary) {
				summaries.add((RouteSummary) item);
			}
		}
		routes.addAll(w.v.g.d(w.v.g.Z(summaries, new RouteComparator<RouteSummary>())));

		final ArrayList<NextRequestRouteSummary> nextRequests = new ArrayList<>();
		for (Object item : items) {
			if (item instanceof NextRequestRouteSummary) {
				nextRequests.add((NextRequestRouteSummary) item);
			}
		}
		routes.addAll(nextRequests);

		// Next-request entries count toward the size: three summaries plus one next-request entry
		// gives 4, so another page is fetched.
		if (presenter.routes.size() < 5) {
			presenter.loadFirstRoute();
		}

		presenter.whenViewReady(new UpdateRoutesAction(presenter));
	}

	final class ErrorSubscriber extends w.a0.c.l implements w.a0.b.l {

		final FollowingPresenterImpl outer = FollowingPresenterImpl.this;

		ErrorSubscriber() {
			super(1);
		}

		@Override
		public Object invoke(final Object input) {
			w.a0.c.j.e((ApiException) input, "it");
			// Each failure installs a fresh retry listener that calls subscribeRoutes again.
			FollowingPresenterImpl.this.whenViewReady(new SetRetryListenerAction(this));
			return w.t.a;
		}
	}

	/**
	 * Every call starts a new subscription; retry calls this again.
	 */
	public final void subscribeRoutes() {
		final o4.a.o source = followingRoutes.userRepository.j(null);

		class LoadingSubscriber extends w.a0.c.l implements w.a0.b.l {
			LoadingSubscriber() {
				super(1);
			}

			@Override
			public Object invoke(final Object input) {
				final boolean loading = (Boolean) input;
				FollowingPresenterImpl.this.whenViewReady(new SetLoadingAction(loading));
				return w.t.a;
			}
		}

		final LoadingSubscriber loadingSubscriber = new LoadingSubscriber();

		class RoutesSubscriber extends w.a0.c.l implements w.a0.b.l {
			RoutesSubscriber() {
				super(1);
			}

			@Override
			public Object invoke(final Object o) {
				final List input = (List) o;
				w.a0.c.j.e(input, "it");
				updateRoutes(FollowingPresenterImpl.this, input);
				// Checks the response, not the accumulated set, so older routes can still be held
				// while the empty state shows.
				if (input.isEmpty()) {
					whenViewReady(ShowEmptyStateAction.INSTANCE);
				}
				return w.t.a;
			}
		}

		subscribeSingle(source, new RoutesSubscriber(), new ErrorSubscriber(), loadingSubscriber);
	}

	/**
	 * Fetches the page named by a next-request entry; this does nothing when the set is empty.
	 */
	public void loadFirstRoute() {
		final Iterable<RouteBase> $receiver$iv = routes;
		final ArrayList<RouteBase> result = new ArrayList<>(o4.a.t.a.a.E($receiver$iv, 10));
		for (RouteBase input : $receiver$iv) {
			if (!(input instanceof NextRequestRouteSummary)) {
				input = null;
			}
			result.add(input);
		}

		if (result.isEmpty() || w.v.g.B(result) == null) {
			return;
		}
		final RouteBase b = (RouteBase) w.v.g.B(result);
		if (b == null) {
			return;
		}
		final o4.a.o source = allRoutes.fetchRoutesByUrl(w.v.g.p(((NextRequestRouteSummary) b).next));

		final NoOpBooleanAction loadingAction = NoOpBooleanAction.INSTANCE;

		class NextRoutesSubscriber extends w.a0.c.l implements w.a0.b.l {
			NextRoutesSubscriber() {
				super(1);
			}

			@Override
			public Object invoke(final Object o) {
				final List input = (List) o;
				w.a0.c.j.e(input, "it");
				// No empty-state check here: an empty page only removes the old next-request
				// entries.
				updateRoutes(FollowingPresenterImpl.this, input);
				return w.t.a;
			}
		}

		// Paging errors and loading changes are dropped, so a failed page shows no retry and no
		// spinner.
		subscribeSingle(source, new NextRoutesSubscriber(), NoOpViewAction.INSTANCE, loadingAction);
	}

	@Override
	public void readArguments(final Bundle bundle) {
		w.a0.c.j.e(bundle, "bundle");
		class FollowingStateSubscriber extends w.a0.c.l implements w.a0.b.l {
			FollowingStateSubscriber() {
				super(1);
			}

			@Override
			public Object invoke(final Object o) {
				final Boolean it = (Boolean) o;
				w.a0.c.j.d(it, "it");
				FollowingPresenterImpl.this.whenViewReady(new SetFollowingStateAction(it));
				return w.t.a;
			}
		}

		BasePresenter.subscribeSingleDefaults(this, hasActiveRoute, new FollowingStateSubscriber(), null, null, 12, null);
		subscribeRoutes();
	}

	@Override
	public String pageName() {
		return "Following";
	}
}
