/*
 * A landmark success callback that only rejects a null landmark and otherwise ignores it. It
 * queues EditedFlagAction through whenRouterReady, so the result carries landmark_edited = true.
 */
package ui.landmark.edit;

import app.model2.Landmark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditedFlagHandler extends Lambda<Unit> implements Function1<Landmark, Unit> {
  public final EditLandmarkPresenter presenter;

  @Override public Unit invoke(Landmark it) {
    Intrinsics.checkNotNullParameter(it, "it");
    presenter.whenRouterReady(EditedFlagAction.INSTANCE);
    return Unit.INSTANCE;
  }

  public EditedFlagHandler(EditLandmarkPresenter presenter0) {
    super(1);
    this.presenter = presenter0;
  }
}
