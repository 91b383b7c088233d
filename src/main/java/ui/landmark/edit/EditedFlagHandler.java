package ui.landmark.edit;

import app.model2.Landmark;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class EditedFlagHandler extends l implements w.a0.b.l<Landmark, t> {
  public final EditLandmarkPresenter presenter;

  @Override public t invoke(Landmark it) {
    // The landmark is only checked; the result is the same for every landmark received.
    j.e(it, "it");
    presenter.whenRouterReady(EditedFlagAction.INSTANCE);
    return t.a;
  }

  public EditedFlagHandler(EditLandmarkPresenter presenter0) {
    super(1);
    this.presenter = presenter0;
  }
}
