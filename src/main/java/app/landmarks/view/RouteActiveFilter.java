package app.landmarks.view;

import app.model.RecorderState;
import io.reactivex.functions.Function;

// Maps the recorder state to whether a route is currently active.
public final class RouteActiveFilter<T, R> implements Function {
    public static final RouteActiveFilter INSTANCE = new RouteActiveFilter();
    public RouteActiveFilter() {}

    @Override
    public Object apply(Object t) {
        RecorderState it = (RecorderState) t;
        // Any state other than IDLE, null included, yields true.
        return it != RecorderState.IDLE;
    }
}
