package app.landmarks.view;

import app.model.RecorderState;

// Maps the recorder state to whether a route is currently active.
public final class RouteActiveFilter<T, R> implements o4.a.w.e_2 {
    public static final RouteActiveFilter INSTANCE = new RouteActiveFilter();
    public RouteActiveFilter() {}

    @Override
    public Object a(Object t) {
        RecorderState it = (RecorderState) t;
        // Any state other than IDLE, null included, yields true.
        return it != RecorderState.IDLE;
    }
}
