/*
 * A stateless view action shared through INSTANCE that calls showSaved on the route detail view.
 * loadLandmark queues it from its error callback.
 */
package app.landmarks.view.routedetail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ViewRefresher extends Lambda<Unit> implements Function1<RouteDetailMvpView, Unit> {
    public static final ViewRefresher INSTANCE = new ViewRefresher();

    public ViewRefresher() {
        super(1);
    }

    @Override
    public Unit invoke(RouteDetailMvpView view) {
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showSaved();
        return Unit.INSTANCE;
    }
}
