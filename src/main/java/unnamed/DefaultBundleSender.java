/*
 * Finishes a PoiRouter passed as the argument by calling finishWithResult with true and a new
 * empty Bundle. Both indexes run identical code, so the two shared instances behave the same, and
 * the index only has to be 0 or 1.
 */
package unnamed;

import android.os.Bundle;
import app.almevel.PoiRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultBundleSender extends Lambda implements Function1 {
   public static final DefaultBundleSender ZERO_INSTANCE = new DefaultBundleSender(0);
   public static final DefaultBundleSender ONE_INSTANCE = new DefaultBundleSender(1);

   public final int caseIndex;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Any index outside 0 and 1 throws a NullPointerException instead of finishing.
            throw null;
         } else {
            PoiRouter router = (PoiRouter)receiver;
            // A null router is rejected before finishWithResult runs.
            Intrinsics.checkParameterIsNotNull(router, "$receiver");
            router.finishWithResult(true, new Bundle());
            return unit;
         }
      } else {
         PoiRouter router = (PoiRouter)receiver;
         Intrinsics.checkParameterIsNotNull(router, "$receiver");
         router.finishWithResult(true, new Bundle());
         return unit;
      }
   }

   public DefaultBundleSender(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
