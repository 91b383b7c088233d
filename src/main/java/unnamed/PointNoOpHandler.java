/*
 * Serves as an ApiException callback that discards the error and returns Unit. It can fill a
 * one-argument error callback slot and has no effect beyond the argument check.
 */
package unnamed;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PointNoOpHandler extends Lambda implements Function1 {
   public static final PointNoOpHandler ZERO_INSTANCE = new PointNoOpHandler(0);
   public static final PointNoOpHandler ONE_INSTANCE = new PointNoOpHandler(1);

   public final int caseIndex;

   // Both variants only check the argument and do nothing else
   @Override
   public final Object invoke(Object error) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Only 0 and 1 are valid, and the two shared instances use them; any other index
            // throws a NullPointerException.
            throw null;
         } else {
            // A non-ApiException argument fails the cast before the null check runs.
            Intrinsics.checkParameterIsNotNull((ApiException)error, "it");
            return unit;
         }
      } else {
         Intrinsics.checkParameterIsNotNull((ApiException)error, "it");
         return unit;
      }
   }

   public PointNoOpHandler(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
