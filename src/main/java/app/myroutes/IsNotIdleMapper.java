package app.myroutes;

import app.model.RecorderState;

/**
 * Maps recorder state to "a route is active".
 */
public final class IsNotIdleMapper<T, R> implements o4.a.w.e_2<RecorderState, Boolean> {

    public static final IsNotIdleMapper INSTANCE = new IsNotIdleMapper();

    public IsNotIdleMapper() {
    }

    @Override
    public Boolean a(RecorderState r1) {
        RecorderState it = r1;
        w.a0.c.j.e(it, "it");
        // Only IDLE counts as inactive; every other state gives true.
        return it != RecorderState.IDLE;
    }
}
