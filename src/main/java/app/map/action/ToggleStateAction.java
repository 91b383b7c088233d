/*
 * Shared callback that, when run against a SearchRoutesMapPresenter, chooses a navigation step
 * from the presenter's fromScreen flag and queues it on the router.
 */
package app.map.action;

import app.landmarks.callback.StopListener;
import app.routes.searchmap.CloseViewAction;
import app.routes.searchmap.SearchRoutesMapPresenter;
import app.routes.searchmap.ShowMapAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ToggleStateAction extends Lambda implements Function1 {
    public static final ToggleStateAction INSTANCE = new ToggleStateAction();

    @Override
    public Object invoke(Object o) {
        SearchRoutesMapPresenter presenter = (SearchRoutesMapPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // When fromScreen is false, CloseViewAction is queued through whenRouterReady. When it is
        // true, StopListener's Kotlin class and ShowMapAction go to whenRouterOfTypeReady.
        if (!presenter.fromScreen) {
            presenter.whenRouterReady(CloseViewAction.INSTANCE);
        } else {
            presenter.whenRouterOfTypeReady(Reflection.getOrCreateKotlinClass(StopListener.class), ShowMapAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public ToggleStateAction() {
        super(1);
    }
}
