/*
 * Axis label formatter for the altitude plot in RoutePlotsCallable, formatting each value with the
 * altitude unit setting.
 */
package app.media.navigation;

import app.units.DistanceUnit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RouteDistanceFormatter extends Lambda implements Function1 {

    public final RoutePlotsCallable plotsCallable;

    @Override
    public Object invoke(Object o) {
        float distance = ((Number) o).floatValue();
        // The setting is read on every call, so a unit change shows up in labels formatted
        // afterwards.
        return DistanceUnit.formatDistance(this.plotsCallable.presenter.settingsPreferences.getAltitudeUnits(), distance, 0, 2).toString();
    }

    public RouteDistanceFormatter(RoutePlotsCallable plotsCallable) {
        super(1);
        this.plotsCallable = plotsCallable;
    }

}
