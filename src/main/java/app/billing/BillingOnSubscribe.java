/*
 * Starts a purchase acknowledgement when the Completable is subscribed, using the client currently
 * held by the PlayBilling connection; a BillingResultListener then completes or fails the emitter.
 * With no client, it fails at once with a BillingException.
 */
package app.billing;

import e.a.c.b.j.exception.BillingException;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import billing.client.BillingClient;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;

public final class BillingOnSubscribe implements CompletableOnSubscribe {
    public final PlayBilling connection;
    public final AcknowledgePurchaseParams billingClient;

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        BillingClient client = connection.billingClient;
        if (client != null) {
            client.acknowledgePurchase(billingClient, new BillingResultListener(emitter));
        } else {
            // Skips signalling a subscriber that has already disposed.
            if (!emitter.isDisposed()) {
                emitter.onError(new BillingException(0, ""));
            }
        }
    }

    public BillingOnSubscribe(PlayBilling connection, AcknowledgePurchaseParams billingClient) {
        this.connection = connection;
        this.billingClient = billingClient;
    }
}
