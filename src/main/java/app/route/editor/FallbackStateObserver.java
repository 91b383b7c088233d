/*
 * Stores each route emitted by the owning FallbackRouteSource's chain as the presenter's active
 * track, overwriting any earlier value.
 */
package app.route.editor;

import app.model2.Route;
import io.reactivex.functions.Consumer;

public final class FallbackStateObserver<T> implements Consumer {
    public final FallbackRouteSource owner;

    public FallbackStateObserver(FallbackRouteSource fallbackRouteSource) {
        this.owner = fallbackRouteSource;
    }

    @Override
    public void accept(Object obj) {
        this.owner.presenter.activeTrack = (Route) obj;
    }
}
