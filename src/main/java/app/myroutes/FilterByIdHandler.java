/*
 * View action that refreshRoutes builds when an id is given. It rebuilds the two already filtered
 * and sorted tab lists so that routes whose id equals routeId come first, followed by the
 * remaining routes in their existing order. The result goes to RouteListView2.setGroups. The
 * presenter and boxed id given to the constructor are not stored; only the primitive id and the
 * lists are kept.
 */
package app.myroutes;

import app.model2.RouteSummary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

// Moves the routes with the given id to the front of each tab's list
public final class FilterByIdHandler extends Lambda implements Function1 {

    public final long routeId;
    public final List routeLists;

    @Override
    public Object invoke(Object obj) {
        RouteListView2 showItem = (RouteListView2) obj;
        Intrinsics.checkNotNullParameter(showItem, "$receiver");
        // New lists receive the output, and the lists passed in are only read.
        List groups = CollectionsKt.mutableListOf(new List[]{new ArrayList(), new ArrayList()});
        long l = routeId;
        Collection filteredList = new ArrayList();
        for (Object element : (Iterable) routeLists.get(0)) {
            Long wanted = ((RouteSummary) element).id;
            // A route with a null id never matches, so it lands in the trailing group.
            boolean matches = wanted != null && wanted == l;
            if (matches) {
                filteredList.add(element);
            }
        }
        ((List) groups.get(0)).addAll(0, filteredList);
        // Example: ids [3, 7, 3] with routeId 3 give [3, 3] from the pass above, and this pass
        // appends [7], giving [3, 3, 7].
        long l2 = routeId;
        Collection destination = new ArrayList();
        for (Object element2 : (Iterable) routeLists.get(0)) {
            Long wanted2 = ((RouteSummary) element2).id;
            // This test is the exact complement of the match test, so every route appears exactly
            // once in the rebuilt list.
            boolean matches2 = wanted2 == null || wanted2 != l2;
            if (matches2) {
                destination.add(element2);
            }
        }
        ((List) groups.get(0)).addAll(destination);
        long l3 = routeId;
        Collection filteredList2 = new ArrayList();
        for (Object element3 : (Iterable) routeLists.get(1)) {
            Long wanted3 = ((RouteSummary) element3).id;
            boolean matches3 = wanted3 != null && wanted3 == l3;
            if (matches3) {
                filteredList2.add(element3);
            }
        }
        ((List) groups.get(1)).addAll(0, filteredList2);
        long l4 = routeId;
        Collection destination2 = new ArrayList();
        for (Object element4 : (Iterable) routeLists.get(1)) {
            Long wanted4 = ((RouteSummary) element4).id;
            boolean matches4 = wanted4 == null || wanted4 != l4;
            if (matches4) {
                destination2.add(element4);
            }
        }
        ((List) groups.get(1)).addAll(destination2);
        showItem.setGroups(groups);
        return Unit.INSTANCE;
    }

    public FilterByIdHandler(long j, List list, MyRoutesPresenter myRoutesPresenter, Long l) {
        super(1);
        routeId = j;
        routeLists = list;
    }
}
