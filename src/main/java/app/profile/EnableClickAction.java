/*
 * Passed by ShowLoaderAction to slideDown as its follow-up. It makes the options button clickable
 * again and records the fragment as expanded and no longer animating.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnableClickAction extends Lambda implements Function0 {
  public final ShowLoaderAction host;

  @Override
  public Object invoke() {
    this.host.host.fragment.getOptionsButton().setClickable(true);
    this.host.host.fragment.isExpanded = true;
    this.host.host.fragment.isAnimating = false;
    return Unit.INSTANCE;
  }

  public EnableClickAction(ShowLoaderAction showLoaderAction) {
    super(0);
    this.host = showLoaderAction;
  }
}
