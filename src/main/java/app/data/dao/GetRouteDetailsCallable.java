/*
 * Builds a list of routes with their stretches and points from one query, in two passes over the
 * same cursor. The first pass collects every distinct non-null route id into two LongSparseArray
 * maps holding empty lists. The DAO's loadStretchesForRoutes and loadPoisForRoutes are then handed
 * those maps. The second pass turns each row into a RouteEntity paired with the lists stored for
 * its id. Column positions are resolved by name before any row is read, so a missing column throws
 * at once; the cursor is closed in finally, and the query is released only from finalize.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.ItemExtra;
import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.data.dlo.UserRecord;
import app.model.ActivityType;
import app.model.TrackSource;
import app.model.TrackStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class GetRouteDetailsCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final CacheDao dao;

    public GetRouteDetailsCallable(CacheDao dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The query runs once here, and both passes below read the same result set.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, true, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int parentKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parentKey");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int versionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "version");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int sourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "source");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int isPublicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPublic");
            int isPinnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPinned");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int difficultyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "difficulty");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int pictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "picture");
            int userKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userkey");
            int userNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
            int userPictureIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userpicture");
            int duplicateKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            // Relation lists per route id, filled by the relation loaders.
            LongSparseArray<ArrayList<StretchRecord>> stretchesByRouteId = new LongSparseArray<>(10);
            LongSparseArray<ArrayList<ItemExtra>> itemsByRouteId = new LongSparseArray<>(10);
            // In the first pass, each row adds an empty list for its id only if none exists yet,
            // so an id repeated on several rows gets one list, and rows with a NULL id are
            // skipped. Example: ids 4, 4, 9 leave keys 4 and 9.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long routeId = cursor.getLong(idIndex);
                    if (stretchesByRouteId.get(routeId) == null) {
                        stretchesByRouteId.put(routeId, new ArrayList<>());
                    }
                }
                // The same per-row check is repeated for the point map, so both maps end up with
                // the same key set.
                if (!cursor.isNull(idIndex)) {
                    long routeId = cursor.getLong(idIndex);
                    if (itemsByRouteId.get(routeId) == null) {
                        itemsByRouteId.put(routeId, new ArrayList<>());
                    }
                }
            }
            // Rewinds to before the first row so the second moveToNext loop starts at row 0 again;
            // without it, the second pass would see no rows.
            cursor.moveToPosition(-1);
            // Both loaders are called once, with every id already collected and before any
            // RouteWithDetails is built, so the lists read in the second pass are the ones these
            // calls received.
            this.dao.loadStretchesForRoutes(stretchesByRouteId);
            this.dao.loadPoisForRoutes(itemsByRouteId);
            // The list is presized to the row count; one entry is added per row, so duplicated ids
            // produce duplicated entries.
            ArrayList<RouteWithDetails> routes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RouteEntity routeEntity;
                // A row in which every listed column is NULL yields a null RouteEntity, but a
                // RouteWithDetails is still added for it.
                if (cursor.isNull(idIndex) && cursor.isNull(keyIndex) && cursor.isNull(parentKeyIndex) && cursor.isNull(statusIndex) && cursor.isNull(versionIndex) && cursor.isNull(typeIndex) && cursor.isNull(sourceIndex) && cursor.isNull(timeIndex) && cursor.isNull(latitudeIndex) && cursor.isNull(longitudeIndex) && cursor.isNull(categoryIndex) && cursor.isNull(isPublicIndex) && cursor.isNull(isPinnedIndex) && cursor.isNull(nameIndex) && cursor.isNull(difficultyIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(pictureIndex) && cursor.isNull(duplicateKeyIndex) && cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex)) {
                    routeEntity = null;
                } else {
                    Long id;
                    Long time;
                    Double latitude;
                    Double longitude;
                    Integer isPublicValue;
                    Boolean isPublic;
                    Boolean isPinned;
                    Integer isPinnedValue;
                    UserRecord userRecord;
                    if (cursor.isNull(idIndex)) {
                        id = null;
                    } else {
                        id = Long.valueOf(cursor.getLong(idIndex));
                    }
                    String key = cursor.getString(keyIndex);
                    String parentKey = cursor.getString(parentKeyIndex);
                    TrackStatus status = this.dao.converter.stringToRecordStatus(cursor.getString(statusIndex));
                    // version is read as a primitive int with no NULL check, unlike the nullable
                    // columns around it.
                    int version = cursor.getInt(versionIndex);
                    TrackSource type = this.dao.converter.stringToRouteType(cursor.getString(typeIndex));
                    String source = cursor.getString(sourceIndex);
                    if (cursor.isNull(timeIndex)) {
                        time = null;
                    } else {
                        time = Long.valueOf(cursor.getLong(timeIndex));
                    }
                    Date date = this.dao.converter.longToDate(time);
                    if (cursor.isNull(latitudeIndex)) {
                        latitude = null;
                    } else {
                        latitude = Double.valueOf(cursor.getDouble(latitudeIndex));
                    }
                    if (cursor.isNull(longitudeIndex)) {
                        longitude = null;
                    } else {
                        longitude = Double.valueOf(cursor.getDouble(longitudeIndex));
                    }
                    ActivityType category = this.dao.converter.stringToRouteCategory(cursor.getString(categoryIndex));
                    // difficulty starts as null and is replaced only when its column holds a
                    // value.
                    Integer difficulty = null;
                    // Integer flags become Booleans: NULL maps to null, 0 to false and any other
                    // number to true, so 2 gives true.
                    if (cursor.isNull(isPublicIndex)) {
                        isPublicValue = null;
                    } else {
                        isPublicValue = Integer.valueOf(cursor.getInt(isPublicIndex));
                    }
                    if (isPublicValue == null) {
                        isPublic = null;
                    } else {
                        isPublic = Boolean.valueOf(isPublicValue.intValue() != 0);
                    }
                    if (cursor.isNull(isPinnedIndex)) {
                        isPinnedValue = null;
                    } else {
                        isPinnedValue = Integer.valueOf(cursor.getInt(isPinnedIndex));
                    }
                    if (isPinnedValue == null) {
                        isPinned = null;
                    } else {
                        isPinned = Boolean.valueOf(isPinnedValue.intValue() != 0);
                    }
                    String name = cursor.getString(nameIndex);
                    if (!cursor.isNull(difficultyIndex)) {
                        difficulty = Integer.valueOf(cursor.getInt(difficultyIndex));
                    }
                    String description = cursor.getString(descriptionIndex);
                    String picture = cursor.getString(pictureIndex);
                    // The second "key" column is read but not used.
                    cursor.getString(duplicateKeyIndex);
                    // The nested user record is created when at least one of its three columns is
                    // non-null, so a row with only a user name still gets a UserRecord with a null
                    // key and picture.
                    if (cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex)) {
                        userRecord = null;
                    } else {
                        userRecord = new UserRecord(cursor.getString(userKeyIndex), cursor.getString(userNameIndex), cursor.getString(userPictureIndex));
                    }
                    // This is a positional constructor call, so the argument order must match
                    // RouteEntity's parameters.
                    routeEntity = new RouteEntity(id, key, parentKey, status, version, type, source, date, latitude, longitude, category, isPublic, isPinned, name, difficulty, description, picture, userRecord);
                }
                // Rows with the same id receive the same list instance from the map, not copies; a
                // NULL id, or an id missing from the map, gets a new empty list.
                ArrayList<StretchRecord> stretches = cursor.isNull(idIndex) ? null : stretchesByRouteId.get(cursor.getLong(idIndex));
                if (stretches == null) {
                    stretches = new ArrayList<>();
                }
                // For the point list, the list returned is the one created in the first pass,
                // which stays empty unless something filled it in between.
                ArrayList<ItemExtra> items = cursor.isNull(idIndex) ? null : itemsByRouteId.get(cursor.getLong(idIndex));
                if (items == null) {
                    items = new ArrayList<>();
                }
                routes.add(new RouteWithDetails(routeEntity, stretches, items));
            }
            // An empty result set returns an empty list, never null.
            return routes;
        } finally {
            cursor.close();
        }
    }

    /**
     * query.release() runs only when this callable is garbage-collected.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
