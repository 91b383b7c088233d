package app.routes.map;

public final class ToggleHandler extends w.a0.c.l implements w.a0.b.l<Boolean, w.t> {
    public final long timestamp;
    public final RoutesMapPresenter presenter;

    public ToggleHandler(long j, RoutesMapPresenter routesMapPresenter, String str, Long l, boolean z) {
        super(1);
        this.timestamp = j;
        this.presenter = routesMapPresenter;
    }

    @Override
    public w.t invoke(Boolean bool) {
        // A null Boolean throws at unboxing; otherwise ToggleAction with the flag is queued before
        // LabelOffAction.
        boolean z = bool.booleanValue();
        this.presenter.whenViewReady(new ToggleAction(this, z));
        this.presenter.whenViewReady(new LabelOffAction(this));
        return w.t.a;
    }
}
