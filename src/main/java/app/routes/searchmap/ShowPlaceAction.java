/*
 * Holds one TrackPoint and, when invoked with a SearchRoutesView, passes that point to showRoute.
 * Each point needs its own instance.
 */
package app.routes.searchmap;

import app.model2.TrackPoint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ShowPlaceAction extends Lambda implements Function1 {

    /**
     * Fixed at construction, so every invocation shows this same point.
     */
    public final TrackPoint point;

    public ShowPlaceAction(TrackPoint trackPoint) {
        super(1);
        this.point = trackPoint;
    }

    @Override
    public Object invoke(Object i) {
        SearchRoutesView view = (SearchRoutesView) i;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        view.showRoute(point);
        return Unit.INSTANCE;
    }
}
