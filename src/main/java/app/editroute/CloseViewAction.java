/*
 * Stateless singleton action that closes a RouteEditSubscriptionView when it runs. The untyped
 * invoke casts its argument, so it must be given that view type, and a null receiver fails the
 * not-null check.
 */
package app.editroute;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CloseViewAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final CloseViewAction INSTANCE = new CloseViewAction();

    @Override
    public final Unit invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.close();
    }

    public CloseViewAction() {
        super(1);
    }
}
