/*
 * Error callback that ignores the ApiException it receives and queues a FilterOnAction, which sets
 * the badge on for this action's keyword.
 */
package app.routes.map;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterTapAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
    /**
     * FilterOnAction reads this through its owner when it runs, rather than copying it.
     */
    public final String keyword;
    public final RoutesMapPresenter host;

    public FilterTapAction(String str, RoutesMapPresenter routesMapPresenter, String str2, Long l2, boolean z) {
        super(1);
        this.keyword = str;
        this.host = routesMapPresenter;
    }

    @Override
    public Unit invoke(ApiException apiException) {
        this.host.whenViewReady(new FilterOnAction(this));
        return Unit.INSTANCE;
    }
}
