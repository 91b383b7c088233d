/*
 * Stateless action that builds a Bundle holding true under the "result" key and passes it to the
 * view's putResult; the presenter runs it through whenRouterReady after a successful purchase.
 */
package app.subscription;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SendResultAction extends Lambda<Unit> implements Function1<SubscriptionView, Unit> {
  @Override
  public Unit invoke(SubscriptionView receiver) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(RESULT_KEY, true);
    receiver.putResult(bundle);
    return Unit.INSTANCE;
  }

  public SendResultAction() {
    super(1);
  }

  public static final SendResultAction INSTANCE = new SendResultAction();

  private static final String RESULT_KEY = "result";
}
