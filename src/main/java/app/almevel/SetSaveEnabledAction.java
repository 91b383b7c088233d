/*
 * View callback holding one boolean from its constructor and applying it to the PoiView receiver
 * when invoked.
 */
package app.almevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetSaveEnabledAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final boolean saveEnabled;

    public SetSaveEnabledAction(boolean saveEnabled) {
        super(1);
        this.saveEnabled = saveEnabled;
    }

    @Override
    public final Unit invoke(Object obj) {
        // The receiver is cast before the null check, so a wrong type throws ClassCastException
        // before checkNotNullParameter runs.
        PoiView poiView = (PoiView) obj;
        Intrinsics.checkNotNullParameter(poiView, "$receiver");
        poiView.setEditMode(this.saveEnabled);
        return Unit.INSTANCE;
    }
}
