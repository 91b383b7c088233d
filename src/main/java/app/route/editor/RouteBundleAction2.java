package app.route.editor;

/**
 * Shows the presenter's saved state Bundle in the view.
 */
public final class RouteBundleAction2 extends w.a0.c.l implements w.a0.b.l {
    public final RecordPresenter $receiver;

    public RouteBundleAction2(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        RecordView recordView = (RecordView) obj;
        w.a0.c.j.e(recordView, "$receiver");
        recordView.showSaved(this.$receiver.savedState);
        return w.t.a;
    }
}
