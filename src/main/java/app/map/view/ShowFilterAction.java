package app.map.view;

import android.os.Bundle;

public final class ShowFilterAction extends w.a0.c.l implements w.a0.b.l<BundleView, w.t> {
    public final RoutesListPresenter $this_whenDrawingEnd;

    public ShowFilterAction(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public w.t invoke(BundleView bundleView) {
        run(bundleView);
        return w.t.a;
    }

    public final void run(BundleView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        Bundle bundle = new Bundle();
        // filters is read when run executes, so the view gets the current filter. It must be
        // Serializable to go into the Bundle.
        bundle.putSerializable("filter", this.$this_whenDrawingEnd.filters);
        receiver.applyFilter(bundle);
    }
}
