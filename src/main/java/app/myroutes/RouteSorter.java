package app.myroutes;

import app.model2.RouteSummary;

import java.util.Comparator;

/**
 * Compares two RouteSummary values by the key that mode selects; casts both arguments whatever T
 * is.
 */
public final class RouteSorter<T> implements Comparator<T> {

    public final int mode;

    public RouteSorter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(T first, T second) {
        // Modes 0 to 4 compare name, category name, time, distance and duration; any other mode
        // throws. Categories sort by enum name, not ordinal.
        switch (mode) {
            case 0:
                return o4.a.t.a.a.F(((RouteSummary) first).name, ((RouteSummary) second).name);
            case 1:
                return o4.a.t.a.a.F(((RouteSummary) first).category.name(), ((RouteSummary) second).category.name());
            case 2:
                return o4.a.t.a.a.F(((RouteSummary) first).time, ((RouteSummary) second).time);
            case 3:
                return o4.a.t.a.a.F(((RouteSummary) first).distance, ((RouteSummary) second).distance);
            case 4:
                return o4.a.t.a.a.F(((RouteSummary) first).duration, ((RouteSummary) second).duration);
            default:
                throw null;
        }
    }
}
