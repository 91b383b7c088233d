/*
 * Defers calling one of a RouteListAdapter's int callbacks with a value fixed at construction: 0
 * reaches onScrollChanged, 1 onScrollFinished and 2 onRefresh. The callback field is read from the
 * adapter at invocation time, so a callback replaced after construction is the one that runs.
 */
package unnamed;

import app.map.list.RouteListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexedCallbackInvoker extends Lambda implements Function0 {
   public final int argument;
   public final int caseIndex;
   public final Object owner;

   // Passes the stored argument to the adapter callback selected by caseIndex
   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      int index = this.caseIndex;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               // Any index outside 0 to 2 throws a NullPointerException and no callback runs.
               throw null;
            } else {
               ((RouteListAdapter)this.owner).onRefresh.invoke(this.argument);
               return unit;
            }
         } else {
            ((RouteListAdapter)this.owner).onScrollFinished.invoke(this.argument);
            return unit;
         }
      } else {
         ((RouteListAdapter)this.owner).onScrollChanged.invoke(this.argument);
         return unit;
      }
   }

   public IndexedCallbackInvoker(int caseIndex, int argument, Object owner) {
      super(0);
      this.caseIndex = caseIndex;
      this.argument = argument;
      this.owner = owner;
   }
}
