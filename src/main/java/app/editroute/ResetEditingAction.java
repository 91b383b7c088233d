package app.editroute;

public final class ResetEditingAction extends w.a0.c.l implements w.a0.b.l {
    /**
     * Holds no state, so this one INSTANCE is shared by every caller.
     */
    public static final ResetEditingAction INSTANCE = new ResetEditingAction();

    @Override
    public Object invoke(Object o) {
        invoke((RouteEditView) o);
        return w.t.a;
    }

    public final void invoke(RouteEditView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.showEmptyState();
    }

    public ResetEditingAction() {
        super(1);
    }
}
