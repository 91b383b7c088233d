/*
 * One view action class covers twelve RouteDetailView updates, selected by an index given at
 * construction together with one argument. For indexes 0 and 3 the argument is the
 * RouteDetailPresenter and its photo lists are read. For every other index it is a Route whose
 * fields are read when the action runs, not when it is built. RouteDetailPresenter.showRoute
 * creates these in a fixed order to fill the screen.
 */
package app.media.navigation;

import app.model2.Poi;
import app.model2.Route;
import app.model.TrackStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class StateUpdate extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Read only when invoke runs, so a presenter argument shows its lists as they are at that
     * moment.
     */
    public final Object arg;

    public StateUpdate(int caseIndex, Object obj) {
        super(1);
        this.caseIndex = caseIndex;
        this.arg = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Defaults to true; cases 4, 5 and 6 clear it when their condition fails, and the other
        // cases ignore it.
        boolean flag = true;
        switch (this.caseIndex) {
            case 0:
                RouteDetailView routeDetailView = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
                // Passes the presenter's own list, which holds the route picture followed by the
                // visible POI picture URLs.
                routeDetailView.showNames(((RouteDetailPresenter) this.arg).photoPaths);
                return unit;
            case 1:
                RouteDetailView routeDetailView2 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView2, "$receiver");
                // Builds a new list of the POIs whose status is not DELETED, keeping their order;
                // a route whose POIs are all deleted shows an empty list.
                Iterable<Poi> pois = ((Route) this.arg).pois;
                ArrayList visiblePois = new ArrayList();
                for (Object poi : pois) {
                    if (((Poi) poi).status != TrackStatus.DELETED) {
                        visiblePois.add(poi);
                    }
                }
                routeDetailView2.showWaypoints(visiblePois);
                return unit;
            case 2:
                RouteDetailView routeDetailView3 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView3, "$receiver");
                String description = ((Route) this.arg).description;
                // A route without a description shows an empty string instead of null.
                if (description == null) {
                    description = "";
                }
                routeDetailView3.showMessage(description);
                return unit;
            case 3:
                RouteDetailView routeDetailView4 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView4, "$receiver");
                // Shows the presenter's stored photos with true as the second argument; showRoute
                // uses this only when that list is not empty.
                routeDetailView4.showRoutePoints(((RouteDetailPresenter) this.arg).photos, true);
                return unit;
            case 4:
                RouteDetailView routeDetailView5 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView5, "$receiver");
                // Marks the route edited only when it has a key, so a null key gives false.
                if (((Route) this.arg).key == null) {
                    flag = false;
                }
                routeDetailView5.setRouteEdited(flag);
                return unit;
            case 5:
                RouteDetailView routeDetailView6 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView6, "$receiver");
                Object routeArg = this.arg;
                // Save is enabled only for a public route that also has a key; a public route with
                // a null key gives false.
                if (!((Route) routeArg).isPublic || ((Route) routeArg).key == null) {
                    flag = false;
                }
                routeDetailView6.setSaveEnabled(flag);
                return unit;
            case 6:
                RouteDetailView routeDetailView7 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView7, "$receiver");
                // Item 0 is visible only when the route has an id.
                if (((Route) this.arg).id == null) {
                    flag = false;
                }
                routeDetailView7.setItemVisible(0, flag);
                return unit;
            case 7:
                RouteDetailView routeDetailView8 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView8, "$receiver");
                routeDetailView8.showWorkout(((Route) this.arg).picture);
                return unit;
            case 8:
                RouteDetailView routeDetailView9 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView9, "$receiver");
                routeDetailView9.showWarning(((Route) this.arg).name);
                return unit;
            case 9:
                RouteDetailView routeDetailView10 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView10, "$receiver");
                routeDetailView10.showAccess(((Route) this.arg).category);
                return unit;
            case 10:
                RouteDetailView routeDetailView11 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView11, "$receiver");
                routeDetailView11.showRouteCategory(((Route) this.arg).difficulty);
                return unit;
            case 11:
                RouteDetailView routeDetailView12 = (RouteDetailView) obj;
                Intrinsics.checkNotNullParameter(routeDetailView12, "$receiver");
                routeDetailView12.showRouteType(((Route) this.arg).type);
                return unit;
            // An index outside 0 to 11 reaches throw null and fails with a NullPointerException.
            default:
                throw null;
        }
    }
}
