/*
 * A no-argument callback that hands BundleKeySender.ZERO_INSTANCE to the presenter's
 * whenRouterReady each time it is invoked.
 */
package ui.landmark.edit;

import kotlin.jvm.functions.Function0;
import unnamed.BundleKeySender;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveLandmarkAction extends Lambda<Unit> implements Function0<Unit> {
  public final EditLandmarkPresenter presenter;

  public SaveLandmarkAction(EditLandmarkPresenter presenter0) {
    super(0);
    this.presenter = presenter0;
  }

  @Override public Unit invoke() {
    this.presenter.whenRouterReady(BundleKeySender.ZERO_INSTANCE);
    return Unit.INSTANCE;
  }
}
