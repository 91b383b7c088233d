/*
 * Hands a new empty Bundle to a RouteBundleView passed as the argument: index 0 calls showHeader
 * and index 1 calls showFile. The two shared instances cover both valid indexes, and each call
 * allocates its own Bundle and returns Unit.
 */
package unnamed;

import android.os.Bundle;
import app.myroutes.RouteBundleView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BundleSender extends Lambda implements Function1 {
   public static final BundleSender ZERO_INSTANCE = new BundleSender(0);
   public static final BundleSender ONE_INSTANCE = new BundleSender(1);

   public final int caseIndex;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            // Any other index throws a NullPointerException.
            throw null;
         } else {
            RouteBundleView view = (RouteBundleView)receiver;
            // A null receiver fails here, before any Bundle is created.
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            view.showFile(new Bundle());
            return unit;
         }
      } else {
         RouteBundleView view = (RouteBundleView)receiver;
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.showHeader(new Bundle());
         return unit;
      }
   }

   public BundleSender(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
