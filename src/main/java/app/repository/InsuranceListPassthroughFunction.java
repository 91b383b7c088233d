/*
 * Identity function that casts the incoming value to a List, checks it is non-null and returns the
 * same list, so flattenAsFlowable emits its elements one by one.
 */
package app.repository;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InsuranceListPassthroughFunction<T, R> implements Function {
    public static final InsuranceListPassthroughFunction INSTANCE = new InsuranceListPassthroughFunction<>();

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return list;
    }
}
