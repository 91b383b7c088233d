/*
 * Reacts to an ApiException for the MyRoutesPresenter held in target by passing a view action to
 * whenViewReady; the error itself is only null-checked. Index 0 sends SetModeZeroCAction and index
 * 1 sends SetIndexOneAction, each as its single shared INSTANCE.
 */
package unnamed;

import app.flavor.ApiException;
import app.myroutes.MyRoutesPresenter;
import app.myroutes.SetIndexOneAction;
import app.myroutes.SetModeZeroCAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ModeSelector extends Lambda implements Function1 {
   public final int caseIndex;
   public final Object target;

   @Override
   public final Object invoke(Object error) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Any other index throws a NullPointerException before the error is even checked.
            throw null;
         } else {
            Intrinsics.checkParameterIsNotNull((ApiException)error, "it");
            ((MyRoutesPresenter)this.target).whenViewReady(SetIndexOneAction.INSTANCE);
            return unit;
         }
      } else {
         Intrinsics.checkParameterIsNotNull((ApiException)error, "it");
         ((MyRoutesPresenter)this.target).whenViewReady(SetModeZeroCAction.INSTANCE);
         return unit;
      }
   }

   public ModeSelector(int caseIndex, Object target) {
      super(1);
      this.caseIndex = caseIndex;
      this.target = target;
   }
}
