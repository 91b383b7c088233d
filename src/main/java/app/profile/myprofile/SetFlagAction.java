/*
 * Holds a boxed Boolean and, when invoked with a RouteView, unboxes it and passes it to setFlag.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAction extends Lambda implements Function1 {
  public final Boolean flag;

  public SetFlagAction(Boolean bool) {
    super(1);
    this.flag = bool;
  }

  @Override public Object invoke(Object obj) {
    RouteView routeView = (RouteView) obj;
    Intrinsics.checkParameterIsNotNull(routeView, "$receiver");
    Boolean bool = this.flag;
    // The constructor accepts a null flag, but a null flag makes invoke throw here, before setFlag
    // is called.
    Intrinsics.checkExpressionValueIsNotNull(bool, "it");
    routeView.setFlag(bool.booleanValue());
    return Unit.INSTANCE;
  }
}
