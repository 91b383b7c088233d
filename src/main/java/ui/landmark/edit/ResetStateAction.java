/*
 * Error callback for the landmark edit presenter. For any non-null ApiException it queues
 * DeviceRefreshAction.REFRESH_ONE through whenViewReady; ClearMediaHandler's invoke queues
 * REFRESH_TWO instead.
 */
package ui.landmark.edit;

import app.flavor.ApiException;

import kotlin.jvm.functions.Function1;
import unnamed.DeviceRefreshAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResetStateAction extends Lambda<Unit> implements Function1<ApiException, Unit> {
  public final EditLandmarkPresenter presenter;

  public Unit invoke(ApiException it) {
    Intrinsics.checkNotNullParameter(it, "it");
    presenter.whenViewReady(DeviceRefreshAction.REFRESH_ONE);
    return Unit.INSTANCE;
  }

  public ResetStateAction(EditLandmarkPresenter presenter0) {
    super(1);
    this.presenter = presenter0;
  }
}
