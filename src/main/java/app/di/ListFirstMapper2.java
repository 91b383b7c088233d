/*
 * Takes an Object, casts it to a raw List, and returns the list reversed through asReversed, for
 * example [4, 5] to [5, 4]. An argument that is not a List fails the cast.
 */
package app.di;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class ListFirstMapper2<T, R> implements Function {
    public static final ListFirstMapper2 INSTANCE = new ListFirstMapper2<>();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        return CollectionsKt.asReversed(list);
    }
}
