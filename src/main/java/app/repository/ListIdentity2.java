/*
 * A shared identity function for Lists: it null-checks the input and returns that same List, and a
 * non-List input fails the cast.
 */
package app.repository;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class ListIdentity2<T, R> implements Function {
    public static final ListIdentity2 INSTANCE = new ListIdentity2<>();

    @Override
    public Object apply(Object list) {
        List it = (List) list;
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
