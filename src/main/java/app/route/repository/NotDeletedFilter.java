package app.route.repository;

import app.data.dlo.RouteWithDetails;

/**
 * Despite its name, this keeps only routes without a recording stretch and never reads status.
 */
public final class NotDeletedFilter<T> implements o4.a.w.g {

    public static final NotDeletedFilter INSTANCE = new NotDeletedFilter<>();

    @Override
    public boolean a(Object parameter) {
        RouteWithDetails it = (RouteWithDetails) parameter;
        w.a0.c.j.e(it, "it");
        return !it.getHasRecordingStretch();
    }
}
