/*
 * Function over a String that asks a RouteSyncRepository held in first to upload changes for the
 * route and details of a RouteWithDetails held in second. It returns whatever uploadRouteChanges
 * returns, and kinds 0 and 1 do the same.
 */
package unnamed;

import app.repository.RouteSyncRepository;
import app.data.dlo.RouteWithDetails;
import o4.a.w.e_2;

public final class SearchMapper<T, R> implements e_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override
    public final Object a(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                w.a0.c.j.e(str, "it");
                // route and details are read from second at call time, not captured when the
                // instance is built.
                return ((RouteSyncRepository) first).uploadRouteChanges(str, ((RouteWithDetails) second).route, ((RouteWithDetails) second).details);
            case 1:
                String str2 = (String) obj;
                w.a0.c.j.e(str2, "it");
                return ((RouteSyncRepository) first).uploadRouteChanges(str2, ((RouteWithDetails) second).route, ((RouteWithDetails) second).details);
        }
        throw null;
    }

    public SearchMapper(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
