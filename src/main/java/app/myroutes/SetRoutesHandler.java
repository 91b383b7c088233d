/*
 * View action that passes the filter tag pairs built in buildFilterTags to
 * RouteListView2.setRoutes; the list it holds contains tags, not routes.
 */
package app.myroutes;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetRoutesHandler extends Lambda implements Function1 {

    public final List routes;

    public SetRoutesHandler(List list) {
        super(1);
        routes = list;
    }

    @Override
    public Object invoke(Object obj) {
        RouteListView2 showItem = (RouteListView2) obj;
        Intrinsics.checkNotNullParameter(showItem, "$receiver");
        showItem.setRoutes(routes);
        return Unit.INSTANCE;
    }
}
