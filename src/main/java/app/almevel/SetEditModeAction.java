/*
 * View callback holding one boolean, fixed at construction, that it passes to PoiView.setEditMode
 * when invoked.
 */
package app.almevel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetEditModeAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final boolean editMode;

    public SetEditModeAction(boolean editMode) {
        super(1);
        this.editMode = editMode;
    }

    @Override
    public final Unit invoke(Object obj) {
        // A null receiver passes the cast and then fails checkNotNullParameter; an object that is
        // not a PoiView fails at the cast.
        PoiView poiView = (PoiView) obj;
        Intrinsics.checkNotNullParameter(poiView, "$receiver");
        poiView.setEditMode(this.editMode);
        return Unit.INSTANCE;
    }
}
