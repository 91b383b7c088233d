/*
 * Value type wrapping one string. Equality, hash and text form all come from that string alone, so
 * two instances holding equal strings, or both holding null, are equal and hash alike.
 */
package app.flavor;

import kotlin.jvm.internal.Intrinsics;

public final class Flavor {
    public final String value;

    public Flavor(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Flavor(value=" + this.value + ")";
    }

    @Override
    public int hashCode() {
        String value = this.value;
        // A null value hashes to 0, which keeps equal instances with null values consistent with
        // equals.
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Flavor) {
                Flavor other = (Flavor)o;
                if (Intrinsics.areEqual(this.value, other.value)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
