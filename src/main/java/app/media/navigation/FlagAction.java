/*
 * Two shared view actions, selected by index, that each hide one numbered item on a
 * RouteDetailView; showRoute picks between them for owned routes by the route's pinned and public
 * flags.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlagAction extends Lambda implements Function1 {
    public static final FlagAction HIDE_ACTION = new FlagAction(0);
    public static final FlagAction SHOW_ACTION = new FlagAction(1);
    public final int caseIndex;

    public FlagAction(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Index 0 (HIDE_ACTION) hides item 2 and index 1 (SHOW_ACTION) hides item 1. Any other
        // index fails at throw null with a NullPointerException.
        int i = this.caseIndex;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            RouteDetailView routeDetailView = (RouteDetailView) obj;
            Intrinsics.checkNotNullParameter(routeDetailView, "$receiver");
            routeDetailView.setItemVisible(1, false);
            return unit;
        }
        RouteDetailView routeDetailView2 = (RouteDetailView) obj;
        Intrinsics.checkNotNullParameter(routeDetailView2, "$receiver");
        routeDetailView2.setItemVisible(2, false);
        return unit;
    }
}
