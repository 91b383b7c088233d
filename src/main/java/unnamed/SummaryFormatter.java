/*
 * Formats one reading of a TrackPoint for a RouteDetailEventsView, using the unit preferences of a
 * MapDetailPresenter. Each branch reads the matching unit setting and formats the point's
 * altitude, elapsed distance or speed with the arguments 0 and 2. It then passes the result's
 * string to the view: altitude to showRouteName, elapsed distance to showRouteId and speed to
 * showRouteKey.
 */
package unnamed;

import app.units.AutoDistanceUnit;
import app.units.DistanceUnit;
import app.units.SpeedUnit;
import app.model2.TrackPoint;
import app.media.navigation.MapDetailPresenter;
import app.media.navigation.RouteDetailEventsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SummaryFormatter extends Lambda implements Function1 {
    public final int lambdaId;
    /**
     * Cast to TrackPoint in every branch. The constructor takes it before the presenter, so
     * swapping the two arguments makes each cast throw ClassCastException.
     */
    public final Object $local;
    public final Object presenter;

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0: {
                RouteDetailEventsView view = (RouteDetailEventsView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                // Unit settings are read when the callback runs, so a changed preference applies
                // to the next call.
                view.showRouteName(DistanceUnit.formatDistance(((MapDetailPresenter) this.presenter).settingsPreferences.getAltitudeUnits(), ((TrackPoint) this.$local).altitude, 0, 2).toString());
                break;
            }
            case 1: {
                RouteDetailEventsView view = (RouteDetailEventsView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.showRouteId(AutoDistanceUnit.formatAutoDistance(((MapDetailPresenter) this.presenter).settingsPreferences.getDistanceUnits(), ((TrackPoint) this.$local).elapsedDistance, 0, 2).toString());
                break;
            }
            case 2: {
                RouteDetailEventsView view = (RouteDetailEventsView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                view.showRouteKey(SpeedUnit.formatSpeed(((MapDetailPresenter) this.presenter).settingsPreferences.getSpeedUnits(), ((TrackPoint) this.$local).speed, 0, 2).toString());
                break;
            }
            case 3: {
                RouteDetailEventsView view = (RouteDetailEventsView) o;
                Intrinsics.checkNotNullParameter(view, "$receiver");
                // Same call as lambdaId 1: elapsed distance formatted in distance units and sent
                // to showRouteId.
                view.showRouteId(AutoDistanceUnit.formatAutoDistance(((MapDetailPresenter) this.presenter).settingsPreferences.getDistanceUnits(), ((TrackPoint) this.$local).elapsedDistance, 0, 2).toString());
                break;
            }
            default:
                // Ids outside 0 to 3 throw a NullPointerException via throw null.
                throw null;
        }
        return unit;
    }

    public SummaryFormatter(int i, Object obj, Object obj2) {
        super(1);
        this.lambdaId = i;
        this.$local = obj;
        this.presenter = obj2;
    }
}
