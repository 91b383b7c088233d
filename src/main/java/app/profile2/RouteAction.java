/*
 * Function object that holds one RouteSummary. Given a ProfilePresenter, it hands whenRouterReady
 * a new RouteBundleSender for that route. The Object-typed invoke casts its argument and returns
 * Unit.
 */
package app.profile2;

import app.model2.RouteSummary;
import app.profile.presenter.ProfilePresenter;
import app.profile.presenter.RouteBundleSender;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteAction extends Lambda implements Function1 {
    public final RouteSummary route;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        invoke((ProfilePresenter) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(ProfilePresenter profilePresenter) {
        Intrinsics.checkNotNullParameter(profilePresenter, "$receiver");
        RouteSummary routeSummary = this.route;
        // The route is checked only when the action runs, so a null route passed to the
        // constructor surfaces here rather than when the action is built.
        Intrinsics.checkNotNullParameter(routeSummary, "route");
        profilePresenter.whenRouterReady(new RouteBundleSender(routeSummary));
    }

    public RouteAction(RouteSummary routeSummary) {
        super(1);
        this.route = routeSummary;
    }
}
