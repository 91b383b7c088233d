/*
 * Both arguments are cast to RouteSummary, so T must be RouteSummary or a subtype of it.
 */
package app.following2;

import app.model2.RouteSummary;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Compares route summaries by their time.
 */
public final class RouteComparator<T> implements Comparator<T> {

	@Override
	public final int compare(T a, T b) {
		// compareValues sorts a null time before any non-null time.
		return ComparisonsKt.compareValues(((RouteSummary) a).time, ((RouteSummary) b).time);
	}
}
