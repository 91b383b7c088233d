/*
 * Function that shows the captured presenter's routeGroups on a MapView through setGroups.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetGroupsAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    /**
     * Presenter whose routeGroups are read when the action runs.
     */
    public final RoutesListPresenter $this_whenDrawingEnd;

    public SetGroupsAction(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The field is read at run time, not at construction, so if it is reassigned in between,
        // the newer value is shown.
        receiver.setGroups(this.$this_whenDrawingEnd.routeGroups);
    }
}
