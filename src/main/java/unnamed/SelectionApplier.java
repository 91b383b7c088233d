/*
 * Shows a TrackPoint fixed at construction on a RouteDetailEventsView passed as the argument, by
 * calling showPoint. Both indexes run identical code, so caseIndex only has to be 0 or 1. The item
 * is cast on each call, so a non-TrackPoint fails only then.
 */
package unnamed;

import app.model2.TrackPoint;
import app.media.navigation.RouteDetailEventsView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectionApplier extends Lambda implements Function1 {
   public final int caseIndex;
   public final Object item;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Any other index throws a NullPointerException.
            throw null;
         } else {
            RouteDetailEventsView view = (RouteDetailEventsView)receiver;
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            view.showPoint((TrackPoint)this.item);
            return unit;
         }
      } else {
         RouteDetailEventsView view = (RouteDetailEventsView)receiver;
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.showPoint((TrackPoint)this.item);
         return unit;
      }
   }

   public SelectionApplier(int caseIndex, Object item) {
      super(1);
      this.caseIndex = caseIndex;
      this.item = item;
   }
}
