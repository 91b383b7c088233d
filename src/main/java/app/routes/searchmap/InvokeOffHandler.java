/*
 * Zero-argument callback that MarkerSetup gives to showRoutesFor; when run, it dispatches an
 * OffAction, which reads the loader id through this object's marker field.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class InvokeOffHandler extends Lambda<Unit> implements Function0<Unit> {
    public final MarkerSetup marker;

    public InvokeOffHandler(MarkerSetup markerSetup) {
        super(0);
        this.marker = markerSetup;
    }

    @Override
    public Unit invoke() {
        this.marker.params.presenter.whenViewReady(new OffAction(this));
        return Unit.INSTANCE;
    }
}
