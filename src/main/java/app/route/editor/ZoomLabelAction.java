/*
 * Shows the captured zoom value as a distance label on the map view, formatted by AutoDistanceUnit
 * in the user's distance units. The units are read from settings when invoke runs, so a change
 * made after the action was built still applies.
 */
package app.route.editor;

import app.units.AutoDistanceUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ZoomLabelAction extends Lambda implements Function1 {
    public final float $zoom;
    public final RecordPresenter $receiver;

    public ZoomLabelAction(RecordPresenter recordPresenter, float f) {
        super(1);
        this.$receiver = recordPresenter;
        this.$zoom = f;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.showTextMessage(AutoDistanceUnit.formatAutoDistance(this.$receiver.settingsPreferences.getDistanceUnits(), this.$zoom, 0, 2).toString());
        return Unit.INSTANCE;
    }
}
