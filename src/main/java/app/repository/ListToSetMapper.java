/*
 * Shared RxJava mapping step that turns an emitted List into a HashSet, dropping duplicates and
 * order; for example a list of a, b, a yields a set of two.
 */
package app.repository;

import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class ListToSetMapper<T, R> implements Function {
    public static final ListToSetMapper INSTANCE = new ListToSetMapper();

    public ListToSetMapper() {
    }

    @Override
    public Object apply(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new HashSet<>(it);
    }
}
