/*
 * Updates a MapView passed as the argument with track data captured at construction. Cases 0 and 1
 * copy the bearing from the source TrackPoint onto a point and show that point's detail: case 0
 * uses pair itself as the TrackPoint and case 1 uses the first element of a Pair. Case 2 appends
 * the pair's first point to the two chart series of the RecordPresenter in outer and shows both
 * series.
 */
package unnamed;

import android.graphics.PointF;
import app.model2.TrackPoint;
import app.route.editor.MapView;
import app.route.editor.RecordPresenter;
import app.route.chart.plot.Plot;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoutePointUpdater extends Lambda implements Function1 {
   public final int caseIndex;
   /**
    * Its type depends on caseIndex: a TrackPoint for 0, and a Pair whose first element is a
    * TrackPoint for 1 and 2.
    */
   public final Object pair;
   public final Object outer;
   public final Object source;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               // Any index outside 0 to 2 throws a NullPointerException.
               throw null;
            } else {
               MapView view = (MapView)receiver;
               Intrinsics.checkParameterIsNotNull(view, "$receiver");
               Plot[] plots = new Plot[2];
               plots[0] = ((RecordPresenter)this.outer).distanceSeries;
               Plot distancePlot = plots[0];
               // For a point with elapsedDistance 1200 and altitude 350, the distanceSeries plot
               // gains the point (1200, 350).
               PointF point = new PointF(((TrackPoint)((Pair)this.pair).getFirst()).elapsedDistance, ((TrackPoint)((Pair)this.pair).getFirst()).altitude);
               distancePlot.addPoint(point);
               plots[1] = ((RecordPresenter)this.outer).altitudeSeries;
               Plot altitudePlot = plots[1];
               // This series plots speed scaled by 1000 against elapsedDistance, so a speed of 2.5
               // becomes y = 2500.
               point = new PointF(((TrackPoint)((Pair)this.pair).getFirst()).elapsedDistance, ((TrackPoint)((Pair)this.pair).getFirst()).speed * 1000);
               altitudePlot.addPoint(point);
               // Both series are shown together, only after each has had its new point added.
               view.showRouteItems(CollectionsKt.listOf(plots));
               return unit;
            }
         } else {
            MapView view = (MapView)receiver;
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            ((TrackPoint)((Pair)this.pair).getFirst()).bearing = ((TrackPoint)this.source).bearing;
            view.showRouteDetail((TrackPoint)((Pair)this.pair).getFirst());
            return unit;
         }
      } else {
         MapView view = (MapView)receiver;
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         ((TrackPoint)this.pair).bearing = ((TrackPoint)this.source).bearing;
         view.showRouteDetail((TrackPoint)this.pair);
         return unit;
      }
   }

   public RoutePointUpdater(int caseIndex, Object pair, Object outer, Object source) {
      super(1);
      this.caseIndex = caseIndex;
      this.pair = pair;
      this.outer = outer;
      this.source = source;
   }
}
