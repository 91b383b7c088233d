/*
 * Turns any Number into the String form of its float value. For example, the Integer 3 becomes
 * "3.0". Both indexes run the same conversion.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloatToStringConverter extends Lambda implements Function1 {
   public static final FloatToStringConverter ZERO_INSTANCE = new FloatToStringConverter(0);
   public static final FloatToStringConverter ONE_INSTANCE = new FloatToStringConverter(1);

   public final int caseIndex;

   @Override
   public final Object invoke(Object value) {
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Indexes other than 0 and 1 throw a NullPointerException.
            throw null;
         } else {
            // floatValue may round a long or double, so precision beyond a float's is lost in the
            // text.
            return String.valueOf(((Number)value).floatValue());
         }
      } else {
         return String.valueOf(((Number)value).floatValue());
      }
   }

   public FloatToStringConverter(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
