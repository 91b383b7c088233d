/*
 * Refreshes the figures on an editor MapView when an integer input changes, formatting them with
 * the RecordPresenter's unit settings. The ratio of distance to time drives a speed label and a
 * pace alert. The new input is then written into the $speed holder, so $scale and $speed act as
 * mutable floats shared with the code that built this function.
 */
package unnamed;

import app.units.AutoDistanceUnit;
import app.units.EnergyUnit;
import app.units.SpeedUnit;
import app.units.TimeFormat;
import app.route.editor.MapView;
import app.route.editor.RecordPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class SeekBarUpdater extends Lambda implements Function2 {
    public final int $id;
    public final Object $scale;
    public final Object $speed;
    public final Object this$0;

    public SeekBarUpdater(int i, Object obj, Object obj2, Object obj3) {
        super(2);
        this.$id = i;
        this.this$0 = obj;
        this.$scale = obj2;
        this.$speed = obj3;
    }

    // Case 0 receives a time value, case 1 a distance value; the other one is read from $scale.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MapView mapView = (MapView) obj;
        // Any Number is accepted and truncated to an int, so 12.9 becomes 12.
        int intValue = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.showToast(TimeFormat.formatTime(((RecordPresenter) this.this$0).settingsPreferences.getTimeUnits(), intValue, false, 2));
                // A zero input gives Infinity or NaN rather than an exception. For example, $scale
                // 500 over input 0 is Infinity, which passes the 0.01 check below and reaches
                // formatPace.
                mapView.showLabel(SpeedUnit.formatSpeed(((RecordPresenter) this.this$0).settingsPreferences.getSpeedUnits(), ((Ref.FloatRef) this.$scale).element / ((float) intValue), 0, 2).toString());
                // Ratios at or below 0.01, including 0 and NaN, show "-" instead of a pace. For
                // example, $scale 1 over input 200 is 0.005, which shows "-".
                if (((Ref.FloatRef) this.$scale).element / ((float) intValue) > 0.01d) {
                    mapView.showAlert(((RecordPresenter) this.this$0).settingsPreferences.getPaceUnits().formatPace(((Ref.FloatRef) this.$scale).element / ((float) intValue)).toString());
                } else {
                    mapView.showAlert("-");
                }
                ((Ref.FloatRef) this.$speed).element = (float) intValue;
                break;
            case 1:
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                AutoDistanceUnit distanceUnit = ((RecordPresenter) this.this$0).settingsPreferences.getDistanceUnits();
                float f = (float) intValue;
                mapView.showTitle(AutoDistanceUnit.formatAutoDistance(distanceUnit, f, 0, 2).toString());
                mapView.showLabel(SpeedUnit.formatSpeed(((RecordPresenter) this.this$0).settingsPreferences.getSpeedUnits(), f / ((Ref.FloatRef) this.$scale).element, 0, 2).toString());
                if (f / ((Ref.FloatRef) this.$scale).element > 0.01d) {
                    mapView.showAlert(((RecordPresenter) this.this$0).settingsPreferences.getPaceUnits().formatPace(f / ((Ref.FloatRef) this.$scale).element).toString());
                } else {
                    mapView.showAlert("-");
                }
                // The energy figure combines the distance with the userPreferences scale and the
                // calories unit.
                mapView.showInfo(EnergyUnit.formatEnergy(((RecordPresenter) this.this$0).settingsPreferences.getCaloriesUnits(), f, ((RecordPresenter) this.this$0).userPreferences.getScale(), 0, 4).toString());
                ((Ref.FloatRef) this.$speed).element = f;
                break;
            default:
                throw null;
        }
        return unit;
    }
}
