package app.routes.searchmap;

/**
 * No-argument callback given to showRoutesFor; when run it queues an OffAction.
 */
public final class InvokeOffHandler extends w.a0.c.l implements w.a0.b.a<w.t> {
    public final MarkerSetup marker;

    public InvokeOffHandler(MarkerSetup markerSetup) {
        super(0);
        this.marker = markerSetup;
    }

    @Override
    public w.t invoke() {
        this.marker.params.presenter.whenViewReady(new OffAction(this));
        return w.t.a;
    }
}
