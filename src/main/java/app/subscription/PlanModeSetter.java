/*
 * Function that sets a plan index on a SubscriptionControl, depending on which of its two shared
 * instances is used; readArguments chooses between them from a bundle flag.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlanModeSetter extends Lambda<Unit> implements Function1<SubscriptionControl, Unit> {
  public final int index;

  // Instance 0 selects plan index 1, instance 1 selects plan index 0.
  @Override
  public final Unit invoke(SubscriptionControl receiver) {
    int i = index;
    if (i != 0) {
      if (i != 1) {
        // Any index other than 0 or 1 reaches this line, and throw null raises a
        // NullPointerException.
        throw null;
      }
      receiver.setPlanIndex(0);
      return Unit.INSTANCE;
    }
    receiver.setPlanIndex(1);
    return Unit.INSTANCE;
  }

  public PlanModeSetter(int index) {
    super(1);
    this.index = index;
  }

  public static final PlanModeSetter PLAN_ZERO = new PlanModeSetter(0);
  public static final PlanModeSetter PLAN_ONE = new PlanModeSetter(1);
}
