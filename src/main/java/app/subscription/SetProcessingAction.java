package app.subscription;

import w.t;

/**
 * Forwards the in-flight purchase flag to the control's processing state.
 */
public final class SetProcessingAction extends w.a0.c.l implements w.a0.b.l<SubscriptionControl, t> {
  public final boolean processing;

  public SetProcessingAction(boolean processing) {
    super(1);
    this.processing = processing;
  }

  @Override
  public t invoke(SubscriptionControl receiver) {
    receiver.setProcessing(this.processing);
    return t.a;
  }
}
