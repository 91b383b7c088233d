/*
 * Calls startTracking on a RecordPresenter passed as the argument and returns Unit. Indexes 0 and
 * 1 run identical code, so the two shared instances are interchangeable.
 */
package unnamed;

import app.route.editor.RecordPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReceiverTrigger extends Lambda implements Function1 {
   public static final ReceiverTrigger ZERO_INSTANCE = new ReceiverTrigger(0);
   public static final ReceiverTrigger ONE_INSTANCE = new ReceiverTrigger(1);

   public final int caseIndex;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Any other index throws a NullPointerException without touching the presenter.
            throw null;
         } else {
            RecordPresenter presenter = (RecordPresenter)receiver;
            // A null presenter is rejected here, so startTracking never runs on null.
            Intrinsics.checkParameterIsNotNull(presenter, "$receiver");
            presenter.startTracking();
            return unit;
         }
      } else {
         RecordPresenter presenter = (RecordPresenter)receiver;
         Intrinsics.checkParameterIsNotNull(presenter, "$receiver");
         presenter.startTracking();
         return unit;
      }
   }

   public ReceiverTrigger(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
