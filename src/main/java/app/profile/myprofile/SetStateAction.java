/*
 * Holds one boolean fixed at construction and, when invoked with a RouteView, passes it to
 * setButtonEnabled. Enabling and disabling the button therefore need separate instances.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetStateAction extends Lambda implements Function1 {
  public final boolean value;

  public SetStateAction(boolean value) {
    super(1);
    this.value = value;
  }

  @Override public Object invoke(Object obj) {
    RouteView routeView = (RouteView) obj;
    Intrinsics.checkParameterIsNotNull(routeView, "$receiver");
    routeView.setButtonEnabled(this.value);
    return Unit.INSTANCE;
  }
}
