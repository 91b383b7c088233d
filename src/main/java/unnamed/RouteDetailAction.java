/*
 * Sends the TrackPoint held in $event1 to a map Commands receiver: id 0 adds it as an item, and id
 * 1 moves the camera to its latitude and longitude.
 */
package unnamed;

import app.model2.TrackPoint;
import app.routes.map.Commands;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteDetailAction extends Lambda implements Function1 {
    public final int $id;
    public final Object $event1;

    public RouteDetailAction(int id, Object o) {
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

                // The cast happens here, so a $event1 of the wrong type fails only when id 0 is
                // invoked.
                commands2.addItem((TrackPoint) object1);
                t = Unit.INSTANCE;
                break;
            case 1:
                Commands commands1 = (Commands) p1;
                Intrinsics.checkNotNullParameter(commands1, "$receiver");
                TrackPoint trackPoint = (TrackPoint) $event1;

                // Coordinates are read from the point at invoke time; a point at 40.4, -3.7 moves
                // the camera to 40.4, -3.7.
                commands1.moveCamera(trackPoint.latitude, trackPoint.longitude);
                t = Unit.INSTANCE;
                break;

            default:
                // Any other id throws NullPointerException.
                throw null;
        }

        return t;
    }
}
