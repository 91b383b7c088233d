/*
 * A landmark success callback that hands BundleKeySender.ONE_INSTANCE to the presenter's
 * whenRouterReady. The landmark is never read, so a null one passes through. It takes the same
 * three constructor arguments as ClearMediaHandler and ToggleEditableHandler.
 */
package ui.landmark.edit;

import java.util.List;

import app.model2.CreateLandmarkRequest;
import app.model2.Landmark;

import kotlin.jvm.functions.Function1;
import unnamed.BundleKeySender;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveMediaHandler extends Lambda<Unit> implements Function1<Landmark, Unit> {
  public final EditLandmarkPresenter presenter;
  public final List medias;

  public Unit invoke(Landmark landmark) {
    this.presenter.whenRouterReady(BundleKeySender.ONE_INSTANCE);
    return Unit.INSTANCE;
  }

  public SaveMediaHandler(EditLandmarkPresenter presenter0, List medias0, CreateLandmarkRequest request0) {
    super(1);
    this.presenter = presenter0;
    this.medias = medias0;
  }
}
