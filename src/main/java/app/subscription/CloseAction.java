/*
 * Kotlin function object that closes the SubscriptionView it receives; it is stateless, so the
 * shared INSTANCE serves every caller.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda<Unit> implements Function1<SubscriptionView, Unit> {
  @Override
  public Unit invoke(SubscriptionView receiver) {
    receiver.close();
    return Unit.INSTANCE;
  }

  public CloseAction() {
    super(1);
  }

  public static final CloseAction INSTANCE = new CloseAction();
}
