package app.repository;

import app.model2.SubscriptionItem;
import java.util.List;

/**
 * Billing operations exposed to the app, bound to BillingRepositoryImpl by BillingRepositoryKey.
 */
public interface BillingRepository {
    o4.a.a getPurchaseFlow();

    o4.a.a restorePurchases();

    o4.a.o<List<SubscriptionItem>> getSubscriptions();

    o4.a.o<Boolean> isSubscribed(SubscriptionItem subscriptionItem);
}
