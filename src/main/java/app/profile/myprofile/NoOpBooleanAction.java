/*
 * Boolean callback that discards its value. It unboxes the argument, which throws on null or on a
 * non-Boolean, and returns Unit without touching any view.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanAction extends Lambda implements Function1 {
  public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction();

  public NoOpBooleanAction() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    return Unit.INSTANCE;
  }
}
