package app.repository;

import billing.subscription.item.SubscriptionItemBTO;
import app.model2.SubscriptionItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Converts between SubscriptionItemBTO and SubscriptionItem field by field. The stateless mapper
 * field is only null-checked and never affects results.
 */
public final class BillingRepositoryImpl implements BillingRepository {
    public final app.data.billing.BillingRepository billingDataSource;
    public final PlaceholderHolder mapper;

    public BillingRepositoryImpl(app.data.billing.BillingRepository billingDataSource) {
        w.a0.c.j.e(billingDataSource, "billingDataSource");
        this.billingDataSource = billingDataSource;
        this.mapper = new PlaceholderHolder();
    }

    @Override
    public o4.a.a getPurchaseFlow() {
        return this.billingDataSource.disconnect();
    }

    @Override
    public o4.a.o<List<SubscriptionItem>> getSubscriptions() {
        o4.a.o map = this.billingDataSource.querySkuDetails().j(new o4.a.w.e_2() {
            @Override
            public Object a(Object list) {
                Iterable list2 = (List) list;
                w.a0.c.j.e(list2, "it");
                ArrayList arrayList = new ArrayList<>(o4.a.t.a.a.E(list2, 10));
                for (SubscriptionItemBTO item : (Iterable<SubscriptionItemBTO>) list2) {
                    // mapper is assigned in the constructor, so this check never throws.
                    Objects.requireNonNull(BillingRepositoryImpl.this.mapper);
                    w.a0.c.j.e(item, "subscription");
                    arrayList.add(new SubscriptionItem(item.getSkuDetailsToken(), item.getProductId(), item.getType(), item.getPrice(), item.getSubscriptionPeriod(), item.getTitle(), item.getDescription()));
                }
                return arrayList;
            }
        });
        w.a0.c.j.d(map, "billingDataSource.getAva\u2026riptionMapper.map(it) } }");
        return map;
    }

    @Override
    public o4.a.a restorePurchases() {
        return this.billingDataSource.connect();
    }

    @Override
    public o4.a.o<Boolean> isSubscribed(SubscriptionItem item) {
        w.a0.c.j.e(item, "item");
        app.data.billing.BillingRepository billingRepository = this.billingDataSource;
        Objects.requireNonNull(this.mapper);
        w.a0.c.j.e(item, "subscription");
        // Arguments follow the same field order used in getSubscriptions, so both conversions must
        // change together.
        return billingRepository.purchase(new SubscriptionItemBTO(item.skuDetailsToken, item.productId, item.type, item.price, item.subscriptionPeriod, item.title, item.description));
    }
}
