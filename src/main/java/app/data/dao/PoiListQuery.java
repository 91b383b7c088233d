/*
 * Runs one Room query and maps every row to a RouteWithDetails, returning them in cursor order. A
 * first pass collects each row id into two sparse maps of empty lists, the dao's fetchStretches
 * and fetchPois receive those maps, and a second pass builds each row's entity, optional user
 * record and attached lists. An empty result gives an empty list rather than an exception. The
 * cursor is closed on every path, and the query is released only on finalization.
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
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class PoiListQuery implements Callable<List<RouteWithDetails>> {
    /**
     * Supplies the database, the converters and the fetch methods for stretches and extras.
     */
    public final RouteDaoImpl dao;
    public final RoomSQLiteQuery query;

    public PoiListQuery(RouteDaoImpl routeDaoImpl, RoomSQLiteQuery roomQuery) {
        this.dao = routeDaoImpl;
        this.query = roomQuery;
    }

    @Override
    public List<RouteWithDetails> call() throws Exception {
        // A null cancellation signal means this read cannot be cancelled from outside.
        Cursor cursor = DBUtil.query(this.dao.__db, this.query, true, null);
        ArrayList<RouteWithDetails> results;
        try {
            // All twenty columns are required; any missing name throws before the first pass.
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
            // Keyed by route id with an initial capacity of 10; entries exist only for non-null
            // ids.
            LongSparseArray<ArrayList<StretchRecord>> stretches = new LongSparseArray<>(10);
            LongSparseArray<ArrayList<ItemExtra>> extras = new LongSparseArray<>(10);
            // First pass reads ids only. A null id adds nothing, and an id is added only when
            // get(id) is null, so a repeated id keeps its first list.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    if (stretches.get(id) == null) {
                        stretches.put(id, new ArrayList<>());
                    }
                }
                // The same check again for extras, so both maps always end up with identical keys.
                if (!cursor.isNull(idIndex)) {
                    long id = cursor.getLong(idIndex);
                    if (extras.get(id) == null) {
                        extras.put(id, new ArrayList<>());
                    }
                }
            }
            // Needed because the second pass also uses moveToNext; without the rewind the cursor
            // would stay past the end and the result list would be empty.
            cursor.moveToPosition(-1);
            // Called once each, after all ids are known, rather than once per row.
            this.dao.fetchStretches(stretches);
            this.dao.fetchPois(extras);
            // getCount sizes the list for one entry per row, since every row adds exactly one
            // element.
            results = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RouteEntity routeEntity;
                // A row with all twenty columns NULL still adds an element, carrying a null entity
                // and empty lists.
                if (cursor.isNull(idIndex) && cursor.isNull(keyIndex) && cursor.isNull(parentKeyIndex) && cursor.isNull(statusIndex)
                        && cursor.isNull(versionIndex) && cursor.isNull(typeIndex) && cursor.isNull(sourceIndex)
                        && cursor.isNull(timeIndex) && cursor.isNull(latitudeIndex) && cursor.isNull(longitudeIndex)
                        && cursor.isNull(categoryIndex) && cursor.isNull(isPublicIndex) && cursor.isNull(isPinnedIndex)
                        && cursor.isNull(nameIndex) && cursor.isNull(difficultyIndex) && cursor.isNull(descriptionIndex)
                        && cursor.isNull(pictureIndex) && cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex)
                        && cursor.isNull(userPictureIndex)) {
                    routeEntity = null;
                } else {
                    // isNull is checked before each nullable numeric read so that NULL maps to
                    // null rather than a number.
                    Long id = cursor.isNull(idIndex) ? null : Long.valueOf(cursor.getLong(idIndex));
                    String key = cursor.getString(keyIndex);
                    String parentKey = cursor.getString(parentKeyIndex);
                    String statusValue = cursor.getString(statusIndex);
                    TrackStatus trackStatus = this.dao.__converters.stringToRecordStatus(statusValue);
                    // version is read as a primitive int with no null check.
                    int version = cursor.getInt(versionIndex);
                    String typeValue = cursor.getString(typeIndex);
                    TrackSource track = this.dao.__converters.stringToRouteType(typeValue);
                    String source = cursor.getString(sourceIndex);
                    Long timeValue = cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex));
                    Date time = this.dao.__converters.longToDate(timeValue);
                    Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                    Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
                    String categoryValue = cursor.getString(categoryIndex);
                    ActivityType activityType = this.dao.__converters.stringToRouteCategory(categoryValue);
                    Integer isPublicValue = cursor.isNull(isPublicIndex) ? null : Integer.valueOf(cursor.getInt(isPublicIndex));
                    // 0 maps to false, any other integer such as 1 to true, and NULL to null;
                    // isPinned below follows the same rule.
                    Boolean isPublic = isPublicValue == null ? null : Boolean.valueOf(isPublicValue.intValue() != 0);
                    Integer isPinnedValue = cursor.isNull(isPinnedIndex) ? null : Integer.valueOf(cursor.getInt(isPinnedIndex));
                    Boolean isPinned = isPinnedValue == null ? null : Boolean.valueOf(isPinnedValue.intValue() != 0);
                    String name = cursor.getString(nameIndex);
                    Integer difficulty = cursor.isNull(difficultyIndex) ? null : Integer.valueOf(cursor.getInt(difficultyIndex));
                    String description = cursor.getString(descriptionIndex);
                    String picture = cursor.getString(pictureIndex);
                    UserRecord userRecord;
                    // The user is null only when all three user columns are NULL; one set column,
                    // for example userpicture alone, yields a UserRecord with null key and name.
                    if (cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex)) {
                        userRecord = null;
                    } else {
                        String userKey = cursor.getString(userKeyIndex);
                        String userName = cursor.getString(userNameIndex);
                        String userPicture = cursor.getString(userPictureIndex);
                        userRecord = new UserRecord(userKey, userName, userPicture);
                    }
                    // Built only when at least one of the twenty columns is non-NULL.
                    routeEntity = new RouteEntity(id, key, parentKey, trackStatus, version, track, source, time, latitude, longitude,
                            activityType, isPublic, isPinned, name, difficulty, description, picture, userRecord);
                }
                ArrayList<StretchRecord> stretchList;
                // Two rows sharing an id get the very same list objects from the maps, since the
                // first pass created one list per distinct id.
                if (!cursor.isNull(idIndex)) {
                    stretchList = stretches.get(cursor.getLong(idIndex));
                } else {
                    stretchList = null;
                }
                // A null id, or an id with no map entry, falls back to a fresh empty list, so no
                // element carries a null list.
                if (stretchList == null) {
                    stretchList = new ArrayList<>();
                }
                ArrayList<ItemExtra> extraList;
                if (!cursor.isNull(idIndex)) {
                    extraList = extras.get(cursor.getLong(idIndex));
                } else {
                    extraList = null;
                }
                if (extraList == null) {
                    extraList = new ArrayList<>();
                }
                // Elements are added in cursor order, one per row.
                results.add(new RouteWithDetails(routeEntity, stretchList, extraList));
            }
        } finally {
            // Closed even when a column lookup or conversion throws.
            cursor.close();
        }
        return results;
    }

    /**
     * query.release() runs only when this callable is finalized, never at the end of call().
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
