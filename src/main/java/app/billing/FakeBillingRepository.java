package app.billing;

import app.data.billing.BillingRepository;
import billing.subscription.item.SubscriptionItemBTO;

import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;

/**
 * Stand-in for the Google Play billing data source, which cannot run here (no Play Store): it
 * offers no products and no purchase succeeds, so the account stays unpaid. What the account may
 * do is still read from the server (GET user/me/subscription, UserRepositoryImpl.refreshSubscription).
 */
public final class FakeBillingRepository implements BillingRepository {

    @Override
    public Completable connect() {
        return Completable.complete();
    }

    @Override
    public Completable disconnect() {
        return Completable.complete();
    }

    @Override
    public Single<List<SubscriptionItemBTO>> querySkuDetails() {
        return Single.just(Collections.<SubscriptionItemBTO>emptyList());
    }

    @Override
    public Single<Boolean> purchase(SubscriptionItemBTO item) {
        return Single.just(false);
    }
}
