/*
 * Drives the following screen. readArguments first pushes whether the route state is anything but
 * IDLE, then subscribeRoutes loads the followed-user route list. Each result batch goes through
 * updateRoutes into the shared ordered routes set. While that set holds fewer than 5 entries,
 * loadFirstRoute fetches the first URL named by the trailing NextRequestRouteSummary and feeds the
 * result back through updateRoutes. View changes are wrapped in action objects handed to
 * whenViewReady. A failed initial load installs a retry listener that reruns subscribeRoutes,
 * while paging failures are dropped.
 */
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

import kotlin.jvm.internal.TypeIntrinsics;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FollowingPresenterImpl extends BasePresenter<FollowingView, RouteNavigator> implements FollowingPresenter {

	public final RoutePoiInteractor currentRoute;
	public final UserHolder2 followingRoutes;
	public final RouteFetcher allRoutes;
	/**
	 * Nothing is subscribed here. It takes the first route state, or errors if none arrives, and
	 * maps it to true unless IDLE. readArguments is what subscribes it.
	 */
	public final Single<Boolean> hasActiveRoute;
	/**
	 * Insertion-ordered and free of duplicates: re-adding an equal route keeps its earlier
	 * position, so later pages append after earlier ones.
	 */
	public LinkedHashSet<RouteBase> routes;

	public FollowingPresenterImpl(final RoutePoiInteractor currentRouteUseCase,
			final UserHolder2 followingRoutesUseCase,
			final RouteFetcher allRoutesUseCase) {
		Intrinsics.checkNotNullParameter(currentRouteUseCase, "currentRouteUseCase");
		Intrinsics.checkNotNullParameter(followingRoutesUseCase, "followingRoutesUseCase");
		Intrinsics.checkNotNullParameter(allRoutesUseCase, "allRoutesUseCase");

		currentRoute = currentRouteUseCase;
		followingRoutes = followingRoutesUseCase;
		allRoutes = allRoutesUseCase;
		hasActiveRoute = currentRouteUseCase.observeRouteState()
				.firstOrError()
				.map(IsNotIdleMapper.INSTANCE);
		routes = new LinkedHashSet<RouteBase>();
	}

	public static void updateRoutes(final FollowingPresenterImpl presenter, final List items) {
		// Drops the current "next request" entries, then appends the new routes
		// sorted by the comparator, followed by the new "next request" entries.
		final LinkedHashSet<RouteBase> routes = presenter.routes;
		// Maps each entry to itself if it is a NextRequestRouteSummary and to null otherwise, so
		// removing this list strips only the next-request entries.
		final ArrayList<RouteBase> nextRoutes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(routes, 10));
		for (RouteBase route : routes) {
			if (!(route instanceof NextRequestRouteSummary)) {
				route = null;
			}
			nextRoutes.add(route);
		}

		TypeIntrinsics.asMutableCollection(routes).removeAll(nextRoutes);

		final ArrayList<RouteSummary> summaries = new ArrayList<>();
		for (Object item : items) {
			if (item instanceof RouteSummary) {
				summaries.add((RouteSummary) item);
			}
		}
		// Sorting covers this batch only. Times 1, 3, 2 sort to 1, 2, 3, and reversal appends 3,
		// 2, 1 after the entries already held.
		routes.addAll(CollectionsKt.reversed(CollectionsKt.sortedWith(summaries, new RouteComparator<RouteSummary>())));

		final ArrayList<NextRequestRouteSummary> nextRequests = new ArrayList<>();
		for (Object item : items) {
			if (item instanceof NextRequestRouteSummary) {
				nextRequests.add((NextRequestRouteSummary) item);
			}
		}
		routes.addAll(nextRequests);

		// Fewer than 5 entries starts another page fetch whose result calls back here. Fetching
		// therefore repeats until 5 entries exist or no trailing next-request entry remains.
		if (presenter.routes.size() < 5) {
			presenter.loadFirstRoute();
		}

		// The action reads routes when it runs, not at this point.
		presenter.whenViewReady(new UpdateRoutesAction(presenter));
	}

	final class ErrorSubscriber extends Lambda implements Function1 {

		final FollowingPresenterImpl outer = FollowingPresenterImpl.this;

		ErrorSubscriber() {
			super(1);
		}

		@Override
		public Object invoke(final Object input) {
			Intrinsics.checkNotNullParameter((ApiException) input, "it");
			// Only the retry listener is set; the routes set is left as it was.
			FollowingPresenterImpl.this.whenViewReady(new SetRetryListenerAction(this));
			return Unit.INSTANCE;
		}
	}

	public final void subscribeRoutes() {
		final Single source = followingRoutes.userRepository.getFollowedUsers(null);

		class LoadingSubscriber extends Lambda implements Function1 {
			LoadingSubscriber() {
				super(1);
			}

			@Override
			public Object invoke(final Object input) {
				final boolean loading = (Boolean) input;
				FollowingPresenterImpl.this.whenViewReady(new SetLoadingAction(loading));
				return Unit.INSTANCE;
			}
		}

		final LoadingSubscriber loadingSubscriber = new LoadingSubscriber();

		class RoutesSubscriber extends Lambda implements Function1 {
			RoutesSubscriber() {
				super(1);
			}

			@Override
			public Object invoke(final Object o) {
				final List input = (List) o;
				Intrinsics.checkNotNullParameter(input, "it");
				updateRoutes(FollowingPresenterImpl.this, input);
				// updateRoutes runs before this check, so an empty batch still strips next-request
				// entries and refreshes the routes shown.
				if (input.isEmpty()) {
					whenViewReady(ShowEmptyStateAction.INSTANCE);
				}
				return Unit.INSTANCE;
			}
		}

		subscribeSingle(source, new RoutesSubscriber(), new ErrorSubscriber(), loadingSubscriber);
	}

	public void loadFirstRoute() {
		final Iterable<RouteBase> $receiver$iv = routes;
		final ArrayList<RouteBase> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($receiver$iv, 10));
		for (RouteBase input : $receiver$iv) {
			if (!(input instanceof NextRequestRouteSummary)) {
				input = null;
			}
			result.add(input);
		}

		// Stops when the set is empty or its last entry is not a next-request entry; only the last
		// position is checked.
		if (result.isEmpty() || CollectionsKt.last(result) == null) {
			return;
		}
		final RouteBase last = (RouteBase) CollectionsKt.last(result);
		if (last == null) {
			return;
		}
		// Uses the first URL of that entry's next list; CollectionsKt.first throws if that list is
		// empty.
		final Single source = allRoutes.fetchRoutesByUrl(CollectionsKt.first(((NextRequestRouteSummary) last).next));

		final NoOpBooleanAction loadingAction = NoOpBooleanAction.INSTANCE;

		class NextRoutesSubscriber extends Lambda implements Function1 {
			NextRoutesSubscriber() {
				super(1);
			}

			@Override
			public Object invoke(final Object o) {
				final List input = (List) o;
				Intrinsics.checkNotNullParameter(input, "it");
				updateRoutes(FollowingPresenterImpl.this, input);
				return Unit.INSTANCE;
			}
		}

		// With no-op error and loading handlers, paging failures are dropped and the loading
		// indicator is never touched.
		subscribeSingle(source, new NextRoutesSubscriber(), NoOpViewAction.INSTANCE, loadingAction);
	}

	@Override
	public void readArguments(final Bundle bundle) {
		Intrinsics.checkNotNullParameter(bundle, "bundle");
		class FollowingStateSubscriber extends Lambda implements Function1 {
			FollowingStateSubscriber() {
				super(1);
			}

			@Override
			public Object invoke(final Object o) {
				final Boolean it = (Boolean) o;
				Intrinsics.checkNotNullExpressionValue(it, "it");
				FollowingPresenterImpl.this.whenViewReady(new SetFollowingStateAction(it));
				return Unit.INSTANCE;
			}
		}

		// The following state is subscribed before the routes load starts, and the bundle's
		// contents are never read.
		subscribeSingle(hasActiveRoute, new FollowingStateSubscriber());
		subscribeRoutes();
	}

	@Override
	public String pageName() {
		return "Following";
	}
}
