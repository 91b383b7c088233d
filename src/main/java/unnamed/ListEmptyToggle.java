package unnamed;

import app.profile.myprofile.RouteView;
import java.util.List;

/**
 * Target must be a List, and its contents are read on each call rather than when this is built.
 */
public final class ListEmptyToggle extends w.a0.c.l implements w.a0.b.l {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        w.t tVar = w.t.a;
        switch (kind) {
            case 0:
                RouteView routeView = (RouteView) obj;
                w.a0.c.j.e(routeView, "$receiver");
                // Example: a list of three items gives setPosition(true, 3).
                routeView.setPosition(true, ((List) target).size());
                return tVar;
            case 1:
                RouteView routeView2 = (RouteView) obj;
                w.a0.c.j.e(routeView2, "$receiver");
                // Example: an empty list gives setPosition(false, 0), and any non-empty list gives
                // (true, 0).
                routeView2.setPosition(((List) target).isEmpty() ^ true, 0);
                return tVar;
        }
        throw null;
    }

    public ListEmptyToggle(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
