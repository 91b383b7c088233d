package app.map.view;

public final class SetEnabledAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public final Boolean $it;

    public SetEnabledAction(Boolean bool) {
        super(1);
        this.$it = bool;
    }

    @Override
    public w.t invoke(MapView mapView) {
        run(mapView);
        return w.t.a;
    }

    /**
     * Unboxing a null Boolean throws NullPointerException, so setEnabled never receives null.
     */
    public final void run(MapView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        Boolean $this$also = this.$it;
        w.a0.c.j.d($this$also, "it");
        receiver.setEnabled($this$also.booleanValue());
    }
}
