package ui.landmark.edit;

import java.util.List;

import app.flavor.ApiException;
import app.model2.CreateLandmarkRequest;

import unnamed.DeviceRefreshAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ClearMediaHandler extends l implements w.a0.b.l<ApiException, t> {
  public final EditLandmarkPresenter presenter;
  public final List medias;

  /**
   * Any failure queues REFRESH_TWO, where ResetStateAction queues REFRESH_ONE; the exception's
   * contents are not read.
   */
  public t invoke(ApiException it) {
    j.e(it, "it");
    presenter.whenViewReady(DeviceRefreshAction.REFRESH_TWO);
    return t.a;
  }

  public ClearMediaHandler(EditLandmarkPresenter presenter0, List medias0, CreateLandmarkRequest request0) {
    super(1);
    this.presenter = presenter0;
    this.medias = medias0;
  }
}
