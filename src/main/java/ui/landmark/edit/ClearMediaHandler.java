/*
 * Error callback for the landmark edit presenter. For any non-null ApiException it queues
 * DeviceRefreshAction.REFRESH_TWO through whenViewReady.
 */
package ui.landmark.edit;

import java.util.List;

import app.flavor.ApiException;
import app.model2.CreateLandmarkRequest;

import kotlin.jvm.functions.Function1;
import unnamed.DeviceRefreshAction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ClearMediaHandler extends Lambda<Unit> implements Function1<ApiException, Unit> {
  public final EditLandmarkPresenter presenter;
  public final List medias;

  /**
   * The exception only has to be non-null; its code and other contents never affect which action
   * is queued.
   */
  public Unit invoke(ApiException it) {
    Intrinsics.checkNotNullParameter(it, "it");
    presenter.whenViewReady(DeviceRefreshAction.REFRESH_TWO);
    return Unit.INSTANCE;
  }

  public ClearMediaHandler(EditLandmarkPresenter presenter0, List medias0, CreateLandmarkRequest request0) {
    super(1);
    this.presenter = presenter0;
    this.medias = medias0;
  }
}
