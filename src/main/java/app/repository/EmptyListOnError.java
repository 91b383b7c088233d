package app.repository;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Replaces any Throwable with an empty list, so callers get an empty list instead of the error.
 */
public final class EmptyListOnError<T, R> implements o4.a.w.e_2 {
    public static final EmptyListOnError INSTANCE = new EmptyListOnError();

    public EmptyListOnError() {
    }

    @Override
    public Object a(Object value) {
        Intrinsics.checkNotNullParameter((Throwable) value, "it");
        return EmptyList.INSTANCE;
    }
}
