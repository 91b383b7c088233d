package app.map.view;

import java.util.List;

import app.model2.UserBase;

/**
 * Does not touch expandedItems itself. The set is changed only when UpdateListAction runs.
 */
public final class ItemsHandler extends w.a0.c.l implements w.a0.b.l<List<? extends UserBase>, w.t> {
    public final RoutesListPresenter $this_whenDrawingEnd;

    public ItemsHandler(RoutesListPresenter $receiver) {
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
        this.$this_whenDrawingEnd.withView(new UpdateListAction(this, it));
    }
}
