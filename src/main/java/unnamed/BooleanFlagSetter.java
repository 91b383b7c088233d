/*
 * Shows or hides a MapView passed in as the call argument, with the index fixed at construction
 * choosing the visibility: 0 makes the view visible and 1 hides it. The two shared instances cover
 * both valid indexes, and both paths return Unit after the single setVisible call.
 */
package unnamed;

import app.route.editor.MapView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanFlagSetter extends Lambda implements Function1 {
   public static final BooleanFlagSetter ZERO_INSTANCE = new BooleanFlagSetter(0);
   public static final BooleanFlagSetter ONE_INSTANCE = new BooleanFlagSetter(1);

   public final int caseIndex;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Any index other than 0 or 1 ends here with throw null, which raises a
            // NullPointerException.
            throw null;
         } else {
            MapView view = (MapView)receiver;
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            view.setVisible(false);
            return unit;
         }
      } else {
         MapView view = (MapView)receiver;
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.setVisible(true);
         return unit;
      }
   }

   public BooleanFlagSetter(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
