/*
 * Immutable pairing of a RouteMetric with its display text, with value-based equality, hashing and
 * a readable toString; both fields must be non-null at construction.
 */
package app.route.chart.plot;

import app.route.chart.metric.RouteMetric;

import kotlin.jvm.internal.Intrinsics;

public final class RouteInfo {
    public final String content;
    public final RouteMetric metric;

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The metric is labelled eRouteInfo in the output, matching the parameter name used by the
        // null check.
        stringBuilder.append("RouteInfo(eRouteInfo=");
        stringBuilder.append(this.metric);
        stringBuilder.append(", content=");
        stringBuilder.append(this.content);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public RouteInfo(RouteMetric metric, String content) {
        Intrinsics.checkNotNullParameter(metric, "eRouteInfo");
        Intrinsics.checkNotNullParameter(content, "content");
        this.metric = metric;
        this.content = content;
    }

    public int hashCode() {
        RouteMetric metric = this.metric;
        int i = 0;
        // The result is the metric hash times 31 plus the content hash; null fields would count as
        // 0, though the constructor never stores null.
        int hashCode = (metric != null ? metric.hashCode() : 0) * 31;
        String str = this.content;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode + i;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RouteInfo) {
                RouteInfo routeInfo = (RouteInfo) object;
                // Two infos are equal only when both metric and content match by equals.
                if (Intrinsics.areEqual(this.metric, routeInfo.metric) && Intrinsics.areEqual(this.content, routeInfo.content)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
