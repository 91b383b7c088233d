package app.route.unended;

import w.a.e_2;
import w.a0.c.x;

public final class UnendedRouteScreenFactory implements l4.a.i.a<UnendedRouteScreen> {
    @Override
    /* redirect to: app.route.unended.UnendedRoutePresenter */
    public e_2<? extends UnendedRouteScreen> a(String name) {
        // The name argument is ignored, so every request resolves to UnendedRoutePresenter.
        return x.a(UnendedRoutePresenter.class);
    }
}
