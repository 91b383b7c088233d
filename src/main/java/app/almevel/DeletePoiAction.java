/*
 * Router callback that finishes unconfirmed and sends the presenter's current POI under "poi" with
 * a "delete" flag set to true.
 */
package app.almevel;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeletePoiAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final PoiEditPresenter poiPresenter;

    public DeletePoiAction(PoiEditPresenter poiPresenter) {
        super(1);
        this.poiPresenter = poiPresenter;
    }

    @Override
    public final Unit invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        Intrinsics.checkNotNullParameter(poiRouter, "$receiver");
        Bundle bundle = new Bundle();
        // requirePoi is called only when the action runs, so the POI sent is whatever the
        // presenter holds at that moment, not at construction.
        bundle.putSerializable("poi", this.poiPresenter.requirePoi());
        bundle.putBoolean("delete", true);
        poiRouter.finishWithResult(false, bundle);
        return Unit.INSTANCE;
    }
}
