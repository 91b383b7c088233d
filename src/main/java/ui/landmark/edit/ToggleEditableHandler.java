/*
 * A Boolean callback that wraps the received value in an EditableSetter and queues it through the
 * presenter's whenViewReady. A null Boolean throws a NullPointerException when unboxed for the
 * constructor.
 */
package ui.landmark.edit;

import app.model2.CreateLandmarkRequest;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ToggleEditableHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final EditLandmarkPresenter presenter;
  public final List medias;

  public Unit invoke(Boolean it) {
    this.presenter.whenViewReady(new EditableSetter(it));
    return Unit.INSTANCE;
  }

  public ToggleEditableHandler(EditLandmarkPresenter presenter0, List medias0, CreateLandmarkRequest request0) {
    super(1);
    this.presenter = presenter0;
    this.medias = medias0;
  }
}
