/*
 * Comparator over RouteSummary whose mode, taken from a SortType ordinal in refreshRoutes, selects
 * the field to compare: 0 name, 1 category by enum constant name, 2 time, 3 distance, 4 duration.
 * Comparisons use compareValues, so a null value sorts before any non-null one.
 */
package app.myroutes;

import app.model2.RouteSummary;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RouteSorter<T> implements Comparator<T> {

    public final int mode;

    public RouteSorter(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(T first, T second) {
        switch (mode) {
            case 0:
                return ComparisonsKt.compareValues(((RouteSummary) first).name, ((RouteSummary) second).name);
            case 1:
                // Categories compare alphabetically by constant name, not by declaration order.
                return ComparisonsKt.compareValues(((RouteSummary) first).category.name(), ((RouteSummary) second).category.name());
            case 2:
                return ComparisonsKt.compareValues(((RouteSummary) first).time, ((RouteSummary) second).time);
            case 3:
                return ComparisonsKt.compareValues(((RouteSummary) first).distance, ((RouteSummary) second).distance);
            case 4:
                return ComparisonsKt.compareValues(((RouteSummary) first).duration, ((RouteSummary) second).duration);
            default:
                throw null;
        }
    }
}
