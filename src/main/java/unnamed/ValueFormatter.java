/*
 * Function2 that takes a route-editor MapView and a Number, formats the number using unit settings
 * from a RecordPresenter held in target, and shows the text on the map. Kind, from 0 to 3, picks
 * the formatter and the MapView method. Units are read from settingsPreferences at call time, so a
 * settings change applies to the next call.
 */
package unnamed;

import app.units.AutoDistanceUnit;
import app.units.DistanceUnit;
import app.units.TimeFormat;
import app.route.editor.MapView;
import app.route.editor.RecordPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueFormatter extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MapView mapView = (MapView) obj;
                // The Number is narrowed with intValue, so a Double of 12.7 becomes 12 before
                // formatting, and a Long beyond int range wraps.
                int intValue = ((Number) obj2).intValue();
                // The number is converted before the null check on the map view, so a null number
                // fails first with a NullPointerException.
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                // Kind 0 formats a time. Kind 1 formats a distance (warning); kinds 2 and 3 the
                // elevation gain and loss in altitude units (subtitle or hint).
                mapView.showTip(TimeFormat.formatTime(((RecordPresenter) target).settingsPreferences.getTimeUnits(), intValue, false, 2));
                return tVar;
            case 1:
                MapView mapView2 = (MapView) obj;
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(mapView2, "$receiver");
                // formatAutoDistance and formatDistance return objects that are turned into text
                // with toString, and both receive the same trailing arguments 0 and 2.
                mapView2.showWarning(AutoDistanceUnit.formatAutoDistance(((RecordPresenter) target).settingsPreferences.getDistanceUnits(), intValue2, 0, 2).toString());
                return tVar;
            case 2:
                MapView mapView3 = (MapView) obj;
                int intValue3 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(mapView3, "$receiver");
                mapView3.showSubtitle(DistanceUnit.formatDistance(((RecordPresenter) target).settingsPreferences.getAltitudeUnits(), intValue3, 0, 2).toString());
                return tVar;
            case 3:
                MapView mapView4 = (MapView) obj;
                int intValue4 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(mapView4, "$receiver");
                mapView4.showHint(DistanceUnit.formatDistance(((RecordPresenter) target).settingsPreferences.getAltitudeUnits(), intValue4, 0, 2).toString());
                return tVar;
        }
        throw null;
    }

    public ValueFormatter(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }
}
