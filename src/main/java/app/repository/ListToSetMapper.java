package app.repository;

import java.util.HashSet;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Duplicates collapse and list order is lost. For example, [a, b, a] becomes {a, b}.
 */
public final class ListToSetMapper<T, R> implements o4.a.w.e_2 {
    public static final ListToSetMapper INSTANCE = new ListToSetMapper();

    public ListToSetMapper() {
    }

    @Override
    public Object a(Object value) {
        List it = (List) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return new HashSet<>(it);
    }
}
