/*
 * RxJava error handler that replaces any Throwable with Kotlin's shared empty list, so a failed
 * list request emits no items instead of failing the stream.
 */
package app.repository;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class EmptyListOnError<T, R> implements Function {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    public EmptyListOnError() {
    }

    @Override
    public Object apply(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        return EmptyList.INSTANCE;
    }
}
