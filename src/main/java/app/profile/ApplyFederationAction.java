/*
 * Carries one NavSection and, when run against a MyProfilePresenter, calls navigate with it.
 * ForwardResultHandler builds one of these for each section it receives and hands it to the
 * fragment's withPresenter.
 */
package app.profile;

import app.navigation.section.NavSection;
import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyFederationAction extends Lambda implements Function1 {
  public final NavSection action;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).navigate(this.action);
    return Unit.INSTANCE;
  }

  public ApplyFederationAction(NavSection navSection) {
    super(1);
    this.action = navSection;
  }
}
