package app.map.view;

public final class SetFlagZeroAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public final boolean $mapView;

    /**
     * Sets flag 0, the same as SetFirstFlagAction.
     */
    public SetFlagZeroAction(boolean z) {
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
        receiver.setFlag(0, this.$mapView);
    }
}
