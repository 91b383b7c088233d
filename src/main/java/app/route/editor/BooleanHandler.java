/*
 * One-argument Kotlin callback that unboxes a Boolean and queues SetFlagAction through the
 * presenter's whenViewReady, so the view's controls receive that value.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BooleanHandler extends Lambda implements Function1 {
  public final RecordPresenter presenter;
  public BooleanHandler(RecordPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Object invoke(Object obj) {
    // A null argument fails here with a NullPointerException.
    boolean booleanValue = (Boolean) obj;
    presenter.whenViewReady(new SetFlagAction(booleanValue));
    return Unit.INSTANCE;
  }
}
