package ui.landmark.edit;

import unnamed.BundleKeySender;

import w.a0.c.l;
import w.t;

public final class SaveLandmarkAction extends l implements w.a0.b.a<t> {
  public final EditLandmarkPresenter presenter;

  public SaveLandmarkAction(EditLandmarkPresenter presenter0) {
    super(0);
    this.presenter = presenter0;
  }

  @Override public t invoke() {
    // Takes no input; it only hands BundleKeySender.ZERO_INSTANCE to the router.
    this.presenter.whenRouterReady(BundleKeySender.ZERO_INSTANCE);
    return t.a;
  }
}
