package app.di;

import java.util.List;

public final class ListFirstMapper2<T, R> implements o4.a.w.e_2 {
    public static final ListFirstMapper2 INSTANCE = new ListFirstMapper2<>();

    @Override // o4.a.w.e_2
    public final Object a(Object obj) {
        // Same body as ListFirstMapper; a non-List input throws ClassCastException here.
        List list = (List) obj;
        w.a0.c.j.e(list, "it");
        return w.v.g.d(list);
    }
}
