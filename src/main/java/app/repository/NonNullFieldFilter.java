/*
 * Shared RxJava predicate that keeps only StretchRecords whose phash is set; records with a null
 * phash are dropped from the stream, while a null record itself fails the parameter check.
 */
package app.repository;

import app.data.dlo.StretchRecord;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Predicate;

public final class NonNullFieldFilter<T> implements Predicate {
    public static final NonNullFieldFilter INSTANCE = new NonNullFieldFilter();

    public NonNullFieldFilter() {
    }

    @Override
    public boolean test(Object value) {
        StretchRecord it = (StretchRecord) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.phash != null;
    }
}
