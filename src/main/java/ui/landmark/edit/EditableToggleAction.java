/*
 * A Boolean callback that queues an EditableStateAction holding the received value through the
 * presenter's whenViewReady.
 */
package ui.landmark.edit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EditableToggleAction extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final EditLandmarkPresenter presenter;

  /**
   * The Boolean is unboxed for the constructor, so a null value throws a NullPointerException.
   */
  @Override public Unit invoke(Boolean editable) {
    presenter.whenViewReady(new EditableStateAction(editable));
    return Unit.INSTANCE;
  }

  public EditableToggleAction(EditLandmarkPresenter presenter0) {
    super(1);
    presenter = presenter0;
  }
}
