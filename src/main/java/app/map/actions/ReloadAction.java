/*
 * Shared singleton that queues a FilterBundleAction for whichever presenter runs it, until that
 * presenter's router is ready. The inner action is built per call because it needs the presenter.
 */
package app.map.actions;

import app.routes.map.FilterBundleAction;
import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadAction extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public static final ReloadAction INSTANCE = new ReloadAction();

    public ReloadAction() {
        super(1);
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        routesMapPresenter.whenRouterReady(new FilterBundleAction(routesMapPresenter));
        return Unit.INSTANCE;
    }
}
