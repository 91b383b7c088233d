/*
 * Router callback that finishes unconfirmed with only the presenter's POI under "poi", reaching
 * the presenter through the ReturnPoiAction that queued it.
 */
package app.almevel;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowPoiResultAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ReturnPoiAction poiAction;

    public ShowPoiResultAction(ReturnPoiAction returnPoiAction) {
        super(1);
        this.poiAction = returnPoiAction;
    }

    @Override
    public final Unit invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        Intrinsics.checkNotNullParameter(poiRouter, "$receiver");
        Bundle bundle = new Bundle();
        bundle.putSerializable("poi", this.poiAction.presenter.requirePoi());
        // Neither "delete" nor "route_pois_edited" is put, so Bundle.getBoolean on either key
        // yields false for this result.
        poiRouter.finishWithResult(false, bundle);
        return Unit.INSTANCE;
    }
}
