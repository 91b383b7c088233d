/*
 * Function1 that acts on a route-editor MapView with a Poi held in target: kind 0 shows the Poi,
 * and kind 1 marks it highlighted.
 */
package unnamed;

import app.model2.Poi;
import app.route.editor.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverItemSetter extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MapView mapView = (MapView) obj;
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                // The target is cast only here, so a target that is not a Poi is not caught at
                // construction; it fails with a ClassCastException when invoked.
                mapView.showPoi((Poi) target);
                return tVar;
            case 1:
                MapView mapView2 = (MapView) obj;
                Intrinsics.checkNotNullParameter(mapView2, "$receiver");
                // The highlight flag is always true; no kind clears it.
                mapView2.setPoiHighlighted((Poi) target, true);
                return tVar;
        }
        throw null;
    }

    public ReceiverItemSetter(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
