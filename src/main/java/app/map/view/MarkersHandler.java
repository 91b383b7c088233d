package app.map.view;

import java.util.List;

import app.data.geo.Address2;

public final class MarkersHandler extends w.a0.c.l implements w.a0.b.l<List<? extends Address2>, w.t> {
    public final RoutesListPresenter $this_whenDrawingEnd;

    public MarkersHandler(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public w.t invoke(List<? extends Address2> list) {
        // The unchecked cast only narrows the generic type for showMarkers. No elements are copied
        // or checked.
        run((List<Address2>) list);
        return w.t.a;
    }

    public final void run(List<Address2> it) {
        w.a0.c.j.e(it, "it");
        this.$this_whenDrawingEnd.withView(new SetMarkersAction(it));
    }
}
