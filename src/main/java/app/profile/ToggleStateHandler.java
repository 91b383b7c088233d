package app.profile;

import app.profile.myprofile.MyProfilePresenter;
import unnamed.BundleSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Queues BundleSetter.SHOW_POLICIES when settings are loaded, otherwise SHOW_ACCOUNT.
 * settingsLoaded is read when this runs, not when it is created.
 */
public final class ToggleStateHandler extends Lambda implements Function1 {
  public static final ToggleStateHandler INSTANCE = new ToggleStateHandler();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    if (((MyProfilePresenter) obj).settingsLoaded) {
      ((MyProfilePresenter) obj).whenRouterReady(BundleSetter.SHOW_POLICIES);
    } else {
      ((MyProfilePresenter) obj).whenRouterReady(BundleSetter.SHOW_ACCOUNT);
    }
    return Unit.INSTANCE;
  }

  public ToggleStateHandler() {
    super(1);
  }
}
