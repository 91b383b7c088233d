package app.map.view;

/**
 * Stateless, so a single shared INSTANCE is used. It always selects tab 0.
 */
public final class SetTabZeroAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public static final SetTabZeroAction INSTANCE = new SetTabZeroAction();

    public SetTabZeroAction() {
        super(1);
    }

    @Override
    public w.t invoke(MapView mapView) {
        run(mapView);
        return w.t.a;
    }

    public final void run(MapView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.setTab(0);
    }
}
