/*
 * Stateless function that calls close on a SubscriptionView, the same call CloseAction makes; a
 * single shared INSTANCE is kept.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAction extends Lambda<Unit> implements Function1<SubscriptionView, Unit> {
  @Override
  public Unit invoke(SubscriptionView receiver) {
    receiver.close();
    return Unit.INSTANCE;
  }

  public DismissAction() {
    super(1);
  }

  public static final DismissAction INSTANCE = new DismissAction();
}
