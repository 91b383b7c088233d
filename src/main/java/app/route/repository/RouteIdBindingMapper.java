package app.route.repository;

import app.data.dlo.ItemWithSyncState;

public final class RouteIdBindingMapper<T, R> implements o4.a.w.e_2 {
    public static final RouteIdBindingMapper INSTANCE = new RouteIdBindingMapper<>();

    public RouteIdBindingMapper() {
    }

    /**
     * Maps a synced item to the key of its first route, which is matched against server ids.
     */
    @Override
    public Object a(Object obj) {
        ItemWithSyncState itemWithSyncState = (ItemWithSyncState) obj;
        w.a0.c.j.e(itemWithSyncState, "it");
        return itemWithSyncState.firstRoute().key;
    }
}
