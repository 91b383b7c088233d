package ui.landmark.edit;

import java.util.List;

import app.model2.CreateLandmarkRequest;
import app.model2.Landmark;

import unnamed.BundleKeySender;

import w.a0.c.l;
import w.t;

public final class SaveMediaHandler extends l implements w.a0.b.l<Landmark, t> {
  public final EditLandmarkPresenter presenter;
  public final List medias;

  /**
   * The landmark is not read; every success sends BundleKeySender.ONE_INSTANCE, whatever medias
   * holds.
   */
  public t invoke(Landmark landmark) {
    this.presenter.whenRouterReady(BundleKeySender.ONE_INSTANCE);
    return t.a;
  }

  public SaveMediaHandler(EditLandmarkPresenter presenter0, List medias0, CreateLandmarkRequest request0) {
    super(1);
    this.presenter = presenter0;
    this.medias = medias0;
  }
}
