/*
 * Sends a one-entry result Bundle to a LandmarkEditNavigator given as the call argument, through
 * the putResult method it has as a Presenter. The index picks which boolean key is set to true.
 * Each call builds a fresh Bundle, so no state is shared between calls or between the two shared
 * instances.
 */
package unnamed;

import android.os.Bundle;
import ui.landmark.edit.LandmarkEditNavigator;
import app.mvp.Presenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleKeySender extends Lambda implements Function1 {
   public static final BundleKeySender ZERO_INSTANCE = new BundleKeySender(0);
   public static final BundleKeySender ONE_INSTANCE = new BundleKeySender(1);

   public final int caseIndex;

   // 0 reports a deletion, 1 reports an edited landmark
   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Any index other than 0 or 1 throws a NullPointerException before any Bundle is
            // built.
            throw null;
         } else {
            // The receiver is cast to LandmarkEditNavigator but held as Presenter, the type
            // through which putResult is called. A receiver of another type fails the cast.
            Presenter navigator = (LandmarkEditNavigator)receiver;
            Intrinsics.checkParameterIsNotNull(navigator, "$receiver");
            Bundle result = new Bundle();
            result.putBoolean("landmark_edited", true);
            navigator.putResult(result);
            return unit;
         }
      } else {
         Presenter navigator = (LandmarkEditNavigator)receiver;
         Intrinsics.checkParameterIsNotNull(navigator, "$receiver");
         Bundle result = new Bundle();
         result.putBoolean("delete", true);
         navigator.putResult(result);
         return unit;
      }
   }

   public BundleKeySender(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
