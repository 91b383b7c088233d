/*
 * Holds one purchasable subscription offer as seven strings: a token, product id, type, price,
 * period, title and description. Price and period are kept as text, so no arithmetic or date logic
 * applies to them here. Every field is final, non-null by annotation, and takes part in equality,
 * hashing and the text form.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Subscription item
 * @property skuDetailsToken subscription sku details token
 * @property productId product id of subscription item
 * @property type sku type
 * @property price price of subscription item
 * @property subscriptionPeriod subscription period
 * @property title title of subscription item
 * @property description description of subscription item
 */
public final class SubscriptionItem {

    /**
     * The token is one of the seven strings compared in equals, so two offers for the same product
     * with different tokens are unequal.
     */
    @NotNull
    public final String skuDetailsToken;

    @NotNull
    public final String productId;

    @NotNull
    public final String type;

    /**
     * price is stored as text, so equals compares it character by character; two prices equal in
     * value but written differently do not match.
     */
    @NotNull
    public final String price;

    @NotNull
    public final String subscriptionPeriod;

    @NotNull
    public final String title;

    @NotNull
    public final String description;

    public SubscriptionItem(@NotNull String skuDetailsToken, @NotNull String productId,
                            @NotNull String type, @NotNull String price,
                            @NotNull String subscriptionPeriod, @NotNull String title,
                            @NotNull String description) {
        this.skuDetailsToken = skuDetailsToken;
        this.productId = productId;
        this.type = type;
        this.price = price;
        this.subscriptionPeriod = subscriptionPeriod;
        this.title = title;
        this.description = description;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SubscriptionItem) {
                SubscriptionItem that = (SubscriptionItem) object;
                // Compares all seven strings in declaration order and stops at the first mismatch;
                // identity is checked before the type test.
                return Intrinsics.areEqual(this.skuDetailsToken, that.skuDetailsToken)
                        && Intrinsics.areEqual(this.productId, that.productId)
                        && Intrinsics.areEqual(this.type, that.type)
                        && Intrinsics.areEqual(this.price, that.price)
                        && Intrinsics.areEqual(this.subscriptionPeriod, that.subscriptionPeriod)
                        && Intrinsics.areEqual(this.title, that.title)
                        && Intrinsics.areEqual(this.description, that.description);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the seven string hashes with factor 31; a null field adds 0 rather than throwing.
        return (((((((this.skuDetailsToken != null ? this.skuDetailsToken.hashCode() : 0)
                * 31 + (this.productId != null ? this.productId.hashCode() : 0))
                * 31 + (this.type != null ? this.type.hashCode() : 0))
                * 31 + (this.price != null ? this.price.hashCode() : 0))
                * 31 + (this.subscriptionPeriod != null ? this.subscriptionPeriod.hashCode() : 0))
                * 31 + (this.title != null ? this.title.hashCode() : 0))
                * 31 + (this.description != null ? this.description.hashCode() : 0));
    }

    public String toString() {
        // Lists the fields as name=value pairs inside SubscriptionItem(...), in declaration order.
        return "SubscriptionItem(skuDetailsToken=" + this.skuDetailsToken
                + ", productId=" + this.productId
                + ", type=" + this.type
                + ", price=" + this.price
                + ", subscriptionPeriod=" + this.subscriptionPeriod
                + ", title=" + this.title
                + ", description=" + this.description + ")";
    }
}
