/*
 * Holds one subscription product as seven immutable strings, each set once by the constructor and
 * read back unchanged through its getter; there is no other behaviour. No argument is checked, so
 * a null passes straight through to the matching getter.
 */
package billing.subscription.item;

/**
 * A subscription product as the billing data source gives it; BillingRepositoryImpl converts it to
 * and from app.model2.SubscriptionItem field by field, in this order.
 */
public final class SubscriptionItemBTO {
    private final String skuDetailsToken;
    private final String productId;
    private final String type;
    private final String price;
    private final String subscriptionPeriod;
    private final String title;
    private final String description;

    /**
     * All seven parameters are Strings, so the compiler cannot catch two of them swapped; callers
     * must pass them in the declared order, or the values land in the wrong fields.
     */
    public SubscriptionItemBTO(String skuDetailsToken, String productId, String type, String price,
                               String subscriptionPeriod, String title, String description) {
        this.skuDetailsToken = skuDetailsToken;
        this.productId = productId;
        this.type = type;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
        this.title = title;
        this.description = description;
    }

    public final String getSkuDetailsToken() {
        return skuDetailsToken;
    }

    public final String getProductId() {
        return productId;
    }

    public final String getType() {
        return type;
    }

    public final String getPrice() {
        return price;
    }

    public final String getSubscriptionPeriod() {
        return subscriptionPeriod;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }
}
