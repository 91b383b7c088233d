/*
 * Reverses a list of route summaries for use as an RxJava Function, through one shared static
 * instance. Null input fails the parameter check.
 */
package app.di;

import app.model2.RouteSummary;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class DescendingListMapper<T, R> implements Function<List<RouteSummary>, List<? extends RouteSummary>> {
    public static final DescendingListMapper INSTANCE = new DescendingListMapper<>();

    @Override // io.reactivex.functions.Function
    public final List<? extends RouteSummary> apply(List<RouteSummary> list) {
        Intrinsics.checkNotNullParameter(list, "it");
        // asReversed gives a reversed view and does not sort, so [x, y, z] is read back as [z, y,
        // x].
        return CollectionsKt.asReversed(list);
    }
}
