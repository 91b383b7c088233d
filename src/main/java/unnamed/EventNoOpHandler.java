/*
 * Acts as an ApiException handler that ignores the error and returns Unit. The two shared
 * instances run the same code, so either one can be passed where a one-argument error callback is
 * required.
 */
package unnamed;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventNoOpHandler extends Lambda implements Function1 {
   public static final EventNoOpHandler ZERO_INSTANCE = new EventNoOpHandler(0);
   public static final EventNoOpHandler ONE_INSTANCE = new EventNoOpHandler(1);

   public final int caseIndex;

   // Both variants only check the argument and do nothing else
   @Override
   public final Object invoke(Object error) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Indexes other than 0 and 1 throw a NullPointerException.
            throw null;
         } else {
            // A non-ApiException argument fails the cast, and a null one fails the null check.
            Intrinsics.checkParameterIsNotNull((ApiException)error, "it");
            return unit;
         }
      } else {
         Intrinsics.checkParameterIsNotNull((ApiException)error, "it");
         return unit;
      }
   }

   public EventNoOpHandler(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
