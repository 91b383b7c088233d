package app.editroute;

public final class CloseViewAction extends w.a0.c.l implements w.a0.b.l {
    /**
     * Holds no state, so this one INSTANCE is reused; it closes the view.
     */
    public static final CloseViewAction INSTANCE = new CloseViewAction();

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditSubscriptionView) o);
        return w.t.a;
    }

    public final void invoke(RouteEditSubscriptionView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.close();
    }

    public CloseViewAction() {
        super(1);
    }
}
