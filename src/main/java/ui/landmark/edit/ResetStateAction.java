package ui.landmark.edit;

import app.flavor.ApiException;

import unnamed.DeviceRefreshAction;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class ResetStateAction extends l implements w.a0.b.l<ApiException, t> {
  public final EditLandmarkPresenter presenter;

  public t invoke(ApiException it) {
    j.e(it, "it");
    // Every ApiException takes the same path; its code and contents are not read.
    presenter.whenViewReady(DeviceRefreshAction.REFRESH_ONE);
    return t.a;
  }

  public ResetStateAction(EditLandmarkPresenter presenter0) {
    super(1);
    this.presenter = presenter0;
  }
}
