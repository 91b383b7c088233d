/*
 * Address type with no state: every comparison inside equals is between constants, so the result
 * depends only on the type of the other object.
 */
package app.data.geo;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

// All values of this address are constants, so any two instances are equal.
public final class Address2 {
    /**
     * False for null or any object that is not an Address2; requireNonNull cannot throw here
     * because instanceof has already excluded null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Address2) {
                Objects.requireNonNull((Address2) obj);
                if (Double.compare(0.0, 0.0) == 0 && Double.compare(0.0, 0.0) == 0
                        && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)
                        && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)
                        && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)
                        && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Every term is zero, since Double.hashCode(0.0) is 0, so every instance hashes to 0.
     */
    @Override
    public int hashCode() {
        return ((((((((Double.hashCode(0.0) * 31 + Double.hashCode(0.0)) * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31
                + 0) * 31 + 0) * 31 + 0) * 31 + 0;
    }

    /**
     * Returns one constant text with zero coordinates and null for the eight other parts, labelled
     * Address.
     */
    @Override
    public String toString() {
        return "Address(latitude=0.0, longitude=0.0, locale=null, adminArea=null, countryCode=null, countryName=null, featureName=null, locality=null, subAdminArea=null, subLocality=null)";
    }
}
