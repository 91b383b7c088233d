/*
 * Hides the share button (visibility 8 is View.GONE), then slides the edit button up. A
 * HideProgressAction is passed as the follow-up that finishes the collapse.
 */
package app.profile;

import app.map.util.MapHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideLoaderAndBindAction extends Lambda implements Function0 {
  public final ProfileHost host;

  @Override
  public Object invoke() {
    this.host.fragment.getShareButton().setVisibility(8);
    MapHelpersKt.slideUp(this.host.fragment.getEditButton(), new HideProgressAction(this));
    return Unit.INSTANCE;
  }

  public HideLoaderAndBindAction(ProfileHost profileHost) {
    super(0);
    this.host = profileHost;
  }
}
