/*
 * Passes the TrackPoint in $event1 to a Commands receiver, chosen by $id. Id 0 adds the point as
 * an item, and id 1 moves the camera to the point's coordinates.
 */
package unnamed;

import app.model2.TrackPoint;
import app.routes.map.Commands;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteItemAction extends Lambda implements Function1 {
    public final int $id;
    public final Object $event1;

    public RouteItemAction(int id, Object o) {
        super(1);
        $id = id;
        $event1 = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                Commands commands2 = (Commands) p1;
                Intrinsics.checkNotNullParameter(commands2, "$receiver");
                Object object1 = $event1;

                // The point is cast only now, so a wrongly typed $event1 surfaces as
                // ClassCastException on the first id 0 call.
                commands2.addItem((TrackPoint) object1);
                t = Unit.INSTANCE;
                break;
            case 1:
                Commands commands1 = (Commands) p1;
                Intrinsics.checkNotNullParameter(commands1, "$receiver");
                TrackPoint trackPoint = (TrackPoint) $event1;

                // Latitude goes first and longitude second; a point at 51.5, -0.1 sends those two
                // values in that order.
                commands1.moveCamera(trackPoint.latitude, trackPoint.longitude);
                t = Unit.INSTANCE;
                break;

            default:
                // Ids other than 0 and 1 throw NullPointerException.
                throw null;
        }

        return t;
    }
}
