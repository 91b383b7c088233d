/*
 * Loads route rows together with their stretch and extra lists and returns one RouteWithDetails
 * per result row. It walks the cursor twice. The first pass puts an empty list into two
 * LongSparseArray maps for each distinct non-null id. The DAO's fetchStretches and fetchPois then
 * receive those maps. The second pass builds each route and attaches the lists found under its id.
 * Both maps are shared by the two passes and the DAO calls, so the fetch calls must happen between
 * the passes. The cursor is closed in finally, and the statement is released on finalization.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.ItemExtra;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.RouteEntity;
import app.data.dlo.StretchRecord;
import app.data.dlo.UserRecord;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class ItemGroupListQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final RouteDaoImpl dao;

    public ItemGroupListQuery(RouteDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        ArrayList<StretchRecord> stretches;
        ArrayList<ItemExtra> extras;
        RouteEntity routeEntity;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, true, null);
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
            // Both maps are keyed by route id; the capacity of 10 only sizes the first allocation,
            // and the maps grow as needed.
            LongSparseArray<ArrayList<StretchRecord>> stretchesById = new LongSparseArray<>(10);
            LongSparseArray<ArrayList<ItemExtra>> extrasById = new LongSparseArray<>(10);
            // First pass: each non-null id gets an empty list in both maps. A repeated id keeps
            // the list it already has, so two rows with id 5 share one list, and rows with a NULL
            // id get no entry at all.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    if (stretchesById.get(id) == null) {
                        stretchesById.put(id, new ArrayList<>());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    if (extrasById.get(id) == null) {
                        extrasById.put(id, new ArrayList<>());
                    }
                }
            }
            // Rewinding to position -1 lets the second loop start at the first row with
            // moveToNext; without it that loop would find the cursor past the end and add nothing.
            cursor.moveToPosition(-1);
            // The maps are passed only after every id has been collected, and the second pass
            // reads the lists back from these same map objects afterwards.
            this.dao.fetchStretches(stretchesById);
            this.dao.fetchPois(extrasById);
            // Sized by getCount because exactly one element is added per cursor row, including
            // rows whose route columns are all NULL.
            ArrayList<RouteWithDetails> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // The route is null only when all twenty columns are NULL. Otherwise a RouteEntity
                // is built with the same null rules as the single-row query: nullable columns stay
                // null, and any non-zero isPublic or isPinned becomes TRUE.
                if (cursor.isNull(idIndex) && cursor.isNull(keyIndex) && cursor.isNull(parentKeyIndex) && cursor.isNull(statusIndex) && cursor.isNull(versionIndex) && cursor.isNull(typeIndex) && cursor.isNull(sourceIndex) && cursor.isNull(timeIndex) && cursor.isNull(latitudeIndex) && cursor.isNull(longitudeIndex) && cursor.isNull(categoryIndex) && cursor.isNull(isPublicIndex) && cursor.isNull(isPinnedIndex) && cursor.isNull(nameIndex) && cursor.isNull(difficultyIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(pictureIndex) && cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex)) {
                    routeEntity = null;
                } else {
                    routeEntity = new RouteEntity(cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex)), cursor.getString(keyIndex), cursor.getString(parentKeyIndex), this.dao.__converters.stringToRecordStatus(cursor.getString(statusIndex)), cursor.getInt(versionIndex), this.dao.__converters.stringToRouteType(cursor.getString(typeIndex)), cursor.getString(sourceIndex), this.dao.__converters.longToDate(cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex))), cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex)), cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex)), this.dao.__converters.stringToRouteCategory(cursor.getString(categoryIndex)), cursor.isNull(isPublicIndex) ? null : Boolean.valueOf(cursor.getInt(isPublicIndex) != 0), cursor.isNull(isPinnedIndex) ? null : Boolean.valueOf(cursor.getInt(isPinnedIndex) != 0), cursor.getString(nameIndex), cursor.isNull(difficultyIndex) ? null : Integer.valueOf(cursor.getInt(difficultyIndex)), cursor.getString(descriptionIndex), cursor.getString(pictureIndex), cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex) ? null : new UserRecord(cursor.getString(userKeyIndex), cursor.getString(userNameIndex), cursor.getString(userPictureIndex)));
                }
                // A NULL id, or an id with no entry in the map, falls through to a fresh empty
                // list, so every RouteWithDetails has a non-null stretch list and a non-null extra
                // list.
                if (!cursor.isNull(idIndex)) {
                    stretches = stretchesById.get(cursor.getLong(idIndex));
                } else {
                    stretches = null;
                }
                if (stretches == null) {
                    stretches = new ArrayList<>();
                }
                if (!cursor.isNull(idIndex)) {
                    extras = extrasById.get(cursor.getLong(idIndex));
                } else {
                    extras = null;
                }
                if (extras == null) {
                    extras = new ArrayList<>();
                }
                // Rows that share an id receive the very same list instances taken from the maps,
                // not copies.
                result.add(new RouteWithDetails(routeEntity, stretches, extras));
            }
            return result;
        } finally {
            // The cursor is closed even when a lookup, a converter or a DAO fetch throws.
            cursor.close();
        }
    }

    /**
     * The statement is held until this object is finalized, not released when call() ends.
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}
