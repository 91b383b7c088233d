/*
 * A function that only null-checks the Long it receives and always returns the label given at
 * construction. A non-Long input throws ClassCastException.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class LabelMapper<T, R> implements Function {
    public final String label;

    @Override
    public Object apply(Object value) {
        Long it = (Long) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.label;
    }

    public LabelMapper(String label) {
        this.label = label;
    }
}
