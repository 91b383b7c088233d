/*
 * Adapts the app.data.billing.BillingRepository data source to the app-level BillingRepository by
 * delegating each call. Items are converted between SubscriptionItemBTO and SubscriptionItem field
 * by field, in the same seven-field order both ways. getSubscriptions maps the querySkuDetails
 * list into SubscriptionItems, and isSubscribed turns an item back into a BTO for purchase.
 * getPurchaseFlow and restorePurchases return the disconnect and connect results unchanged.
 */
package app.repository;

import billing.subscription.item.SubscriptionItemBTO;
import app.model2.SubscriptionItem;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class BillingRepositoryImpl implements BillingRepository {
    public final app.data.billing.BillingRepository billingDataSource;
    /**
     * An empty PlaceholderHolder is created per instance; the conversions only check that it is
     * non-null and copy the fields inline.
     */
    public final PlaceholderHolder mapper;

    public BillingRepositoryImpl(app.data.billing.BillingRepository billingDataSource) {
        Intrinsics.checkNotNullParameter(billingDataSource, "billingDataSource");
        this.billingDataSource = billingDataSource;
        this.mapper = new PlaceholderHolder();
    }

    @Override
    public Completable getPurchaseFlow() {
        return this.billingDataSource.disconnect();
    }

    @Override
    public Single<List<SubscriptionItem>> getSubscriptions() {
        Single map = this.billingDataSource.querySkuDetails().map(new Function() {
            @Override
            public Object apply(Object list) {
                Iterable list2 = (List) list;
                Intrinsics.checkNotNullParameter(list2, "it");
                // Capacity is the list's size when it is a Collection, else 10. The result keeps
                // the input's order and length, so an empty input gives an empty list.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                for (SubscriptionItemBTO item : (Iterable<SubscriptionItemBTO>) list2) {
                    Objects.requireNonNull(BillingRepositoryImpl.this.mapper);
                    Intrinsics.checkNotNullParameter(item, "subscription");
                    arrayList.add(new SubscriptionItem(item.getSkuDetailsToken(), item.getProductId(), item.getType(), item.getPrice(), item.getSubscriptionPeriod(), item.getTitle(), item.getDescription()));
                }
                return arrayList;
            }
        });
        // Throws NullPointerException if map() returned null, before the Single leaves this
        // method.
        Intrinsics.checkNotNullExpressionValue(map, "billingDataSource.getAva\u2026riptionMapper.map(it) } }");
        return map;
    }

    @Override
    public Completable restorePurchases() {
        return this.billingDataSource.connect();
    }

    @Override
    public Single<Boolean> isSubscribed(SubscriptionItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        app.data.billing.BillingRepository billingRepository = this.billingDataSource;
        Objects.requireNonNull(this.mapper);
        Intrinsics.checkNotNullParameter(item, "subscription");
        // The Boolean Single comes straight from the data source's purchase call; a null item
        // fails the parameter check before any call is made.
        return billingRepository.purchase(new SubscriptionItemBTO(item.skuDetailsToken, item.productId, item.type, item.price, item.subscriptionPeriod, item.title, item.description));
    }
}
