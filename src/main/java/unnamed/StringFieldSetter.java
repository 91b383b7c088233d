/*
 * Shows a field error on a RecoverPasswordUi passed as the argument, using a String message fixed
 * at construction. The index picks the field key handed to showFieldError. There are no shared
 * instances, because each one carries its own message.
 */
package unnamed;

import account.recoverpassword.RecoverPasswordUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringFieldSetter extends Lambda implements Function1 {
   // 0 reports the value as a "password" error, 1 as a "detail" error
   public final int caseIndex;
   /**
    * Cast to String only on invoke; a null value passes the cast and reaches showFieldError as
    * null.
    */
   public final Object value;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Indexes other than 0 and 1 throw a NullPointerException.
            throw null;
         } else {
            RecoverPasswordUi ui = (RecoverPasswordUi)receiver;
            Intrinsics.checkParameterIsNotNull(ui, "$receiver");
            ui.showFieldError("detail", (String)this.value);
            return unit;
         }
      } else {
         RecoverPasswordUi ui = (RecoverPasswordUi)receiver;
         Intrinsics.checkParameterIsNotNull(ui, "$receiver");
         ui.showFieldError("password", (String)this.value);
         return unit;
      }
   }

   public StringFieldSetter(int caseIndex, Object value) {
      super(1);
      this.caseIndex = caseIndex;
      this.value = value;
   }
}
