/*
 * Reacts to a returned result bundle for a RouteDetailPresenter: it calls onFollowClick only when
 * the bundle's boolean "result" is true.
 */
package app.mapdetail;

import android.os.Bundle;

import app.media.navigation.RouteDetailPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HandleResultAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {
    public final Bundle $bundle;

    public HandleResultAction(Bundle bundle) {
        super(1);
        this.$bundle = bundle;
    }

    @Override
    public final Unit invoke(RouteDetailPresenter routeDetailPresenter) {
        Intrinsics.checkParameterIsNotNull(routeDetailPresenter, "$receiver");
        Bundle bundle = this.$bundle;
        Intrinsics.checkParameterIsNotNull(bundle, "bundle");
        // An absent key counts as false, so a bundle without "result" does nothing; a null bundle
        // throws at the check above.
        if (bundle.getBoolean("result", false)) {
            routeDetailPresenter.onFollowClick();
        }
        return Unit.INSTANCE;
    }
}
