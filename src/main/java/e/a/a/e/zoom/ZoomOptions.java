/*
 * Immutable zoom settings: whether the move is animated, a padding, and whether to reset the
 * LatLng bounds, with a mask constructor that supplies defaults.
 */
package e.a.a.e.zoom;

final public class ZoomOptions {
    public final boolean animated;

    public final int padding;

    public final boolean resetLatLngBounds;

    // each set bit in mask replaces the matching argument with its default
    public ZoomOptions(boolean animated, int padding, boolean resetLatLngBounds, int mask) {
        // Bit 1 forces animated to true, bit 2 sets padding to 0 and bit 4 sets reset to false;
        // for example, mask 7 in the no-argument constructor yields animated true, padding 0 and
        // reset false, whatever false, 0 and false were passed.
        this.animated = (mask & 1) != 0 ? true : animated;
        this.padding = (mask & 2) != 0 ? 0 : padding;
        this.resetLatLngBounds = (mask & 4) != 0 ? false : resetLatLngBounds;
    }

    /**
     * Without resetting the bounds.
     */
    public ZoomOptions(boolean animated, int padding) {
        // Mask 4 keeps the given animated flag and padding.
        this(animated, padding, false, 4);
    }

    public ZoomOptions() {
        this(false, 0, false, 7);
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ZoomOptions)) {
            return false;
        }
        ZoomOptions other = (ZoomOptions) object;
        return animated == other.animated && padding == other.padding && resetLatLngBounds ==
                other.resetLatLngBounds;
    }

    @Override
    public int hashCode() {
        return ((animated ? 1 : 0) * 31 + padding) * 31 + (resetLatLngBounds ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ZoomOptions(animated=" + animated + ", padding=" + padding + ", resetLatLngBounds=" + resetLatLngBounds + ")";
    }
}
