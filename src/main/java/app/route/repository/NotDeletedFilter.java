/*
 * Keeps a route only if it has no recording stretch. getMyRoutes uses this predicate to leave out
 * routes that are still being recorded.
 */
package app.route.repository;

import app.data.dlo.RouteWithDetails;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;

public final class NotDeletedFilter<T> implements Predicate {

    public static final NotDeletedFilter INSTANCE = new NotDeletedFilter<>();

    @Override
    public boolean test(Object parameter) {
        RouteWithDetails it = (RouteWithDetails) parameter;
        Intrinsics.checkNotNullParameter(it, "it");
        return !it.hasRecordingStretch();
    }
}
