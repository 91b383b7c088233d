/*
 * Callback that unboxes its Boolean and discards it; refreshPois passes it as the loading
 * callback, so that request shows no loading state.
 */
package app.route.editor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class IgnoreBooleanAction extends Lambda implements Function1 {
  public static final IgnoreBooleanAction ignoreBoolean = new IgnoreBooleanAction();

  public IgnoreBooleanAction() {
    super(1);
  }

  @Override
  public Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    return Unit.INSTANCE;
  }
}
