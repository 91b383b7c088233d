package app.map.view;

/**
 * Stateless, so a single shared INSTANCE is used. It always selects tab 2.
 */
public final class SetTabTwoAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public static final SetTabTwoAction INSTANCE = new SetTabTwoAction();

    public SetTabTwoAction() {
        super(1);
    }

    @Override
    public w.t invoke(MapView mapView) {
        run(mapView);
        return w.t.a;
    }

    public final void run(MapView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.setTab(2);
    }
}
