/*
 * Packs one RouteSummary into an argument Bundle and hands it to the router through
 * SendBundleAction.
 */
package app.filter.actions2;

import android.os.Bundle;

import app.model2.RouteSummary;
import app.myroutes.MyRoutesPresenter;
import app.myroutes.SendBundleAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShareRouteBundleAction extends Lambda implements Function1 {
    public final RouteSummary route;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Intrinsics.checkNotNullParameter(route, "route");
        Bundle args = new Bundle();
        args.putString("routeKey", route.key);
        // Optional numbers are written only when present: a route with id 42 and no rating yields
        // routeKey, routeId 42L and editable true, with no "rating" key.
        Number id = route.id;
        if(id != null) {
            args.putLong("routeId", id.longValue());
        }
        // Set to true for every route, whatever its fields.
        args.putBoolean("editable", true);
        Number rating = route.rating;
        if(rating != null) {
            args.putFloat("rating", rating.floatValue());
        }
        presenter.whenRouterReady(new SendBundleAction(args));
        return Unit.INSTANCE;
    }

    public ShareRouteBundleAction(RouteSummary route) {
        super(1);
        this.route = route;
    }
}
