/*
 * Follow-up passed to slideUp by HideLoaderAndBindAction. It hides the edit button, re-enables the
 * options button and records the fragment as collapsed and not animating. It mirrors
 * EnableClickAction, but sets isExpanded to false.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements Function0 {
  public final HideLoaderAndBindAction host;

  @Override
  public Object invoke() {
    this.host.host.fragment.getEditButton().setVisibility(8);
    this.host.host.fragment.getOptionsButton().setClickable(true);
    this.host.host.fragment.isExpanded = false;
    this.host.host.fragment.isAnimating = false;
    return Unit.INSTANCE;
  }

  public HideProgressAction(HideLoaderAndBindAction hideLoaderAndBindAction) {
    super(0);
    this.host = hideLoaderAndBindAction;
  }
}
