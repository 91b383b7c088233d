/*
 * Updates a MapView from the object in $event4, whose expected type depends on $id. For id 0 it is
 * a List shown with showRoutes. For id 1 it is a PoiLimitAction, and the first pending action of
 * its receiver is shown as a poi group.
 */
package unnamed;

import app.route.editor.MapView;
import app.route.editor.PoiLimitAction;
import app.model2.LandmarkSummary;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverSetListAction extends Lambda implements Function1 {
    public final int $id;
    public final Object $event4;

    public ReceiverSetListAction(int id, Object o) {
        super(1);
        $id = id;
        $event4 = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                MapView mapView2 = (MapView) p1;
                Intrinsics.checkNotNullParameter(mapView2, "$receiver");
                // The list is handed over as is, with no element type check at this point.
                List list = (List) $event4;

                mapView2.showRoutes(list);
                t = Unit.INSTANCE;
                break;
            case 1:
                MapView mapView1 = (MapView) p1;
                Intrinsics.checkNotNullParameter(mapView1, "$receiver");
                // CollectionsKt.first throws NoSuchElementException when pendingActions is empty,
                // and the element must be a LandmarkSummary or the cast fails.
                mapView1.showPoiGroup((LandmarkSummary) CollectionsKt.first(((PoiLimitAction) $event4).$receiver.pendingActions));
                t = Unit.INSTANCE;
                break;

            default:
                throw null;
        }

        return t;
    }
}
