package app.route.editor;

import app.units.AutoDistanceUnit;

public final class ZoomLabelAction extends w.a0.c.l implements w.a0.b.l {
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
        w.a0.c.j.e(mapView, "$receiver");
        // Formats the zoom value in the user's chosen distance unit and shows it as text on the
        // map.
        mapView.showTextMessage(AutoDistanceUnit.formatAutoDistance(this.$receiver.settingsPreferences.getDistanceUnit(), this.$zoom, 0, 2).toString());
        return w.t.a;
    }
}
