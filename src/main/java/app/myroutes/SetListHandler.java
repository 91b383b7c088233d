/*
 * View action that passes a ready-made list of per-tab route lists to RouteListView2.setGroups;
 * refreshRoutes uses it when no id needs moving to the front.
 */
package app.myroutes;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetListHandler extends Lambda implements Function1 {

    public final List routes;

    public SetListHandler(List list) {
        super(1);
        routes = list;
    }

    @Override
    public Object invoke(Object obj) {
        RouteListView2 showItem = (RouteListView2) obj;
        Intrinsics.checkNotNullParameter(showItem, "$receiver");
        showItem.setGroups(routes);
        return Unit.INSTANCE;
    }
}
