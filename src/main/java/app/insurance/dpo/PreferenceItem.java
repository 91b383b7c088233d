/*
 * Serializable, immutable record of one federation licence entry: the Federation object plus club
 * name, expiry, licence name and two licence numbers, all held as strings. Every constructor
 * argument is checked for null. equals, hashCode and toString all cover the six fields in
 * declaration order. The expiry is kept as raw text, so no date parsing or validation happens in
 * this class.
 */
package app.insurance.dpo;

import java.io.Serializable;

import app.model2.Federation;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceItem implements Serializable {
    /**
     * Equality of two items depends on Federation.equals. Java serialization of an item only
     * succeeds if the Federation instance it holds is itself serializable.
     */
    public final Federation federation;
    public final String clubName;
    /**
     * Stored exactly as given; nothing here parses it, so comparisons are plain string
     * comparisons.
     */
    public final String expiresAt;
    public final String licenseName;
    public final String numHere;
    public final String numInternational;

    /**
     * The null-check messages use snake_case names rather than the parameter names. A null
     * expiresAt, for example, is reported as expires_at.
     */
    public PreferenceItem(Federation federation, String clubName, String expiresAt, String licenseName, String numHere, String numInternational) {
        Intrinsics.checkNotNullParameter(federation, "federation");
        Intrinsics.checkNotNullParameter(clubName, "club_name");
        Intrinsics.checkNotNullParameter(expiresAt, "expires_at");
        Intrinsics.checkNotNullParameter(licenseName, "license_name");
        Intrinsics.checkNotNullParameter(numHere, "num_here");
        Intrinsics.checkNotNullParameter(numInternational, "num_international");
        this.federation = federation;
        this.clubName = clubName;
        this.expiresAt = expiresAt;
        this.licenseName = licenseName;
        this.numHere = numHere;
        this.numInternational = numInternational;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PreferenceItem) {
                PreferenceItem preferenceItem = (PreferenceItem) obj;
                if (Intrinsics.areEqual(this.federation, preferenceItem.federation) && Intrinsics.areEqual(this.clubName, preferenceItem.clubName) && Intrinsics.areEqual(this.expiresAt, preferenceItem.expiresAt) && Intrinsics.areEqual(this.licenseName, preferenceItem.licenseName) && Intrinsics.areEqual(this.numHere, preferenceItem.numHere) && Intrinsics.areEqual(this.numInternational, preferenceItem.numInternational)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Multiply-by-31 fold from federation first to numInternational last. Reordering the steps
     * changes the hash values but not which items are equal.
     */
    public int hashCode() {
        Federation federation = this.federation;
        int i = 0;
        int hashCode = (federation != null ? federation.hashCode() : 0) * 31;
        String clubName = this.clubName;
        int hashCode2 = (hashCode + (clubName != null ? clubName.hashCode() : 0)) * 31;
        String expiresAt = this.expiresAt;
        int hashCode3 = (hashCode2 + (expiresAt != null ? expiresAt.hashCode() : 0)) * 31;
        String licenseName = this.licenseName;
        int hashCode4 = (hashCode3 + (licenseName != null ? licenseName.hashCode() : 0)) * 31;
        String numHere = this.numHere;
        int hashCode5 = (hashCode4 + (numHere != null ? numHere.hashCode() : 0)) * 31;
        String numInternational = this.numInternational;
        if (numInternational != null) {
            i = numInternational.hashCode();
        }
        return hashCode5 + i;
    }

    /**
     * Labelled FederationDPO with snake_case keys, the same names as the constructor's null-check
     * messages, not the class or field names.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("FederationDPO(federation=");
        builder.append(this.federation);
        builder.append(", club_name=");
        builder.append(this.clubName);
        builder.append(", expires_at=");
        builder.append(this.expiresAt);
        builder.append(", license_name=");
        builder.append(this.licenseName);
        builder.append(", num_here=");
        builder.append(this.numHere);
        builder.append(", num_international=");
        return builder.append(this.numInternational).append(")").toString();
    }
}
