/*
 * Formats a Float through SpeedUnit.formatSpeed, using the speed unit setting read at each call.
 * The input is first divided by 1000 in float arithmetic, so 2500f is passed on as 2.5f.
 */
package app.media.navigation;

import app.units.SpeedUnit;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DurationFormatter extends Lambda<String> implements Function1<Float, String> {
    public final List $routes;
    public final PlotsTask this$0;

    public DurationFormatter(List list, PlotsTask plotsTask) {
        super(1);
        this.$routes = list;
        this.this$0 = plotsTask;
    }

    @Override // kotlin.jvm.functions.Function1
    public String invoke(Float f) {
        return SpeedUnit.formatSpeed(this.this$0.screen.settingsPreferences.getSpeedUnits(), f.floatValue() / 1000, 0, 2).toString();
    }
}
