/*
 * Error callback that only checks that the ApiException argument is non-null and then returns
 * Unit. A failure routed here changes no view and no presenter state.
 */
package app.profile.myprofile;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreEventAction extends Lambda implements Function1 {
  public static final IgnoreEventAction INSTANCE = new IgnoreEventAction();

  public IgnoreEventAction() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((ApiException) obj, "it");
    return Unit.INSTANCE;
  }
}
