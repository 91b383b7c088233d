package app.profile;

import app.profile.myprofile.MyProfilePresenter;
import unnamed.BundleSetter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Queues BundleSetter.FIRST when settings are loaded, otherwise SECOND. settingsLoaded is read
 * when this runs, not when it is created.
 */
public final class ApplyStateHandler extends Lambda implements Function1 {
  public static final ApplyStateHandler INSTANCE = new ApplyStateHandler();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    if (((MyProfilePresenter) obj).settingsLoaded) {
      ((MyProfilePresenter) obj).whenRouterReady(BundleSetter.FIRST);
    } else {
      ((MyProfilePresenter) obj).whenRouterReady(BundleSetter.SECOND);
    }
    return Unit.INSTANCE;
  }

  public ApplyStateHandler() {
    super(1);
  }
}
