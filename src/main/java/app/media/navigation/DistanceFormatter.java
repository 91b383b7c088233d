/*
 * Formats a Float for display through DistanceUnit.formatDistance. It uses the altitude unit
 * setting, read from the PlotsTask screen's settingsPreferences at each call, so a changed setting
 * applies to the next value.
 */
package app.media.navigation;

import app.units.DistanceUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistanceFormatter extends Lambda<String> implements Function1<Float, String> {
    public final PlotsTask this$0;

    public DistanceFormatter(PlotsTask plotsTask) {
        super(1);
        this.this$0 = plotsTask;
    }

    @Override // kotlin.jvm.functions.Function1
    public String invoke(Float f) {
        return DistanceUnit.formatDistance(this.this$0.screen.settingsPreferences.getAltitudeUnits(), f.floatValue(), 0, 2).toString();
    }
}
