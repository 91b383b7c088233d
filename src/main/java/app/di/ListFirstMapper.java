/*
 * Casts its Object argument to a raw List and returns a reversed view of it through asReversed, so
 * [1, 2, 3] becomes [3, 2, 1]. A non-List argument fails the cast.
 */
package app.di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class ListFirstMapper<T, R> implements Function {
    public static final ListFirstMapper INSTANCE = new ListFirstMapper<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return CollectionsKt.asReversed(list);
    }
}
