package app.routeedit;

import app.route.editor.RecordPresenter;

import java.util.List;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class MapListAction extends l implements w.a0.b.l {
    /**
     * Stores the caller's list reference; it is not copied.
     */
    public final List $items;

    public MapListAction(List list) {
        super(1);
        this.$items = list;
    }

    @Override
    public Object invoke(Object o) {
        RecordPresenter recordPresenter = (RecordPresenter) o;
        j.e(recordPresenter, "$receiver");
        List items = this.$items;
        j.e(items, "list");
        // Whatever the list holds at invoke time is saved, including changes made after
        // construction.
        recordPresenter.settingsPreferences.saveList(items);
        return t.a;
    }
}
