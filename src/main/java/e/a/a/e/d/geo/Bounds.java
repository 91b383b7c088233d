/*
 * Immutable rectangle defined by its northeast and southwest Coordinates, both required to be
 * non-null, with value equality over the two corners.
 */
package e.a.a.e.d.geo;

import kotlin.jvm.internal.Intrinsics;

final public class Bounds {

    public final Coordinate northeast;

    public final Coordinate southwest;

    public Bounds(final Coordinate northeast, final Coordinate southwest) {
        Intrinsics.checkNotNullParameter(northeast, "northeast");
        Intrinsics.checkNotNullParameter(southwest, "southwest");

        this.northeast = northeast;
        this.southwest = southwest;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Bounds)) {
            return false;
        }
        Bounds other = (Bounds) object;
        return Intrinsics.areEqual(northeast, other.northeast) && Intrinsics.areEqual(southwest, other.southwest);
    }

    @Override
    public int hashCode() {
        // Uses the same scheme as Coordinate, combining the corner hashes as northeast * 31 +
        // southwest, so swapping the corners usually changes the hash.
        return (northeast != null ? northeast.hashCode() : 0) * 31 + (southwest != null ? southwest.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PRBounds(northeast=" + northeast + ", southwest=" + southwest + ")";
    }
}
