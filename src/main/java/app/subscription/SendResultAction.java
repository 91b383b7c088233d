package app.subscription;

import android.os.Bundle;

import w.t;

/**
 * Hands the caller a bundle with "result" set to true. It is queued only after a successful
 * purchase.
 */
public final class SendResultAction extends w.a0.c.l implements w.a0.b.l<SubscriptionView, t> {
  @Override
  public t invoke(SubscriptionView receiver) {
    Bundle bundle = new Bundle();
    bundle.putBoolean(RESULT_KEY, true);
    receiver.putResult(bundle);
    return t.a;
  }

  public SendResultAction() {
    super(1);
  }

  public static final SendResultAction INSTANCE = new SendResultAction();

  private static final String RESULT_KEY = "result";
}
