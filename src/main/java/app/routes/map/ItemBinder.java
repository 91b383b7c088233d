/*
 * Commands action that starts a countdown over one Stretch's points, using the search term, limit
 * and force flag of the RouteLoader it was built from.
 */
package app.routes.map;

import app.model2.Stretch;
import app.tracking.PoiItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemBinder extends Lambda<Unit> implements Function1<Commands, Unit> {
    public final Stretch stretch;
    public final RouteLoader loader;

    public ItemBinder(Stretch stretch, RouteLoader routeLoader) {
        super(1);
        this.stretch = stretch;
        this.loader = routeLoader;
    }

    @Override
    public Unit invoke(Commands receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The ContinuationAction keeps a reference to this binder, so OffAction2 can later reach
        // loader.id through it.
        RouteLoader routeLoader = this.loader;
        // mask 14: all arguments after the points take their defaults
        receiver.startCountdown(routeLoader.searchTerm, routeLoader.limit, new PoiItem(this.stretch.points, 0, 0, 0, 14), this.loader.force, new ContinuationAction(this));
        return Unit.INSTANCE;
    }
}
