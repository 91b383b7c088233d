/*
 * Same as NoOpBooleanAction: it unboxes the Boolean argument, throwing on null or on a wrong type,
 * and then returns Unit with no other effect.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpFlagAction extends Lambda implements Function1 {
  public static final NoOpFlagAction INSTANCE = new NoOpFlagAction();

  public NoOpFlagAction() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    ((Boolean) obj).booleanValue();
    return Unit.INSTANCE;
  }
}
