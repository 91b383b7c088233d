/*
 * A Boolean callback that wraps the received value in a SetEditableAction and queues it through
 * the presenter's whenViewReady. A null Boolean fails when unboxed.
 */
package ui.landmark.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditableToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final EditLandmarkPresenter presenter;

  public Unit invoke(Boolean it) {
    this.presenter.whenViewReady(new SetEditableAction(it));
    return Unit.INSTANCE;
  }

  public EditableToggleHandler(EditLandmarkPresenter presenter0) {
    super(1);
    this.presenter = presenter0;
  }
}
