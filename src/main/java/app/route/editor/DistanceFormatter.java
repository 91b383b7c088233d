/*
 * Chart value formatter with two cases chosen by caseIndex, each reading its units from the object
 * passed as presenter, which must be a RecordPresenter or the cast fails: case 0 formats with
 * altitude units, case 1 with speed units.
 */
package app.route.editor;

import app.units.DistanceUnit;
import app.units.SpeedUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DistanceFormatter extends Lambda implements Function1 {
    public final int caseIndex;
    public final Object presenter;

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        if (i == 0) {
            float floatValue = ((Number) obj).floatValue();
            return DistanceUnit.formatDistance(((RecordPresenter) this.presenter).settingsPreferences.getAltitudeUnits(), floatValue, 0, 2).toString();
        } else if (i == 1) {
            float floatValue = ((Number) obj).floatValue();
            // The value is divided by 1000 before formatting, so 2500 becomes 2.5.
            return SpeedUnit.formatSpeed(((RecordPresenter) this.presenter).settingsPreferences.getSpeedUnits(), floatValue / 1000, 0, 2).toString();
        } else {
            // Any other caseIndex ends in a NullPointerException.
            throw null;
        }
    }

    public DistanceFormatter(int i, Object obj) {
        super(1);
        this.caseIndex = i;
        this.presenter = obj;
    }
}
