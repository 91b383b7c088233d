/*
 * Declares four billing operations as RxJava types: two Completables, a Single list of
 * SubscriptionItem, and a Single Boolean for one item.
 */
package app.repository;

import app.model2.SubscriptionItem;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface BillingRepository {
    Completable getPurchaseFlow();

    Completable restorePurchases();

    Single<List<SubscriptionItem>> getSubscriptions();

    Single<Boolean> isSubscribed(SubscriptionItem subscriptionItem);
}
