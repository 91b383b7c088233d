/*
 * Builds a new Bundle from the presenter's current filters and passes it to
 * ClientCallbacks.showRoute.
 */
package app.routes.map;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterBundleAction extends Lambda<Unit> implements Function1<ClientCallbacks, Unit> {
    public final RoutesMapPresenter $receiver;

    public FilterBundleAction(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.$receiver = routesMapPresenter;
    }

    @Override
    public Unit invoke(ClientCallbacks clientCallbacks) {
        Bundle bundle = new Bundle();
        // Filters are read at invoke time, not at construction, so any change made to the
        // presenter's filters before this runs is included.
        bundle.putSerializable("filter", this.$receiver.filters);
        // The filter_type flag is always true from this action.
        bundle.putBoolean("filter_type", true);
        clientCallbacks.showRoute(bundle);
        return Unit.INSTANCE;
    }
}
