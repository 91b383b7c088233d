package app.map.controller;

import w.a0.c.j;
import w.t;

public final class CameraIdleListener implements e.f.a.b.j.b.c {
    public final w.a0.b.a<t> action;

    public CameraIdleListener(w.a0.b.a<t> action) {
        this.action = action;
    }

    /**
     * Runs the stored action each time the map calls a().
     */
    @Override
    public final void a() {
        j.d(this.action.invoke(), "invoke(...)");
    }
}
