package app.routes.map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Command enabling runWithCallback with a RetryHandler bound to this request's state.
 */
public final class CancelHandler extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final RouteLoadRequest state;

    public CancelHandler(RouteLoadRequest routeLoadRequest) {
        super(1);
        this.state = routeLoadRequest;
    }

    @Override
    public Unit invoke(Commands receiver) {
        Commands receiver2 = receiver;
        Intrinsics.checkNotNullParameter(receiver2, "$receiver");
        receiver2.runWithCallback(true, new RetryHandler(this));
        return Unit.INSTANCE;
    }
}
