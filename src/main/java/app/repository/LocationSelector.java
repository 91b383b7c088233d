package app.repository;

import app.data.dlo.StretchRecord;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects a StretchRecord's phash. The result is null for records that lack one.
 */
public final class LocationSelector<T, R> implements o4.a.w.e_2 {
    public static final LocationSelector INSTANCE = new LocationSelector();

    public LocationSelector() {
    }

    @Override
    public Object a(Object value) {
        StretchRecord it = (StretchRecord) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.phash;
    }
}
