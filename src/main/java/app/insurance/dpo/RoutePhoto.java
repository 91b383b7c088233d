/*
 * Immutable record of one insurance policy. It holds an identifier, insurer name, start and
 * expiration dates, an integer price with a currency, an invoice, two condition texts, the insured
 * person as an InsuredPolicyDpo, and an emergency number. The constructor null-checks eight of the
 * eleven arguments: price is a primitive, and the two condition texts may be null. equals and
 * hashCode cover all eleven fields and delegate to InsuredPolicyDpo for the insured person, so two
 * policies match only when their insured details match as well.
 */
package app.insurance.dpo;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class RoutePhoto {
    /**
     * Filled from the constructor's id parameter; both the null-check message and toString call it
     * id.
     */
    public final String policyId;
    public final String insuranceName;
    public final Date initialDate;
    public final Date expirationDate;
    /**
     * A whole number; this class fixes no scale for it relative to currency.
     */
    public final int price;
    public final String currency;
    public final String invoice;
    /**
     * Not null-checked, like generalConditions, so equals and hashCode do take their null branches
     * for these two fields. Two policies with both values null compare equal, and a null adds 0 to
     * the hash.
     */
    public final String particularConditions;
    public final String generalConditions;
    public final InsuredPolicyDpo insured;
    public final String emergencyNumber;

    /**
     * Every reference argument except the two condition texts is rejected when null, each check
     * throwing before any field is set.
     */
    public RoutePhoto(String id, String insuranceName, Date initialDate, Date expirationDate, int price, String currency, String invoice, String particularConditions, String generalConditions, InsuredPolicyDpo insured, String emergencyNumber) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(insuranceName, "insuranceName");
        Intrinsics.checkNotNullParameter(initialDate, "initialDate");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(invoice, "invoice");
        Intrinsics.checkNotNullParameter(insured, "insured");
        Intrinsics.checkNotNullParameter(emergencyNumber, "emergencyNumber");
        this.policyId = id;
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

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RoutePhoto) {
                RoutePhoto rp = (RoutePhoto) obj;
                // Price is compared with == as a primitive. Every other field goes through
                // Intrinsics.areEqual, which treats two nulls as equal.
                if (Intrinsics.areEqual(this.policyId, rp.policyId) && Intrinsics.areEqual(this.insuranceName, rp.insuranceName) && Intrinsics.areEqual(this.initialDate, rp.initialDate) && Intrinsics.areEqual(this.expirationDate, rp.expirationDate) && this.price == rp.price && Intrinsics.areEqual(this.currency, rp.currency) && Intrinsics.areEqual(this.invoice, rp.invoice) && Intrinsics.areEqual(this.particularConditions, rp.particularConditions) && Intrinsics.areEqual(this.generalConditions, rp.generalConditions) && Intrinsics.areEqual(this.insured, rp.insured) && Intrinsics.areEqual(this.emergencyNumber, rp.emergencyNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String policyId = this.policyId;
        int i = 0;
        int hashCode = (policyId != null ? policyId.hashCode() : 0) * 31;
        String insuranceName = this.insuranceName;
        int hashCode2 = (hashCode + (insuranceName != null ? insuranceName.hashCode() : 0)) * 31;
        Date initialDate = this.initialDate;
        int hashCode3 = (hashCode2 + (initialDate != null ? initialDate.hashCode() : 0)) * 31;
        Date expirationDate = this.expirationDate;
        // Price enters the fold directly as its int value, between expirationDate and currency;
        // for example, a price of 100 adds 100 before the next multiply by 31.
        int hashCode4 = (((hashCode3 + (expirationDate != null ? expirationDate.hashCode() : 0)) * 31) + this.price) * 31;
        String currency = this.currency;
        int hashCode5 = (hashCode4 + (currency != null ? currency.hashCode() : 0)) * 31;
        String invoice = this.invoice;
        int hashCode6 = (hashCode5 + (invoice != null ? invoice.hashCode() : 0)) * 31;
        String particularConditions = this.particularConditions;
        int hashCode7 = (hashCode6 + (particularConditions != null ? particularConditions.hashCode() : 0)) * 31;
        String generalConditions = this.generalConditions;
        int hashCode8 = (hashCode7 + (generalConditions != null ? generalConditions.hashCode() : 0)) * 31;
        // Uses InsuredPolicyDpo.hashCode, which keeps the hash consistent with equals delegating
        // to the same class.
        InsuredPolicyDpo insuredPolicyDpo = this.insured;
        int hashCode9 = (hashCode8 + (insuredPolicyDpo != null ? insuredPolicyDpo.hashCode() : 0)) * 31;
        String emergencyNumber = this.emergencyNumber;
        if (emergencyNumber != null) {
            i = emergencyNumber.hashCode();
        }
        return hashCode9 + i;
    }

    public String toString() {
        // Labelled PolicyDPO(id=...) rather than with the class or field name; the nested insured
        // person prints through InsuredPolicyDpo.toString.
        StringBuilder builder = new StringBuilder("PolicyDPO(id=");
        builder.append(this.policyId);
        builder.append(", insuranceName=");
        builder.append(this.insuranceName);
        builder.append(", initialDate=");
        builder.append(this.initialDate);
        builder.append(", expirationDate=");
        builder.append(this.expirationDate);
        builder.append(", price=");
        builder.append(this.price);
        builder.append(", currency=");
        builder.append(this.currency);
        builder.append(", invoice=");
        builder.append(this.invoice);
        builder.append(", particularConditions=");
        builder.append(this.particularConditions);
        builder.append(", generalConditions=");
        builder.append(this.generalConditions);
        builder.append(", insured=");
        builder.append(this.insured);
        builder.append(", emergencyNumber=");
        return builder.append(this.emergencyNumber).append(")").toString();
    }
}
