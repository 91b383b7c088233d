/*
 * Receives a NavSection and forwards it to the fragment's presenter by wrapping it in an
 * ApplyFederationAction, which calls navigate. A null section fails the check before anything is
 * forwarded.
 */
package app.profile;

import app.navigation.section.NavSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardResultHandler extends Lambda implements Function1 {
  public final NavHost owner;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((NavSection) obj, "it");
    this.owner.fragment.withPresenter(new ApplyFederationAction((NavSection) obj));
    return Unit.INSTANCE;
  }

  public ForwardResultHandler(NavHost navHost) {
    super(1);
    this.owner = navHost;
  }
}
