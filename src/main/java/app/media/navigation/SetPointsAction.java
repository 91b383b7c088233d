/*
 * View action that hands its stored list to the view's showChartItems, passing the same list
 * object it was built with.
 */
package app.media.navigation;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SetPointsAction extends Lambda implements Function1 {

    public final ArrayList points;

    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
        // No copy is made, so the view receives any changes made to the list before the action
        // runs.
        routeDetailView.showChartItems(this.points);
        return Unit.INSTANCE;
    }

    public SetPointsAction(ArrayList points) {
        super(1);
        this.points = points;
    }

}
