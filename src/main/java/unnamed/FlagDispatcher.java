/*
 * Pushes one boolean, fixed at construction, into a SplashStatusView passed as the argument.
 * caseIndex picks the setter: 0 setReady, 1 setMigrating and 2 setSubscribing. There are no shared
 * instances, because each instance carries its own flag.
 */
package unnamed;

import feature.splash.SplashStatusView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlagDispatcher extends Lambda implements Function1 {
   public final int caseIndex;
   /**
    * Forwarded unchanged to whichever setter caseIndex selects, so true and false both reach the
    * view as they are.
    */
   public final boolean flag;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               // Any index outside 0 to 2 throws a NullPointerException without touching the view.
               throw null;
            } else {
               SplashStatusView view = (SplashStatusView)receiver;
               Intrinsics.checkParameterIsNotNull(view, "$receiver");
               view.setSubscribing(this.flag);
               return unit;
            }
         } else {
            SplashStatusView view = (SplashStatusView)receiver;
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            view.setMigrating(this.flag);
            return unit;
         }
      } else {
         SplashStatusView view = (SplashStatusView)receiver;
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.setReady(this.flag);
         return unit;
      }
   }

   public FlagDispatcher(int caseIndex, boolean flag) {
      super(1);
      this.caseIndex = caseIndex;
      this.flag = flag;
   }
}
