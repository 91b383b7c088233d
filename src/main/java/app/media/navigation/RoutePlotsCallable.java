/*
 * Builds the chart plots for a RouteDetailPresenter from its photos track points. The altitude
 * plot is always present. The speed plot is added only for routes that are not a special type and
 * that have more than five usable speed points. Each plot puts elapsed distance on x and the value
 * on y, drops points whose y is NaN, and has its own label formatter. The returned list therefore
 * holds one or two plots.
 */
package app.media.navigation;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.collections.CollectionsKt;

import app.route.chart.plot.Plot;
import app.model2.TrackPoint;
import unnamed.FloatToString;

public final class RoutePlotsCallable<V> implements Callable {

    public final RouteDetailPresenter presenter;

    @Override
    public Object call() {
        RouteDistanceFormatter routeDistanceFormatter;
        FloatToString floatFormat;
        ArrayList arrayList = new ArrayList();
        List<TrackPoint> list = this.presenter.photos;
        List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (TrackPoint trackPoint : list) {
            PointF pointF = new PointF();
            pointF.set(trackPoint.elapsedDistance, trackPoint.altitude);
            arrayList2.add(pointF);
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Only y is checked, so a NaN distance on x passes through.
            if (!Float.isNaN(((PointF) next).y)) {
                arrayList3.add(next);
            }
        }
        List altitudePoints = CollectionsKt.toMutableList(arrayList3);
        floatFormat = FloatToString.ZERO_INSTANCE;
        routeDistanceFormatter = new RouteDistanceFormatter(this);
        // Added even when every altitude is NaN, so the first plot can be empty.
        arrayList.add(new Plot(altitudePoints, floatFormat, routeDistanceFormatter, null, null, 24));
        RouteDetailPresenter routeDetailPresenter = this.presenter;
        List<TrackPoint> list2 = routeDetailPresenter.photos;
        boolean isSpecialType = RouteDetailPresenter.requireRoute(routeDetailPresenter).isSpecialType();
        List<TrackPoint> list3 = list2;
        // no speed plot for special routes
        if (isSpecialType) {
            list3 = null;
        }
        if (list3 != null) {
            List arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
            for (TrackPoint trackPoint2 : list3) {
                PointF pointF2 = new PointF();
                // Speeds are scaled by 1000 here and divided by 1000 again in RouteChartFormatter,
                // so 2.5 is stored as 2500 and labelled from 2.5.
                pointF2.set(trackPoint2.elapsedDistance, trackPoint2.speed * 1000);
                arrayList4.add(pointF2);
            }
            ArrayList arrayList5 = new ArrayList();
            for (Object t2 : arrayList4) {
                if (!Float.isNaN(((PointF) t2).y)) {
                    arrayList5.add(t2);
                }
            }
            // the speed plot needs more than five points
            if (arrayList5.size() <= 5) {
                // With exactly five non-NaN speeds the plot is skipped; six are enough.
                arrayList5 = null;
            }
            if (arrayList5 != null) {
                // RouteChartFormatter receives the result list itself, the one being built here.
                arrayList.add(new Plot(CollectionsKt.toMutableList(arrayList5), FloatToString.ONE_INSTANCE, new RouteChartFormatter(arrayList, this), null, null, 24));
            }
        }
        return arrayList;
    }

    public RoutePlotsCallable(RouteDetailPresenter presenter) {
        this.presenter = presenter;
    }

}
