/*
 * Stateless mapper, shared through INSTANCE, from an ItemWithSyncState to the key of its first
 * route; StretchesSyncMapper uses it before removing local-only items.
 */
package app.route.repository;

import app.data.dlo.ItemWithSyncState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class RouteIdBindingMapper<T, R> implements Function {
    public static final RouteIdBindingMapper INSTANCE = new RouteIdBindingMapper<>();

    public RouteIdBindingMapper() {
    }

    @Override
    public Object apply(Object obj) {
        ItemWithSyncState itemWithSyncState = (ItemWithSyncState) obj;
        Intrinsics.checkNotNullParameter(itemWithSyncState, "it");
        return itemWithSyncState.firstRoute().key;
    }
}
