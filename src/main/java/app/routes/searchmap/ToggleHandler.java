package app.routes.searchmap;

public final class ToggleHandler extends w.a0.c.l implements w.a0.b.l<Boolean, w.t> {
    public final long timestamp;
    public final SearchRoutesMapPresenter presenter;

    public ToggleHandler(long j, SearchRoutesMapPresenter searchRoutesMapPresenter, String str, Long l, boolean z) {
        super(1);
        this.timestamp = j;
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public w.t invoke(Boolean bool) {
        // A null Boolean throws at unboxing; otherwise LabelAction with the received flag is
        // queued before ClearLabelAction.
        boolean z = bool.booleanValue();
        this.presenter.whenViewReady(new LabelAction(this, z));
        this.presenter.whenViewReady(new ClearLabelAction(this));
        return w.t.a;
    }
}
