package app.data.billing;

import billing.subscription.item.SubscriptionItemBTO;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * The billing data source under app.repository.BillingRepositoryImpl, resolved through
 * app.billing.BillingRepositorySelector.
 */
public interface BillingRepository {
    /**
     * Connects to the store.
     */
    Completable connect();

    /**
     * Ends the connection to the store.
     */
    Completable disconnect();

    /**
     * The subscription products the store offers.
     */
    Single<List<SubscriptionItemBTO>> querySkuDetails();

    /**
     * Buys the product; true when it was bought.
     */
    Single<Boolean> purchase(SubscriptionItemBTO item);
}
