/*
 * Returns a new RouteDetailPresenter on every b call, ignoring injector and scopeId. a() returns
 * BY_NEW.
 */
package app.filter.view;

public final class FilterScreenFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String scopeId) {
        return new RouteDetailPresenter();
    }
}
