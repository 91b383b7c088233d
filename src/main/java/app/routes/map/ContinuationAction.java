package app.routes.map;

/**
 * Callback handed to startCountdown; when run it queues OffAction2 for this item.
 */
public final class ContinuationAction extends w.a0.c.l implements w.a0.b.a<w.t> {
    public final ItemBinder item;

    public ContinuationAction(ItemBinder itemBinder) {
        super(0);
        this.item = itemBinder;
    }

    @Override
    public w.t invoke() {
        this.item.loader.presenter.whenViewReady(new OffAction2(this));
        return w.t.a;
    }
}
