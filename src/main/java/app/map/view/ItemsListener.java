package app.map.view;

import java.util.List;

import app.model2.UserBase;

/**
 * Does not touch expandedItems itself. The set changes only when UpdateItemsAction runs against a
 * MapView.
 */
public final class ItemsListener extends w.a0.c.l implements w.a0.b.l<List<? extends UserBase>, w.t> {
    public final RoutesListPresenter $this_whenDrawingEnd;

    public ItemsListener(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public w.t invoke(List<? extends UserBase> list) {
        run((List<? extends UserBase>) list);
        return w.t.a;
    }

    public final void run(List<? extends UserBase> it) {
        w.a0.c.j.e(it, "it");
        // Each call builds a new action that captures this exact list.
        this.$this_whenDrawingEnd.withView(new UpdateItemsAction(this, it));
    }
}
