/*
 * Accepts a Boolean and returns Unit, doing nothing beyond the cast and the unboxing. Both indexes
 * share that code, so the two shared instances behave alike.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BooleanUnboxer extends Lambda implements Function1 {
   public static final BooleanUnboxer ZERO_INSTANCE = new BooleanUnboxer(0);
   public static final BooleanUnboxer ONE_INSTANCE = new BooleanUnboxer(1);

   public final int caseIndex;

   // Only unboxes the argument; the result is ignored
   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      // On either path, a null argument fails at the unboxing and a non-Boolean one fails at the
      // cast.
      if (index != 0) {
         if (index != 1) {
            throw null;
         } else {
            ((Boolean)value).booleanValue();
            return unit;
         }
      } else {
         ((Boolean)value).booleanValue();
         return unit;
      }
   }

   public BooleanUnboxer(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
