/*
 * Holds a serializable purchase result: an id, a validity window, a client secret, an integer
 * amount and a currency. Every field is final, and every reference field is required to be
 * non-null. equals and hashCode cover all six fields. toString labels its output
 * PurchasePolicyResponse rather than the class name.
 */
package app.model2;

import java.io.Serializable;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseResponse implements Serializable {
    public final String id;
    public final Date validSince;
    public final Date validUntil;
    public final String clientSecret;
    public final int amount;
    public final String currency;

    /**
     * Throws on any null reference argument before assigning, so a built instance never holds a
     * null. validSince and validUntil are not checked against each other, so any order is
     * accepted.
     */
    public PurchaseResponse(String id, Date validSince, Date validUntil, String clientSecret, int amount, String currency) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(validSince, "validSince");
        Intrinsics.checkNotNullParameter(validUntil, "validUntil");
        Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.validSince = validSince;
        this.validUntil = validUntil;
        this.clientSecret = clientSecret;
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PurchasePolicyResponse(id=");
        builder.append(this.id).append(", validSince=").append(this.validSince).append(", validUntil=").append(this.validUntil).append(", clientSecret=").append(this.clientSecret).append(", amount=").append(this.amount).append(", currency=");
        return builder.append(this.currency).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order id, validSince, validUntil, clientSecret, amount,
        // currency. amount enters as a raw int with one multiply after it, so two responses that
        // differ only by an amount of 1 differ in hash by exactly 31.
        String id = this.id;
        int currencyHash = 0;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        Date date = this.validSince;
        int partial = (hash + (date != null ? date.hashCode() : 0)) * 31;
        date = this.validUntil;
        hash = (partial + (date != null ? date.hashCode() : 0)) * 31;
        String text = this.clientSecret;
        partial = (hash + (text != null ? text.hashCode() : 0)) * 31;
        partial = (partial + this.amount) * 31;
        text = this.currency;
        if (text != null) {
            currencyHash = text.hashCode();
        }

        return partial + currencyHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PurchaseResponse)) {
                return false;
            }

            PurchaseResponse other = (PurchaseResponse) o;
            // The dates are compared with Date.equals, which compares their millisecond values.
            // amount is compared as an int.
            if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.validSince, other.validSince) || !Intrinsics.areEqual(this.validUntil, other.validUntil) || !Intrinsics.areEqual(this.clientSecret, other.clientSecret) || this.amount != other.amount || !Intrinsics.areEqual(this.currency, other.currency)) {
                return false;
            }
        }

        return true;
    }
}
