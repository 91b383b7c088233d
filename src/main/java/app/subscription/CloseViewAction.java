/*
 * Stateless function that calls close on the given SubscriptionView; ErrorCloseHandler hands its
 * shared INSTANCE to whenRouterReady.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CloseViewAction extends Lambda<Unit> implements Function1<SubscriptionView, Unit> {
  @Override
  public Unit invoke(SubscriptionView receiver) {
    receiver.close();
    return Unit.INSTANCE;
  }

  public CloseViewAction() {
    super(1);
  }

  public static final CloseViewAction INSTANCE = new CloseViewAction();
}
