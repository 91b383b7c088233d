/*
 * Runs a single no-argument call on a RouteDetailView received as the argument and returns Unit.
 * It carries no per-call data beyond the index, so the static instances, created once when the
 * class loads, can be reused for every call.
 */
package unnamed;

import app.media.navigation.RouteDetailView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Action run against a RouteDetailView. caseIndex picks the call: 0 hideSaving, 1 showSaving, 2
 * showParentRoute and 3 showStartRoute. The four shared instances cover every valid index.
 */
public final class ReceiverActionDispatcher extends Lambda implements Function1 {
   public static final ReceiverActionDispatcher ZERO_INSTANCE = new ReceiverActionDispatcher(0);
   public static final ReceiverActionDispatcher ONE_INSTANCE = new ReceiverActionDispatcher(1);
   public static final ReceiverActionDispatcher TWO_INSTANCE = new ReceiverActionDispatcher(2);
   public static final ReceiverActionDispatcher THREE_INSTANCE = new ReceiverActionDispatcher(3);

   /**
    * Fixed at construction. Values outside 0 to 3 pass the constructor and fail only when invoke
    * runs.
    */
   public final int caseIndex;

   @Override
   public final Object invoke(Object receiver) {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  // Reached only by an instance built with an index outside 0 to 3, which throws a
                  // NullPointerException here.
                  throw null;
               } else {
                  RouteDetailView view = (RouteDetailView)receiver;
                  // Every branch checks the receiver for null before its call, so a null view
                  // fails before any view method runs.
                  Intrinsics.checkParameterIsNotNull(view, "$receiver");
                  view.showStartRoute();
                  return unit;
               }
            } else {
               RouteDetailView view = (RouteDetailView)receiver;
               Intrinsics.checkParameterIsNotNull(view, "$receiver");
               view.showParentRoute();
               return unit;
            }
         } else {
            RouteDetailView view = (RouteDetailView)receiver;
            Intrinsics.checkParameterIsNotNull(view, "$receiver");
            view.showSaving();
            return unit;
         }
      } else {
         RouteDetailView view = (RouteDetailView)receiver;
         Intrinsics.checkParameterIsNotNull(view, "$receiver");
         view.hideSaving();
         return unit;
      }
   }

   /**
    * The constructor is public, so more instances can be made, but each behaves exactly like the
    * shared one with the same index.
    */
   public ReceiverActionDispatcher(int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
   }
}
