/*
 * Stateless navigation action that calls showHelp on the given MyProfileNavigator with a new empty
 * Bundle. The target screen gets no arguments from this call, and every caller shares the INSTANCE
 * singleton.
 */
package app.profile.myprofile;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenBundleAction extends Lambda implements Function1 {
  public static final OpenBundleAction INSTANCE = new OpenBundleAction();

  public OpenBundleAction() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    MyProfileNavigator appNavigator = (MyProfileNavigator) obj;
    Intrinsics.checkParameterIsNotNull(appNavigator, "$receiver");
    appNavigator.showHelp(new Bundle());
    return Unit.INSTANCE;
  }
}
