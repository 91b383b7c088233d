/*
 * Router step queued by DeleteRouteTrigger. It puts delete=true and route_edited=true into a new
 * Bundle, adds routeId when the presenter's route has an id, and returns the bundle with
 * putResult. Unlike DeleteRouteBundleAction, it also sets route_edited.
 */
package app.editroute;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeleteRouteWithFlagAction extends Lambda implements Function1 {
    public final DeleteRouteTrigger deleteAction;

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return Unit.INSTANCE;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putBoolean("delete", true);
        bundle.putBoolean("route_edited", true);
        // The presenter is reached through the trigger, so the id is the one current when this
        // runs.
        Number valueOf = this.deleteAction.presenter.route.id;
        if (valueOf != null) {
            bundle.putLong("routeId", valueOf.longValue());
        }
        receiver.putResult(bundle);
    }

    public DeleteRouteWithFlagAction(DeleteRouteTrigger deleteAction) {
        super(1);
        this.deleteAction = deleteAction;
    }
}
