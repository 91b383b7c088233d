/*
 * Orders elements by ascending RouteSummary time, with null first through compareValues. Any other
 * element type fails the cast.
 */
package app.profile.presenter;

import app.model2.RouteSummary;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RouteRankComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(((RouteSummary) t1).time, ((RouteSummary) t2).time);
    }

}
