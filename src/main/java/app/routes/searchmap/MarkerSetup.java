/*
 * SearchRoutesView action that shows routes for one Stretch's points, using the key, parent key
 * and flag of the RouteResultsHandler it was built from, which are read on each run.
 */
package app.routes.searchmap;

import app.model2.Stretch;
import app.tracking.PoiItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MarkerSetup extends Lambda<Unit> implements Function1<SearchRoutesView, Unit> {
    public final Stretch stretch;
    public final RouteResultsHandler params;

    public MarkerSetup(Stretch stretch, RouteResultsHandler searchRouteLoader) {
        super(1);
        this.stretch = stretch;
        this.params = searchRouteLoader;
    }

    @Override
    public Unit invoke(SearchRoutesView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The InvokeOffHandler continuation holds this object, so OffAction can later reach
        // params.id through it.
        RouteResultsHandler loader = this.params;
        // mask 14: all arguments after the points take their defaults
        receiver.showRoutesFor(loader.key, loader.parentKey, new PoiItem(this.stretch.points, 0, 0, 0, 14), this.params.flag, new InvokeOffHandler(this));
        return Unit.INSTANCE;
    }
}
