/*
 * Opens a chosen route: invoke null-checks the receiving SearchRoutesPresenter and the
 * RouteSummary captured by the constructor, then wraps that summary in an OpenRouteBundle and
 * passes it to the presenter's whenRouterReady.
 */
package app.map.actions2;

import app.model2.RouteSummary;
import app.route.search.OpenRouteBundle;
import app.route.search.SearchRoutesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectRouteAction extends Lambda<Unit> implements Function1<SearchRoutesPresenter, Unit> {
    /**
     * Set once in the constructor; a null value makes every invoke throw at the null check.
     */
    public final RouteSummary $route;

    @Override
    public final Unit invoke(SearchRoutesPresenter searchRoutesPresenter) {
        Intrinsics.checkParameterIsNotNull(searchRoutesPresenter, "$receiver");
        RouteSummary routeSummary = this.$route;
        Intrinsics.checkParameterIsNotNull(routeSummary, "route");
        searchRoutesPresenter.whenRouterReady(new OpenRouteBundle(routeSummary));
        return Unit.INSTANCE;
    }

    public SelectRouteAction(RouteSummary routeSummary) {
        super(1);
        this.$route = routeSummary;
    }
}
