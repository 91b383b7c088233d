/*
 * Callable that builds the chart series for the map detail screen from the presenter's track
 * points: an altitude-by-distance Plot is always added, then a speed-by-distance Plot when the
 * route allows it. Each series maps every TrackPoint to a PointF with elapsedDistance as x, drops
 * points whose y is NaN, and wraps a mutable copy so the Plot can later grow through addPoint. It
 * reads the presenter's points and route, so route must be set before call runs, otherwise an
 * uninitialized-property exception is thrown.
 */
package app.media.navigation;

import android.graphics.PointF;

import app.model2.Route;
import app.model2.TrackPoint;
import app.route.chart.plot.Plot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.FloatToStringAction;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PlotsTask<V> implements Callable {
    public final MapDetailPresenter screen;

    @Override
    public Object call() {
        ArrayList list = new ArrayList<>();
        // Altitude over distance
        Iterable points = this.screen.points;
        // The capacity hint is the source size when points is a Collection, and 10 otherwise.
        ArrayList altitudePoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
        for (TrackPoint point : (Iterable<TrackPoint>) points) {
            altitudePoints.add(new PointF(point.elapsedDistance, point.altitude));
        }
        ArrayList validAltitudePoints = new ArrayList<>();
        Iterator iterator = altitudePoints.iterator();
        while (iterator.hasNext()) {
            Object point = iterator.next();
            if (!Float.isNaN(((PointF) point).y)) {
                validAltitudePoints.add(point);
            }
        }
        List plot = CollectionsKt.toMutableList(validAltitudePoints);
        FloatToStringAction convX = FloatToStringAction.TO_STRING_A;
        DistanceFormatter convY = new DistanceFormatter(this);
        // A defaults mask of 24 has neither the 2 nor the 4 bit set, so the converters passed here
        // are kept.
        list.add(new Plot(plot, convX, convY, null, null, 24));
        MapDetailPresenter screen = this.screen;
        Iterable plots = screen.points;
        Route route = screen.route;
        ArrayList speedPlotPoints = null;
        if (route == null) {
            Intrinsics.throwUninitializedPropertyAccessException("route");
            throw null;
        }
        // Special-type routes get no speed series; clearing plots skips the whole speed block.
        if (route.isSpecialType()) {
            plots = null;
        }
        if (plots != null) {
            // Speed over distance, added only when more than five valid samples exist
            ArrayList speedPoints = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plots, 10));
            for (TrackPoint point : (Iterable<TrackPoint>) plots) {
                // Speed is multiplied by 1000 before plotting; a NaN speed stays NaN and is
                // filtered out next.
                speedPoints.add(new PointF(point.elapsedDistance, point.speed * 1000));
            }
            ArrayList validSpeedPoints = new ArrayList<>();
            for (Object point : speedPoints) {
                if (!Float.isNaN(((PointF) point).y)) {
                    validSpeedPoints.add(point);
                }
            }
            // With exactly five valid samples speedPlotPoints stays null and only the altitude
            // plot is returned.
            if (validSpeedPoints.size() > 5) {
                speedPlotPoints = validSpeedPoints;
            }
            if (speedPlotPoints != null) {
                list.add(new Plot(CollectionsKt.toMutableList(speedPlotPoints), FloatToStringAction.TO_STRING_B, new DurationFormatter(list, this), null, null, 24));
            }
        }
        return list;
    }

    public PlotsTask(MapDetailPresenter mapDetailPresenter) {
        this.screen = mapDetailPresenter;
    }
}
