/*
 * Reverses a list of route summaries for use as an RxJava Function, with one shared static
 * instance. Null input fails the parameter check.
 */
package app.di;

import app.model2.RouteSummary;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class AscendingListMapper<T, R> implements Function<List<RouteSummary>, List<? extends RouteSummary>> {
    public static final AscendingListMapper INSTANCE = new AscendingListMapper<>();

    @Override // io.reactivex.functions.Function
    public final List<? extends RouteSummary> apply(List<RouteSummary> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // asReversed returns a reversed view of the given list rather than sorting it, so [a, b,
        // c] reads as [c, b, a].
        return CollectionsKt.asReversed(list);
    }
}
