/*
 * No-argument callback that does nothing and returns Unit; bindFlow passes its shared instance as
 * the completion handler.
 */
package app.route.editor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EmptyAction extends Lambda implements Function0 {
  public static final EmptyAction emptyAction = new EmptyAction();

  public EmptyAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }
}
