/*
 * A shared action that tells a route-detail presenter to send its edited result. It holds no
 * state, so INSTANCE serves every call.
 */
package app.mapdetail;

import app.media.navigation.RouteDetailPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public Unit invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // Nothing is checked first: sendEditedResult sees whatever edit and delete flags the
        // presenter currently holds.
        presenter.sendEditedResult();
    }
}
