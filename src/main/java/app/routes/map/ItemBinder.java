package app.routes.map;

import app.model2.Stretch;
import app.util.PoiItem;

/**
 * Command for one stretch: starts a countdown over its points with the loader's term, limit and
 * force; the ContinuationAction passed along queues OffAction2 when run.
 */
public final class ItemBinder extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public final Stretch stretch;
    public final RouteLoader loader;

    public ItemBinder(Stretch stretch, RouteLoader routeLoader) {
        super(1);
        this.stretch = stretch;
        this.loader = routeLoader;
    }

    @Override
    public w.t invoke(Commands receiver) {
        Commands receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        RouteLoader routeLoader = this.loader;
        // mask 14: all arguments after the points take their defaults
        receiver2.startCountdown(routeLoader.searchTerm, routeLoader.limit, new PoiItem(this.stretch.points, 0, 0, 0, 14), this.loader.force, new ContinuationAction(this));
        return w.t.a;
    }
}
