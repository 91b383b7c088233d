/*
 * Serializable value object with final fields: an insurance id, an optional plan and day count, a
 * start date, and a name, phone number and email. The constructor rejects nulls for five of the
 * seven fields. equals, hashCode and toString all walk the same seven fields in the same order, so
 * two instances with equal fields act as the same map key.
 */
package e.a.b.d.f.y.payment;

import java.io.Serializable;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentBoughtData implements Serializable {
    public final String email;
    /**
     * Nullable: the constructor does not check days, and hashCode counts a null here as 0.
     */
    public final Integer days;
    public final String insuranceId;
    public final Date initialDate;
    public final String name;
    public final String phoneNumber;
    /**
     * Also nullable, like days; plan is the only String field the constructor lets through as
     * null.
     */
    public final String plan;

    /**
     * All five checks run before any field is set, so a null insuranceId, initialDate, name,
     * phoneNumber or email throws and no instance is built.
     */
    public PaymentBoughtData(String insuranceId, String plan, Integer days, Date initialDate, String name, String phoneNumber, String email) {
        Intrinsics.checkNotNullParameter(insuranceId, "insuranceId");
        Intrinsics.checkNotNullParameter(initialDate, "initialDate");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(email, "email");
        this.insuranceId = insuranceId;
        this.plan = plan;
        this.days = days;
        this.initialDate = initialDate;
        this.name = name;
        this.phoneNumber = phoneNumber;
        this.email = email;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PaymentBoughtData) {
                PaymentBoughtData paymentBoughtData = (PaymentBoughtData) obj;
                // Intrinsics.areEqual is null-safe, so two instances that both have a null plan or
                // days still compare equal.
                if (Intrinsics.areEqual(this.insuranceId, paymentBoughtData.insuranceId) && Intrinsics.areEqual(this.plan, paymentBoughtData.plan) && Intrinsics.areEqual(this.days, paymentBoughtData.days) && Intrinsics.areEqual(this.initialDate, paymentBoughtData.initialDate) && Intrinsics.areEqual(this.name, paymentBoughtData.name) && Intrinsics.areEqual(this.phoneNumber, paymentBoughtData.phoneNumber) && Intrinsics.areEqual(this.email, paymentBoughtData.email)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String insuranceId = this.insuranceId;
        int i = 0;
        // Standard 31-multiplier fold in constructor order: h = ((((((insuranceId*31 + plan)*31 +
        // days)*31 + initialDate)*31 + name)*31 + phoneNumber)*31 + email). Int overflow wraps
        // silently, and null terms count as 0; reordering these steps changes every hash.
        int i2 = (insuranceId != null ? insuranceId.hashCode() : 0) * 31;
        String plan = this.plan;
        int i3 = (i2 + (plan != null ? plan.hashCode() : 0)) * 31;
        Integer days = this.days;
        int i4 = (i3 + (days != null ? days.hashCode() : 0)) * 31;
        Date initialDate = this.initialDate;
        int i5 = (i4 + (initialDate != null ? initialDate.hashCode() : 0)) * 31;
        String name = this.name;
        int i6 = (i5 + (name != null ? name.hashCode() : 0)) * 31;
        String phoneNumber = this.phoneNumber;
        int i7 = (i6 + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
        String email = this.email;
        if (email != null) {
            i = email.hashCode();
        }
        return i7 + i;
    }

    @Override
    public String toString() {
        // Nulls print as the text null, as in plan=null, days=null.
        StringBuilder builder = new StringBuilder("PaymentBoughtData(insuranceId=");
        builder.append(this.insuranceId);
        builder.append(", plan=");
        builder.append(this.plan);
        builder.append(", days=");
        builder.append(this.days);
        builder.append(", initialDate=");
        builder.append(this.initialDate);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", phoneNumber=");
        builder.append(this.phoneNumber);
        builder.append(", email=");
        return builder.append(this.email).append(")").toString();
    }
}
