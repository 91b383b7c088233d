package app.profile.presenter;

import app.model2.RouteSummary;

import java.util.Comparator;

/**
 * Orders by time; any element that is not a RouteSummary throws ClassCastException.
 */
public final class RouteRankComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        return o4.a.t.a.a.F(((RouteSummary) t1).time, ((RouteSummary) t2).time);
    }

}
