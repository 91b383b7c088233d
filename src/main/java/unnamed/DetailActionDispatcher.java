/*
 * Shows one SubscriptionItem on a SubscriptionControl passed as the call argument. The item is
 * fixed at construction in detail and cast on each call, while caseIndex picks the show method
 * that receives it: 0 advanced yearly, 1 basic yearly, 2 monthly, 3 yearly and 4 complete yearly.
 * There are no shared instances, because each one carries its own item.
 */
package unnamed;

import app.model2.SubscriptionItem;
import app.subscription.SubscriptionControl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DetailActionDispatcher extends Lambda implements Function1 {
   /**
    * Valid values are 0 through 4; any other value makes invoke throw a NullPointerException.
    */
   public final int caseIndex;
   /**
    * Held as Object and cast to SubscriptionItem only when invoked, so a wrong type surfaces at
    * call time, not at construction.
    */
   public final Object detail;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  if (index != 4) {
                     throw null;
                  } else {
                     SubscriptionControl control = (SubscriptionControl)receiver;
                     Intrinsics.checkParameterIsNotNull(control, "$receiver");
                     control.showCompleteYearlyItem((SubscriptionItem)this.detail);
                     return unit;
                  }
               } else {
                  SubscriptionControl control = (SubscriptionControl)receiver;
                  Intrinsics.checkParameterIsNotNull(control, "$receiver");
                  control.showYearlyItem((SubscriptionItem)this.detail);
                  return unit;
               }
            } else {
               SubscriptionControl control = (SubscriptionControl)receiver;
               Intrinsics.checkParameterIsNotNull(control, "$receiver");
               control.showMonthlyItem((SubscriptionItem)this.detail);
               return unit;
            }
         } else {
            SubscriptionControl control = (SubscriptionControl)receiver;
            Intrinsics.checkParameterIsNotNull(control, "$receiver");
            control.showBasicYearlyItem((SubscriptionItem)this.detail);
            return unit;
         }
      } else {
         SubscriptionControl control = (SubscriptionControl)receiver;
         Intrinsics.checkParameterIsNotNull(control, "$receiver");
         control.showAdvancedYearlyItem((SubscriptionItem)this.detail);
         return unit;
      }
   }

   /**
    * Stores both values without checks; neither the index range nor the detail type is tested
    * until invoke runs.
    */
   public DetailActionDispatcher(int caseIndex, Object detail) {
      super(1);
      this.caseIndex = caseIndex;
      this.detail = detail;
   }
}
