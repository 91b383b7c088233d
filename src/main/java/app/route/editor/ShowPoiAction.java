package app.route.editor;

import android.os.Bundle;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Router action that opens the POI screen with the bundle and editable flag built in almeVel.
 */
public final class ShowPoiAction extends Lambda implements Function1 {
    public final Bundle bundle;
    public final boolean editable;

    public ShowPoiAction(Bundle bundle, boolean editable) {
        super(1);
        this.bundle = bundle;
        this.editable = editable;
    }

    @Override
    public Object invoke(Object obj) {
        RecordView view = (RecordView) obj;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showPoi(this.bundle, this.editable);
        return Unit.INSTANCE;
    }
}
