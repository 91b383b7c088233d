package app.repository;

import app.data.dlo.RouteWithDetails;

public final class SessionIdSelector<T, R> implements o4.a.w.e_2 {
    public static final SessionIdSelector INSTANCE = new SessionIdSelector<>();

    public SessionIdSelector() {
    }

    /**
     * Maps each RouteWithDetails to its sessionKey; the shared INSTANCE holds no state.
     */
    @Override
    public Object a(Object value) {
        RouteWithDetails it = (RouteWithDetails) value;
        w.a0.c.j.e(it, "it");
        return it.sessionKey;
    }
}
