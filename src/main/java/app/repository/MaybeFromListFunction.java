/*
 * Turns a RouteWithDetails into a Flowable that emits each of its stretches in iteration order. An
 * empty stretch collection gives a Flowable that completes at once.
 */
package app.repository;

import app.data.dlo.RouteWithDetails;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MaybeFromListFunction<T, R> implements Function {
    public static final MaybeFromListFunction INSTANCE = new MaybeFromListFunction<>();

    @Override
    public Object apply(Object obj) {
        RouteWithDetails routeWithDetails = (RouteWithDetails) obj;
        Intrinsics.checkNotNullParameter(routeWithDetails, "it");
        return Flowable.fromIterable(routeWithDetails.stretches);
    }
}
