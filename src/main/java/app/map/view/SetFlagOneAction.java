package app.map.view;

/**
 * Sets flag 1, the same as SetSecondFlagAction.
 */
public final class SetFlagOneAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public final boolean $mapView;

    public SetFlagOneAction(boolean z) {
        super(1);
        this.$mapView = z;
    }

    @Override
    public w.t invoke(MapView mapView) {
        run(mapView);
        return w.t.a;
    }

    public final void run(MapView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.setFlag(1, this.$mapView);
    }
}
