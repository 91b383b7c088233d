/*
 * Makes the log-out button visible (0 is View.VISIBLE), then slides it down. An EnableClickAction
 * is passed as the follow-up that restores clicks and marks the fragment expanded.
 */
package app.profile;

import app.map.util.MapHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowLoaderAction extends Lambda implements Function0 {
  public final LogOutHost host;

  @Override
  public Object invoke() {
    this.host.fragment.getLogOutButton().setVisibility(0);
    MapHelpersKt.slideDown(this.host.fragment.getLogOutButton(), new EnableClickAction(this));
    return Unit.INSTANCE;
  }

  public ShowLoaderAction(LogOutHost logOutHost) {
    super(0);
    this.host = logOutHost;
  }
}
