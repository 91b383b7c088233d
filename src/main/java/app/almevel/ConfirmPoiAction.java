/*
 * Stateless singleton callback that finishes a PoiRouter receiver with a confirmed result and an
 * empty Bundle, so no POI payload goes back.
 */
package app.almevel;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfirmPoiAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ConfirmPoiAction INSTANCE = new ConfirmPoiAction();

    public ConfirmPoiAction() {
        super(1);
    }

    @Override
    public final Unit invoke(Object obj) {
        PoiRouter poiRouter = (PoiRouter) obj;
        Intrinsics.checkNotNullParameter(poiRouter, "$receiver");
        // Among the POI result actions, only this one passes true; the delete, edited and plain
        // return results all pass false.
        poiRouter.finishWithResult(true, new Bundle());
        return Unit.INSTANCE;
    }
}
