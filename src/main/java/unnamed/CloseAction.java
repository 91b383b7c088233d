/*
 * Two shared receiver actions that each close a RouteEditSubscriptionView and return Unit. Both
 * ids do the same thing, so either instance works where a close step is wanted.
 */
package unnamed;

import app.editroute.RouteEditSubscriptionView;
import app.mvp.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function1 {
    public static final CloseAction INSTANCE = new CloseAction(0);
    public static final CloseAction INSTANCE2 = new CloseAction(1);
    public final int $id;

    @Override
    public final Object invoke(Object obj) {
        switch ($id) {
            case 0:
                // Assigning the cast result to Presenter compiles only because
                // RouteEditSubscriptionView is a Presenter subtype; the null check then throws
                // before close() if the receiver is null.
                Presenter routeEditSubscriptionView = (RouteEditSubscriptionView) obj;
                Intrinsics.checkNotNullParameter(routeEditSubscriptionView, "$receiver");
                routeEditSubscriptionView.close();
                return Unit.INSTANCE;
            case 1:
                Presenter routeEditSubscriptionView2 = (RouteEditSubscriptionView) obj;
                Intrinsics.checkNotNullParameter(routeEditSubscriptionView2, "$receiver");
                routeEditSubscriptionView2.close();
                return Unit.INSTANCE;
            // Any id other than 0 or 1 throws NullPointerException through throw null.
            default:
                throw null;
        }
    }

    public CloseAction(int id) {
        super(1);
        $id = id;
    }
}
