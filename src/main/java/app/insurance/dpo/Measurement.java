/*
 * Immutable pair of a value string and a unit string, printed as value, space, unit; for example
 * "12" and "km" print as "12 km". Equality and hashing use both strings by content.
 */
package app.insurance.dpo;

import kotlin.jvm.internal.Intrinsics;

public final class Measurement {
    public final String value;
    public final String unit;

    public Measurement(String value, String unit) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.value = value;
        this.unit = unit;
    }

    public String toString() {
        return this.value + ' ' + this.unit;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Measurement) {
                Measurement measurement = (Measurement) obj;
                if (Intrinsics.areEqual(this.value, measurement.value) && Intrinsics.areEqual(this.unit, measurement.unit)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * The hash is value's hash times 31 plus unit's hash, covering the same two fields that equals
     * compares.
     */
    public int hashCode() {
        String value = this.value;
        int i = 0;
        int hashCode = (value != null ? value.hashCode() : 0) * 31;
        String unit = this.unit;
        if (unit != null) {
            i = unit.hashCode();
        }
        return hashCode + i;
    }
}
