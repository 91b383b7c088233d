/*
 * Router callback that finishes unconfirmed with the POI and a "route_pois_edited" flag, reaching
 * the presenter through the ReplaceRoutePoisAction that created it.
 */
package app.almevel;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoutePoisEditedAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ReplaceRoutePoisAction presenter;

    public RoutePoisEditedAction(ReplaceRoutePoisAction replaceRoutePoisAction) {
        super(1);
        this.presenter = replaceRoutePoisAction;
    }

    @Override
    public final Unit invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        Intrinsics.checkNotNullParameter(poiRouter, "$receiver");
        Bundle bundle = new Bundle();
        // This runs after ReplaceRoutePoisAction has refilled the pictures, so the POI in the
        // result carries the new list.
        bundle.putSerializable("poi", this.presenter.presenter.requirePoi());
        bundle.putBoolean("route_pois_edited", true);
        poiRouter.finishWithResult(false, bundle);
        return Unit.INSTANCE;
    }
}
