package app.repository;

import app.data.dlo.StretchRecord;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps only StretchRecords whose phash is set; records with a null phash are dropped.
 */
public final class NonNullFieldFilter<T> implements o4.a.w.g {
    public static final NonNullFieldFilter INSTANCE = new NonNullFieldFilter();

    public NonNullFieldFilter() {
    }

    @Override
    public boolean a(Object value) {
        StretchRecord it = (StretchRecord) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.phash != null;
    }
}
