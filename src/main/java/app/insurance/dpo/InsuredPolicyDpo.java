/*
 * Immutable holder for a person's first and last name, email, birth date and phone number, with
 * value equality, hashing and a readable string. The constructor rejects null for all five fields
 * through Kotlin's parameter checks. As a result, equals and hashCode always compare and hash real
 * values, and their null branches are never taken for instances built here.
 */
package app.insurance.dpo;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class InsuredPolicyDpo {
    public final String firstName;
    public final String lastName;
    public final String email;
    public final Date birthDate;
    public final String phoneNumber;

    /**
     * Each check throws as soon as it meets a null argument, before any field is assigned, so a
     * partly filled object is never produced.
     */
    public InsuredPolicyDpo(String firstName, String lastName, String email, Date birthDate, String phoneNumber) {
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.birthDate = birthDate;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Identity returns true at once. Otherwise the other object must be an InsuredPolicyDpo whose
     * five fields all match in declaration order, and the birth date is compared through
     * Date.equals, that is by its millisecond instant.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InsuredPolicyDpo) {
                InsuredPolicyDpo insuredPolicyDpo = (InsuredPolicyDpo) obj;
                if (Intrinsics.areEqual(this.firstName, insuredPolicyDpo.firstName) && Intrinsics.areEqual(this.lastName, insuredPolicyDpo.lastName) && Intrinsics.areEqual(this.email, insuredPolicyDpo.email) && Intrinsics.areEqual(this.birthDate, insuredPolicyDpo.birthDate) && Intrinsics.areEqual(this.phoneNumber, insuredPolicyDpo.phoneNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields with the usual multiply-by-31 step in the same order equals compares them,
     * so equal objects get equal hashes; int overflow simply wraps.
     */
    public int hashCode() {
        String firstName = this.firstName;
        int i = 0;
        int hashCode = (firstName != null ? firstName.hashCode() : 0) * 31;
        String lastName = this.lastName;
        int hashCode2 = (hashCode + (lastName != null ? lastName.hashCode() : 0)) * 31;
        String email = this.email;
        int hashCode3 = (hashCode2 + (email != null ? email.hashCode() : 0)) * 31;
        Date birthDate = this.birthDate;
        int hashCode4 = (hashCode3 + (birthDate != null ? birthDate.hashCode() : 0)) * 31;
        String phoneNumber = this.phoneNumber;
        if (phoneNumber != null) {
            i = phoneNumber.hashCode();
        }
        return hashCode4 + i;
    }

    public String toString() {
        // The prefix spells InsuredPolicyDPO with upper-case DPO, which differs from the class
        // name; searches in logs need that spelling.
        StringBuilder builder = new StringBuilder("InsuredPolicyDPO(firstName=");
        builder.append(this.firstName);
        builder.append(", lastName=");
        builder.append(this.lastName);
        builder.append(", email=");
        builder.append(this.email);
        builder.append(", birthDate=");
        builder.append(this.birthDate);
        builder.append(", phoneNumber=");
        return builder.append(this.phoneNumber).append(")").toString();
    }
}
