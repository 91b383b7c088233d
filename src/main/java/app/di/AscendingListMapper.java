package app.di;

import app.model2.RouteSummary;

import java.util.List;

public final class AscendingListMapper<T, R> implements o4.a.w.e_2<List<RouteSummary>, List<? extends RouteSummary>> {
    public static final AscendingListMapper INSTANCE = new AscendingListMapper<>();

    @Override // o4.a.w.e_2
    public final List<? extends RouteSummary> a(List<RouteSummary> list) {
        w.a0.c.j.e(list, "it");
        // Same call as DescendingListMapper, so both list orders go through identical
        // post-processing.
        return w.v.g.d(list);
    }
}
