/*
 * Label formatter for the speed plot built by RoutePlotsCallable. It reads the speed unit setting
 * on every call.
 */
package app.media.navigation;

import java.util.List;

import app.units.SpeedUnit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RouteChartFormatter extends Lambda implements Function1 {

    public final List plots;
    public final RoutePlotsCallable plotsCallable;

    public RouteChartFormatter(List list, RoutePlotsCallable callable) {
        super(1);
        this.plots = list;
        this.plotsCallable = callable;
    }

    @Override
    public Object invoke(Object o) {
        float f = ((Number) o).floatValue();
        // Dividing by 1000 undoes the ×1000 scaling applied to speeds in RoutePlotsCallable, so a
        // point stored as 2500 is formatted from 2.5.
        return SpeedUnit.formatSpeed(this.plotsCallable.presenter.settingsPreferences.getSpeedUnits(), f / 1000, 0, 2).toString();
    }

}
