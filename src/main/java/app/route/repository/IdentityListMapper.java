/*
 * Returns the list it receives, after a non-null check, so flattenAsFlowable can emit that list's
 * elements one by one.
 */
package app.route.repository;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class IdentityListMapper<T, R> implements Function {
    public static final IdentityListMapper INSTANCE = new IdentityListMapper<>();

    @Override
    public Object apply(Object parameter) {
        List it = (List) parameter;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
