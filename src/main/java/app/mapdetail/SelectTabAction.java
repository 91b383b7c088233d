/*
 * A route-detail action that carries a tab index. When invoked, it passes whenRouterReady an
 * OpenMediaDetailCommand built from the presenter and that index.
 */
package app.mapdetail;

import app.media.navigation.OpenMediaDetailCommand;
import app.media.navigation.RouteDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectTabAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    /**
     * Fixed at construction and forwarded as is; no range check happens here.
     */
    public final int index;

    public SelectTabAction(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public Unit invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        presenter.whenRouterReady(new OpenMediaDetailCommand(presenter, index));
    }
}
