/*
 * Enumerates the ten kinds of route figure that a RouteInfo can label.
 */
package app.route.chart.metric;

public enum RouteMetric {
    TIME,
    DISTANCE,
    SPEED,
    PACE,
    CIRCULAR,
    DIFF_LEVEL,
    ELEVATION_UP,
    ELEVATION_DOWN,
    CALORIES,
    PAUSED
}
