/*
 * Holds the list given at construction and, when invoked with a RouteView, passes that same list
 * reference to showItems. It behaves the same as UpdateItemsAction.
 */
package app.profile.myprofile;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceItemsAction extends Lambda implements Function1 {
  public final List items;

  public ReplaceItemsAction(List list) {
    super(1);
    this.items = list;
  }

  @Override public Object invoke(Object obj) {
    RouteView routeView = (RouteView) obj;
    Intrinsics.checkParameterIsNotNull(routeView, "$receiver");
    routeView.showItems(this.items);
    return Unit.INSTANCE;
  }
}
