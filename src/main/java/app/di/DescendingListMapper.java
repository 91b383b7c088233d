package app.di;

import app.model2.RouteSummary;

import java.util.List;

public final class DescendingListMapper<T, R> implements o4.a.w.e_2<List<RouteSummary>, List<? extends RouteSummary>> {
    public static final DescendingListMapper INSTANCE = new DescendingListMapper<>();

    @Override // o4.a.w.e_2
    public final List<? extends RouteSummary> a(List<RouteSummary> list) {
        w.a0.c.j.e(list, "it");
        // Body matches AscendingListMapper exactly; any difference in order comes from the
        // repository query alone.
        return w.v.g.d(list);
    }
}
