/*
 * Bridges the billing library's acknowledgement callback to an RxJava CompletableEmitter: response
 * code 0 completes it, and any other code fails it with a BillingException carrying that code and
 * the debug message.
 */
package app.billing;

import e.a.c.b.j.exception.BillingException;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

import io.reactivex.CompletableEmitter;

public final class BillingResultListener implements AcknowledgePurchaseResponseListener {
    public final CompletableEmitter emitter;

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            // Each signal is guarded by isDisposed, so a callback that arrives after the
            // subscriber has cancelled is dropped.
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        } else {
            if (!emitter.isDisposed()) {
                emitter.onError(new BillingException(billingResult.getResponseCode(), billingResult.getDebugMessage()));
            }
        }
    }

    public BillingResultListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }
}
