/*
 * Shared instance with no fields that passes the shared OpenBundleAction instance to the
 * presenter's whenRouterReady. No other work is done here, and the call returns right after
 * handing it over.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;
import app.profile.myprofile.OpenBundleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultActionHandler extends Lambda implements Function1 {
  public static final DefaultActionHandler INSTANCE = new DefaultActionHandler();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).whenRouterReady(OpenBundleAction.INSTANCE);
    return Unit.INSTANCE;
  }

  public DefaultActionHandler() {
    super(1);
  }
}
