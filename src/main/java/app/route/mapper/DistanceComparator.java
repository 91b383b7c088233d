/*
 * Sorts route summaries by how near they are to a fixed point, and RouteListMapper passes it to a
 * stream sort when it has both coordinates.
 */
package app.route.mapper;

import app.model2.RouteSummary;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class DistanceComparator<T> implements Comparator<T> {
    public final Double latitude;
    public final Double longitude;

    // orders routes by their squared planar distance to the given point
    @Override public final int compare(T o1, T o2) {
        RouteSummary first = (RouteSummary) o1;
        // The square root is left out because it does not change the order. For the point (0, 0),
        // a route at latitude 3, longitude 4 scores 25 and one at 1, 1 scores 2, so the second
        // sorts first.
        Double firstDistance = (first.longitude - this.longitude) * (first.longitude - this.longitude) + (first.latitude - this.latitude) * (first.latitude - this.latitude);
        RouteSummary second = (RouteSummary) o2;
        Double secondDistance = (second.longitude - this.longitude) * (second.longitude - this.longitude) + (second.latitude - this.latitude) * (second.latitude - this.latitude);
        return ComparisonsKt.compareValues(firstDistance, secondDistance);
    }

    /**
     * The first argument is stored as the latitude and the second as the longitude.
     */
    public DistanceComparator(Double d, Double d2) {
        this.latitude = d;
        this.longitude = d2;
    }
}
