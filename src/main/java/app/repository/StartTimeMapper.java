/*
 * A function that null-checks the incoming Long, ignores its value, and returns the wrapped
 * StretchRecord's routeId as read at call time.
 */
package app.repository;

import app.data.dlo.StretchRecord;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class StartTimeMapper<T, R> implements Function {
    public final StretchRecord source;

    @Override
    public Object apply(Object value) {
        Long it = (Long) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.source.routeId;
    }

    public StartTimeMapper(StretchRecord stretchRecord) {
        this.source = stretchRecord;
    }
}
