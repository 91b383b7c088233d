/*
 * Carries one insurance policy as an immutable value. It holds an id and insurer name, a validity
 * date pair, an integer price with its currency, an invoice string, two optional condition texts,
 * the insured party and an emergency number. Every field is final and assigned once in the
 * constructor. equals, hashCode and toString each walk the fields in declaration order.
 */
package app.model2;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class Policy extends PolicyBase {
    public final String id;
    public final String insuranceName;
    public final Date initialDate;
    public final Date expirationDate;
    public final int price;
    public final String currency;
    public final String invoice;
    public final String particularConditions;
    public final String generalConditions;
    public final InsuredPolicy insured;
    public final String emergencyNumber;

    /**
     * Throws on a null id, insuranceName, initialDate, expirationDate, currency, invoice, insured
     * or emergencyNumber; only particularConditions and generalConditions may be null. Both Date
     * arguments are stored by reference, so a caller that later mutates one changes this policy's
     * equality and hash.
     */
    public Policy(String id, String insuranceName, Date initialDate, Date expirationDate, int price, String currency, String invoice, String particularConditions, String generalConditions, InsuredPolicy insured, String emergencyNumber) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(insuranceName, "insuranceName");
        Intrinsics.checkNotNullParameter(initialDate, "initialDate");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        Intrinsics.checkNotNullParameter(insured, "insured");
        Intrinsics.checkNotNullParameter(emergencyNumber, "emergencyNumber");
        this.id = id;
        this.insuranceName = insuranceName;
        this.initialDate = initialDate;
        this.expirationDate = expirationDate;
        this.price = price;
        this.currency = currency;
        this.invoice = invoice;
        this.particularConditions = particularConditions;
        this.generalConditions = generalConditions;
        this.insured = insured;
        this.emergencyNumber = emergencyNumber;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Policy(id=");
        builder.append(this.id).append(", insuranceName=").append(this.insuranceName).append(", initialDate=").append(this.initialDate).append(", expirationDate=").append(this.expirationDate).append(", price=").append(this.price).append(", currency=").append(this.currency).append(", invoice=").append(this.invoice).append(", particularConditions=").append(this.particularConditions).append(", generalConditions=").append(this.generalConditions).append(", insured=").append(this.insured).append(", emergencyNumber=");
        return builder.append(this.emergencyNumber).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Each step computes (total + fieldHash) * 31, with a null field giving 0. The locals
        // text, value, hash and partial only carry the running total. price is added as a raw int
        // with six multiplications after it, so two policies that differ only by a price of 1
        // differ in hash by 31^6, wrapping on int overflow.
        String text = this.id;
        int lastHash = 0;
        int hash = (text != null ? text.hashCode() : 0) * 31;
        String value = this.insuranceName;
        int partial = (hash + (value != null ? value.hashCode() : 0)) * 31;
        Date initialDate = this.initialDate;
        hash = (partial + (initialDate != null ? initialDate.hashCode() : 0)) * 31;
        Date expirationDate = this.expirationDate;
        hash = ((hash + (expirationDate != null ? expirationDate.hashCode() : 0)) * 31 + this.price) * 31;
        value = this.currency;
        partial = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.invoice;
        hash = (partial + (value != null ? value.hashCode() : 0)) * 31;
        value = this.particularConditions;
        partial = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.generalConditions;
        hash = (partial + (value != null ? value.hashCode() : 0)) * 31;
        InsuredPolicy insured = this.insured;
        hash = (hash + (insured != null ? insured.hashCode() : 0)) * 31;
        text = this.emergencyNumber;
        if (text != null) {
            lastHash = text.hashCode();
        }

        return hash + lastHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Policy)) {
                return false;
            }

            Policy other = (Policy) o;
            // price is compared as an int with !=. The other fields use a null-safe equals, so the
            // two optional condition texts match when both are null. Only the fields declared in
            // this class take part in the comparison.
            if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.insuranceName, other.insuranceName) || !Intrinsics.areEqual(this.initialDate, other.initialDate) || !Intrinsics.areEqual(this.expirationDate, other.expirationDate) || this.price != other.price || !Intrinsics.areEqual(this.currency, other.currency) || !Intrinsics.areEqual(this.invoice, other.invoice) || !Intrinsics.areEqual(this.particularConditions, other.particularConditions) || !Intrinsics.areEqual(this.generalConditions, other.generalConditions) || !Intrinsics.areEqual(this.insured, other.insured) || !Intrinsics.areEqual(this.emergencyNumber, other.emergencyNumber)) {
                return false;
            }
        }

        return true;
    }
}
