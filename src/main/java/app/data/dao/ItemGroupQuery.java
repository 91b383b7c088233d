package app.data.dao;

import android.database.Cursor;

import app.data.dlo.ItemWithSyncState;
import app.data.dlo.RouteEntity;
import app.data.dlo.WishListRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Builds one ItemWithSyncState per cursor row, attaching the route list grouped under that row's
 * "key" value. The cursor is read twice: once to collect keys, once to build results.
 */
public class ItemGroupQuery implements Callable {
    public final k4.t.j statement;
    public final CacheDao dao;

    public ItemGroupQuery(CacheDao dao, k4.t.j statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        WishListRecord wishListRecord;
        Cursor cursor = k4.t.o.b.a(this.dao.database, this.statement, true, null);
        try {
            int keyIndex = k4.h.b.e_2.z(cursor, "key");
            int secondKeyIndex = k4.h.b.e_2.z(cursor, "key");
            int uploadedIndex = k4.h.b.e_2.z(cursor, "uploaded");
            int deletedIndex = k4.h.b.e_2.z(cursor, "deleted");
            k4.e.a<String, ArrayList<RouteEntity>> routesByKey = new k4.e.a<>();
            // First pass: each distinct key gets one empty list, so rows sharing a key also share
            // the same list.
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                if (routesByKey.get(key) == null) {
                    routesByKey.put(key, new ArrayList<>());
                }
            }
            // Rewinds so the second pass starts again at the first row; the first pass left the
            // cursor after the last row.
            cursor.moveToPosition(-1);
            // Runs only after the first pass, once the map holds every key read from the cursor.
            this.dao.fetchRoutesByKey(routesByKey);
            ArrayList<ItemWithSyncState> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // A row with all four columns NULL gives a null record but is still added, paired
                // with its key's routes.
                if (cursor.isNull(keyIndex) && cursor.isNull(secondKeyIndex) && cursor.isNull(uploadedIndex) && cursor.isNull(deletedIndex)) {
                    wishListRecord = null;
                } else {
                    // the second key column is read but its value is not used
                    cursor.getString(secondKeyIndex);
                    wishListRecord = new WishListRecord(cursor.getString(keyIndex), cursor.getInt(uploadedIndex) != 0, cursor.getInt(deletedIndex) != 0);
                }
                ArrayList<RouteEntity> routes = routesByKey.get(cursor.getString(keyIndex));
                // A key missing from the map falls back to a new empty list, so ItemWithSyncState
                // never gets a null route list.
                if (routes == null) {
                    routes = new ArrayList<>();
                }
                result.add(new ItemWithSyncState(wishListRecord, routes));
            }
            return result;
        } finally {
            // Closing in finally releases the cursor even when reading a row throws.
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.g();
    }
}
