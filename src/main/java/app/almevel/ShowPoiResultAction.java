package app.almevel;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Returns the POI unchanged, with no extra flags, so the caller can tell it apart from a delete or
 * a route edit.
 */
public final class ShowPoiResultAction extends Lambda implements Function1 {
    public final ReturnPoiAction poiAction;

    public ShowPoiResultAction(ReturnPoiAction returnPoiAction) {
        super(1);
        this.poiAction = returnPoiAction;
    }

    @Override
    public Object invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        Intrinsics.checkNotNullParameter(poiRouter, "$receiver");
        Bundle bundle = new Bundle();
        // Reaches the presenter through the ReturnPoiAction that created this action.
        bundle.putSerializable("poi", PoiEditPresenter.requirePoi(this.poiAction.presenter));
        poiRouter.finishWithResult(false, bundle);
        return Unit.INSTANCE;
    }
}
