/*
 * Loads wish-list sync records from the CacheDao's database and pairs each one with the routes
 * stored under its key. A first pass over the cursor puts an empty list into an ArrayMap for every
 * key, and loadRoutesByKey then receives that map. A second pass builds one ItemWithSyncState per
 * row from the record and the list found under its key.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.ItemWithSyncState;
import app.data.dlo.RouteEntity;
import app.data.dlo.WishListRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class ItemGroupQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final CacheDao dao;

    public ItemGroupQuery(CacheDao dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        WishListRecord wishListRecord;
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, true, null);
        try {
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int secondKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int uploadedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploaded");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            // Rows with the same key share one list, and a NULL key also gets an entry, since
            // ArrayMap accepts null keys.
            ArrayMap<String, ArrayList<RouteEntity>> routesByKey = new ArrayMap<>();
            while (cursor.moveToNext()) {
                String key = cursor.getString(keyIndex);
                if (routesByKey.get(key) == null) {
                    routesByKey.put(key, new ArrayList<>());
                }
            }
            // This rewind lets the second loop begin at the first row again.
            cursor.moveToPosition(-1);
            this.dao.loadRoutesByKey(routesByKey);
            ArrayList<ItemWithSyncState> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The record is null only when every column is NULL; uploaded and deleted become
                // true for any non-zero stored value.
                if (cursor.isNull(keyIndex) && cursor.isNull(secondKeyIndex) && cursor.isNull(uploadedIndex) && cursor.isNull(deletedIndex)) {
                    wishListRecord = null;
                } else {
                    // the second key column is read but its value is not used
                    cursor.getString(secondKeyIndex);
                    wishListRecord = new WishListRecord(cursor.getString(keyIndex), cursor.getInt(uploadedIndex) != 0, cursor.getInt(deletedIndex) != 0);
                }
                // A key with no list in the map gets a fresh empty list, so the routes list is
                // never null.
                ArrayList<RouteEntity> routes = routesByKey.get(cursor.getString(keyIndex));
                if (routes == null) {
                    routes = new ArrayList<>();
                }
                result.add(new ItemWithSyncState(wishListRecord, routes));
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    @Override
    public void finalize() {
        this.statement.release();
    }
}
