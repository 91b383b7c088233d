/*
 * A shared, stateless function that returns the List it receives unchanged after Kotlin's null
 * check; a non-List input throws ClassCastException.
 */
package app.repository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class ListIdentity<T, R> implements Function {
    public static final ListIdentity INSTANCE = new ListIdentity<>();

    @Override
    public Object apply(Object list) {
        List it = (List) list;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
