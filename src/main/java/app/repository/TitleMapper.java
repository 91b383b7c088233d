/*
 * A function that only null-checks the Long it receives and always returns the title given at
 * construction. A non-Long input throws ClassCastException.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class TitleMapper<T, R> implements Function {
    public final String title;

    @Override
    public Object apply(Object value) {
        Long it = (Long) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.title;
    }

    public TitleMapper(String title) {
        this.title = title;
    }
}
