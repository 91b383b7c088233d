/*
 * Describes one map marker: its Coordinate, title, id, click listener, centering flag, z-index and
 * an icon given as an int, a Bitmap or a Drawable. Two full constructors set the fields directly.
 * The shorter constructors fill gaps through mask constructors, where bits 16, 32 and 64 replace
 * the listener, centering and z-index with defaults. The int-icon path defaults the listener to
 * MarkerDefaultListener and the bitmap path to NoOpClickAction, and both simply return Unit.
 * Equality and hashing cover all nine fields.
 */
package e.a.a.e.d.geo;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final public class Marker {
    public final Coordinate position;

    public final String title;

    /**
     * icon, iconBitmap, iconDrawable and zIndex are mutable and all take part in equals and
     * hashCode, so changing them changes how the marker compares and hashes.
     */
    public Integer icon;

    public Bitmap iconBitmap;

    public Drawable iconDrawable;

    public final String id;

    public final Function0<Unit> onClickListener;

    public final boolean center;

    public int zIndex;

    /**
     * In the int-icon constructor the bitmap and drawable start null, and the int is boxed into
     * icon.
     */
    public Marker(final Coordinate position, final String title, final int icon, final String id, final Function0<Unit> onClickListener,
            final boolean center, final int zIndex) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.position = position;
        this.title = title;
        this.icon = icon;
        this.iconBitmap = null;
        this.iconDrawable = null;
        this.id = id;
        this.onClickListener = onClickListener;
        this.center = center;
        this.zIndex = zIndex;
    }

    /**
     * Only position, title, id and the listener are checked here; any of the three icon fields may
     * be null.
     */
    public Marker(final Coordinate position, final String title, final Integer icon, final Bitmap iconBitmap, final Drawable iconDrawable,
            final String id, final Function0<Unit> onClickListener, final boolean center, final int zIndex) {
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.position = position;
        this.title = title;
        this.icon = icon;
        this.iconBitmap = iconBitmap;
        this.iconDrawable = iconDrawable;
        this.id = id;
        this.onClickListener = onClickListener;
        this.center = center;
        this.zIndex = zIndex;
    }

    /**
     * With the default listener (MarkerDefaultListener), not centered, on layer 2.
     */
    public Marker(final Coordinate position, final String title, final int icon, final String id) {
        // Mask 112 sets bits 16, 32 and 64, so the placeholder arguments here (null, false, 0) are
        // all replaced before the full constructor sees them.
        this(position, title, icon, id, null, false, 0, 112);
    }

    /**
     * A bitmap marker with the default listener (NoOpClickAction), not centered, on layer 2.
     */
    public Marker(final Coordinate position, final String title, final Bitmap iconBitmap, final String id) {
        // The same mask 112 on the bitmap path, whose defaults are resolved inside the mask
        // constructor itself.
        this(position, title, iconBitmap, id, null, false, 0, 112);
    }

    // each set bit in mask replaces the matching argument with its default
    public Marker(final Coordinate position, final String title, final int icon, final String id, Function0 onClickListener,
            final boolean center, final int zIndex, int mask) {
        // Example: mask 64 with center true and zIndex 5 keeps the given listener and centering
        // but sets zIndex to 2. With bit 16 clear, a null listener fails the check in the
        // delegated constructor.
        this(position, title, icon, id, (mask & 16) != 0 ? MarkerDefaultListener.INSTANCE : onClickListener, (mask & 32) != 0 ? false : center,
                (mask & 64) != 0 ? 2 : zIndex);
    }

    // each set bit in mask replaces the matching argument with its default
    public Marker(final Coordinate position, final String title, final Bitmap iconBitmap, final String id, Function0 onClickListener,
            final boolean center, final int zIndex, int mask) {
        // Defaults are resolved before the checks run, so a null listener passed with bit 16 set
        // is accepted.
        Function0 listener = (mask & 16) != 0 ? NoOpClickAction.INSTANCE : onClickListener;
        boolean centered = (mask & 32) != 0 ? false : center;
        int layer = (mask & 64) != 0 ? 2 : zIndex;
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(title, "title");
        // Unlike the int path, this path requires a non-null bitmap, and icon is left null.
        Intrinsics.checkNotNullParameter(iconBitmap, "iconBitmap");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(listener, "onClickListener");
        this.position = position;
        this.title = title;
        this.icon = null;
        this.iconBitmap = iconBitmap;
        this.iconDrawable = null;
        this.id = id;
        this.onClickListener = listener;
        this.center = centered;
        this.zIndex = layer;
    }

    @Override
    public boolean equals(final Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Marker)) {
            return false;
        }
        Marker other = (Marker) object;
        // Listeners are compared with equals, so markers that share a default listener singleton
        // can be equal.
        return Intrinsics.areEqual(position, other.position) && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(icon, other.icon) && Intrinsics.areEqual(iconBitmap, other.iconBitmap)
                && Intrinsics.areEqual(iconDrawable, other.iconDrawable) && Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(onClickListener, other.onClickListener) && center ==
                other.center && zIndex == other.zIndex;
    }

    @Override
    public int hashCode() {
        // Folds the nine fields in declaration order with multiplier 31; center contributes 1 or
        // 0.
        return ((((((((position != null ? position.hashCode() : 0) * 31 + (title != null ? title.hashCode() : 0)) * 31
                + (icon != null ? icon.hashCode() : 0)) * 31 + (iconBitmap != null ? iconBitmap.hashCode() : 0)) * 31
                + (iconDrawable != null ? iconDrawable.hashCode() : 0)) * 31 + (id != null ? id.hashCode() : 0)) * 31
                + (onClickListener != null ? onClickListener.hashCode() : 0)) * 31 + (center ? 1 : 0)) * 31 + zIndex;
    }

    @Override
    public String toString() {
        return "PRMarker(position=" + position + ", title=" + title + ", iconInt=" + icon + ", iconBitmap=" + iconBitmap + ", iconDrawable=" +
                iconDrawable + ", id=" + id + ", onClickListener=" + onClickListener + ", center=" + center + ", zIndex=" + zIndex + ")";
    }
}
