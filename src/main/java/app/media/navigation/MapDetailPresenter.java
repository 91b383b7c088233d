/*
 * Shows one route's map details. readArguments picks a route source from the argument Bundle and
 * passes the loaded route to applyRoute. For a deleted route, applyRoute marks the flag and
 * publishes the result. Otherwise it stores the route, runs one background loader per stretch in
 * order, then builds plots on a computation thread and delivers them on the main thread. The route
 * field, the points list and the edit flags are shared by these steps. getRoute and reloadRoute
 * work only after a non-deleted route has been applied.
 */
package app.media.navigation;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import app.data.prefs.Settings;
import app.model2.LandmarkSummary;
import app.model2.Media;
import app.model2.Route;
import app.model2.Stretch;
import app.model2.TrackPoint;
import app.model.TrackStatus;
import app.mvp.BasePresenter;
import app.di.LandmarkSearcher;
import app.di.RouteLoadInteractor;
import unnamed.FilterSubmitAction;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MapDetailPresenter extends BasePresenter<RouteDetailEventsView, MapDetailEventsView> implements MapDetailBaseView {

    public final Settings settingsPreferences;

    public final RouteLoadInteractor routeDetailUseCase;

    public final LandmarkSearcher getLandmarksUseCase;

    public final List<Media> markers;

    /**
     * Cleared at the start of every applyRoute, including for a deleted route.
     */
    public final List<TrackPoint> points;

    public final LinkedHashSet<LandmarkSummary> selectedLandmarks;

    /**
     * Stays null until a route whose status is not DELETED is applied. getRoute and reloadRoute
     * throw while it is null.
     */
    public Route route;

    /**
     * Copied from the "editable" argument, which reads as false when absent. publishResult writes
     * no flag unless this is true.
     */
    public boolean editable;

    public boolean routeEdited;

    public boolean deleted;

    public boolean poisEdited;

    public MapDetailPresenter(Settings settings, RouteLoadInteractor routeLoadInteractor, LandmarkSearcher landmarkSearcher) {
        super();
        Intrinsics.checkNotNullParameter(settings, "settingsPreferences");
        Intrinsics.checkNotNullParameter(routeLoadInteractor, "routeDetailUseCase");
        Intrinsics.checkNotNullParameter(landmarkSearcher, "getLandmarksUseCase");
        this.settingsPreferences = settings;
        this.routeDetailUseCase = routeLoadInteractor;
        this.getLandmarksUseCase = landmarkSearcher;
        markers = new ArrayList();
        points = new ArrayList();
        selectedLandmarks = new LinkedHashSet();
    }

    /**
     * Returns the stored route, or throws UninitializedPropertyAccessException when none has been
     * applied. The helper always throws, so the throw after it is never reached.
     */
    public static final Route getRoute(MapDetailPresenter presenter) {
        Route data = presenter.route;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        return data;
    }

    public static final void applyRoute(MapDetailPresenter presenter, Route route) {
        // Clearing comes before the status check, so old points are dropped in both branches.
        presenter.points.clear();
        // A DELETED route is not stored. The flag is set and the result published, and the
        // previously applied route, if any, stays in place.
        if (route.status == TrackStatus.DELETED) {
            presenter.deleted = true;
            presenter.publishResult();
            return;
        }
        presenter.route = route;
        presenter.whenViewReady(new FilterSubmitAction(0, presenter));
        ArrayList list = new ArrayList();
        // This counter starts at 0 and is shared, together with the completable list, by every
        // RouteStopsLoader of this call.
        Ref.IntRef intRef = new Ref.IntRef();
        intRef.element = 0;
        Route data = presenter.route;
        if (data != null) {
            // Each stretch gets a ShowMapAction for the view and a loader Completable that works
            // on the computation scheduler and signals on the main thread.
            for (Stretch stretch : (Iterable<Stretch>) data.stretches) {
                presenter.whenViewReady(new ShowMapAction(stretch));
                Callable pointsLoader = new RouteStopsLoader(stretch, presenter, list, intRef);
                Completable andThen = Completable.fromCallable(pointsLoader).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
                Intrinsics.checkNotNullExpressionValue(andThen, "Completable\n            \u2026dSchedulers.mainThread())");
                list.add(andThen);
            }
            Callable markersLoader = new PlotsTask(presenter);
            Single preparePlots = Single.fromCallable(markersLoader).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
            Intrinsics.checkNotNullExpressionValue(preparePlots, "Single\n            .from\u2026dSchedulers.mainThread())");
            // Completable.concat subscribes the loaders one after another in stretch order, and
            // the plot Single starts only after the last one completes. With no stretches, it
            // starts at once.
            Single andThen3 = Completable.concat(list).andThen(preparePlots);
            Intrinsics.checkNotNullExpressionValue(andThen3, "Completable.concat(completables).andThen(single)");
            // The Single's value goes to RouteListChangedAction. A new chain is built on every
            // call, so a reapplied route starts its own chain.
            presenter.subscribeSingle(andThen3, new RouteListChangedAction(presenter), EventSinkAction2.INSTANCE);
            // This is handed over right after subscribing, so it does not wait for the loaders or
            // the plots.
            presenter.whenViewReady(new FilterSubmitAction(1, presenter));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("route");
        throw null;
    }

    public void publishResult() {

        final class PublishResultCallback extends Lambda implements Function1 {

            public PublishResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                MapDetailEventsView view = (MapDetailEventsView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                Bundle bundle = new Bundle();
                // The flags are read inside invoke, so their values when the router callback runs
                // are what count. Example: editable true, deleted true and routeEdited false give
                // a Bundle holding only "delete". With editable false, the Bundle is empty but is
                // still sent.
                if (editable && routeEdited) {
                    bundle.putBoolean("route_edited", true);
                }
                if (editable && poisEdited) {
                    bundle.putBoolean("route_pois_edited", true);
                }
                if (editable && deleted) {
                    bundle.putBoolean("delete", true);
                }
                view.putResult(bundle);
                return Unit.INSTANCE;
            }
        }

        whenRouterReady(new PublishResultCallback());
    }

    /**
     * Refetches the current route by its id. An unset route throws first, and a null id makes this
     * a no-op.
     */
    public final void reloadRoute() {
        Route data = route;
        if (data == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        Number number = data.id;
        if (number != null) {
            long longValue = number.longValue();
            Single observable = routeDetailUseCase.observeRoute(longValue);

            final class ReloadRouteCallback extends Lambda implements Function1 {

                public ReloadRouteCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    Route route2 = (Route) o;
                    Intrinsics.checkNotNullParameter(route2, "it");
                    // Reapplies only when the fetched route is not equal to the stored one,
                    // handing ReceiverCallAction to the view first. An equal result changes
                    // nothing.
                    if (!Intrinsics.areEqual(route2, getRoute(MapDetailPresenter.this))) {
                        whenViewReady(ReceiverCallAction.INSTANCE);
                        applyRoute(MapDetailPresenter.this, route2);
                    }
                    return Unit.INSTANCE;
                }
            }

            subscribeSingle(observable, new ReloadRouteCallback(), ErrorIgnoreCallback.INSTANCE, BooleanCallback.INSTANCE);
        }
    }

    /**
     * Reads "routeId", "routeKey" and "editable", the same keys that SaveRouteStateAction writes,
     * so renaming a key needs both sides changed.
     */
    @Override
    public void readArguments(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // getLong yields 0 when "routeId" is missing.
        long routeId = bundle.getLong("routeId");
        String key = bundle.getString("routeKey");
        Single observeRoute;
        // A present key wins. The id path is used when the key is absent or when observeRouteByKey
        // returns null.
        if (key == null || (observeRoute = routeDetailUseCase.observeRouteByKey(key)) == null) {
            observeRoute = routeDetailUseCase.observeRoute(routeId);
        }
        editable = bundle.getBoolean("editable");

        final class SetEditedCallback extends Lambda implements Function1 {

            public SetEditedCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                boolean bool = (Boolean) o;
                // Each Boolean from the fourth callback becomes a SetPoisEditedAction, which calls
                // setRouteFavorite on the view.
                whenViewReady(new SetPoisEditedAction(bool));
                return Unit.INSTANCE;
            }
        }

        SetEditedCallback editedCallback = new SetEditedCallback();

        final class ApplyRouteCallback extends Lambda implements Function1 {

            public ApplyRouteCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                Route route2 = (Route) o;
                Intrinsics.checkNotNullParameter(route2, "it");
                applyRoute(MapDetailPresenter.this, route2);
                return Unit.INSTANCE;
            }
        }

        // Errors on the initial load go to ReadOnlyCallback, which ignores them, so the view gets
        // no error update from this path.
        subscribeSingle(observeRoute, new ApplyRouteCallback(), ReadOnlyCallback.INSTANCE, editedCallback);
    }

    @Override
    public String pageName() {
        return "MapDetail";
    }

}
