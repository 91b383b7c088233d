/*
 * Shared RxJava mapping step that reads the phash field from each StretchRecord;
 * NonNullFieldFilter tests that same field, so applying it first keeps null values out of this
 * step.
 */
package app.repository;

import app.data.dlo.StretchRecord;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class LocationSelector<T, R> implements Function {
    public static final LocationSelector INSTANCE = new LocationSelector();

    public LocationSelector() {
    }

    @Override
    public Object apply(Object value) {
        StretchRecord it = (StretchRecord) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.phash;
    }
}
