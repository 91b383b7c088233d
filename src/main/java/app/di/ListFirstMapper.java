package app.di;

import java.util.List;

public final class ListFirstMapper<T, R> implements o4.a.w.e_2 {
    public static final ListFirstMapper INSTANCE = new ListFirstMapper<>();

    @Override // o4.a.w.e_2
    public final Object a(Object obj) {
        // Raw type: a non-List input fails this cast with ClassCastException.
        List list = (List) obj;
        w.a0.c.j.e(list, "it");
        return w.v.g.d(list);
    }
}
