package app.ui.adapter;

import app.route.edit.filter.RouteFilterOption;
import w.a0.b.p;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * No-op default until onItemClick installs a listener. The boxed overload unboxes, so a null
 * Boolean throws NullPointerException.
 */
public final class DefaultOptionsSelectListener extends l implements p<RouteFilterOption, Boolean, t> {
    public static final DefaultOptionsSelectListener INSTANCE = new DefaultOptionsSelectListener();

    public DefaultOptionsSelectListener() {
        super(2);
    }

    @Override // w.a0.b.p
    public t invoke(RouteFilterOption routeFilterOption, Boolean bool) {
        invoke(routeFilterOption, bool.booleanValue());
        return t.a;
    }

    public final void invoke(RouteFilterOption routeFilterOption, boolean z) {
        j.e(routeFilterOption, "<anonymous parameter 0>");
    }
}
