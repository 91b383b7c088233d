/*
 * Runs a prepared Room query on the DAO's database and turns at most the first row of its result
 * into a RouteEntity, returning null when the result has no rows. The DAO supplies both the
 * database handle and the converters that turn stored strings and epoch numbers into status, type,
 * category and Date values. The cursor is closed in a finally block on every path, while the
 * prepared statement is held until this task object is finalized.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.RouteEntity;
import app.data.dlo.UserRecord;
import app.model.ActivityType;
import app.model.TrackSource;
import app.model.TrackStatus;

import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * A raw Callable, so callers receive its result as a plain Object that is either a RouteEntity or
 * null.
 */
public class ItemFirstQuery implements Callable {
    public final RoomSQLiteQuery statement;
    public final RouteDaoImpl dao;

    public ItemFirstQuery(RouteDaoImpl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public Object call() {
        // These locals are boxed so that nullable columns can stay null instead of being turned
        // into 0 or false.
        Long id;
        Boolean isPublic;
        Boolean isPinned;
        UserRecord userRecord;
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // Each column index is resolved by name once before any row is read;
            // getColumnIndexOrThrow throws if the result lacks a column, so the query must select
            // every one of these twenty, including the three joined user columns.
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
            RouteEntity routeEntity = null;
            // moveToFirst returns false on an empty result, which leaves routeEntity null; any
            // rows after the first are never read.
            if (cursor.moveToFirst()) {
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = Long.valueOf(cursor.getLong(idIndex));
                }
                String key = cursor.getString(keyIndex);
                String parentKey = cursor.getString(parentKeyIndex);
                // Status, type and category are stored as text and decoded by the DAO's
                // converters, so what an unknown or NULL string becomes depends on those
                // converters.
                TrackStatus status = this.dao.__converters.stringToRecordStatus(cursor.getString(statusIndex));
                // version is read into a primitive int without a null check, unlike the boxed
                // nullable fields around it.
                int version = cursor.getInt(versionIndex);
                TrackSource type = this.dao.__converters.stringToRouteType(cursor.getString(typeIndex));
                String source = cursor.getString(sourceIndex);
                // A NULL time column passes null to longToDate rather than 0, so the converter can
                // tell a missing time apart from a stored zero.
                Date time = this.dao.__converters.longToDate(cursor.isNull(timeIndex) ? null : Long.valueOf(cursor.getLong(timeIndex)));
                Double latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
                Double longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
                ActivityType category = this.dao.__converters.stringToRouteCategory(cursor.getString(categoryIndex));
                // Flags are stored as integers: NULL stays null, 0 becomes FALSE, and any other
                // value becomes TRUE, so a stored 2 also reads as TRUE.
                Integer publicFlag = cursor.isNull(isPublicIndex) ? null : Integer.valueOf(cursor.getInt(isPublicIndex));
                if (publicFlag == null) {
                    isPublic = null;
                } else {
                    isPublic = Boolean.valueOf(publicFlag.intValue() != 0);
                }
                Integer pinnedFlag = cursor.isNull(isPinnedIndex) ? null : Integer.valueOf(cursor.getInt(isPinnedIndex));
                if (pinnedFlag == null) {
                    isPinned = null;
                } else {
                    isPinned = Boolean.valueOf(pinnedFlag.intValue() != 0);
                }
                String name = cursor.getString(nameIndex);
                Integer difficulty = cursor.isNull(difficultyIndex) ? null : Integer.valueOf(cursor.getInt(difficultyIndex));
                String description = cursor.getString(descriptionIndex);
                String picture = cursor.getString(pictureIndex);
                // The embedded user is null only when all three user columns are NULL, so a row
                // with only a username set still yields a UserRecord.
                if (cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex)) {
                    userRecord = null;
                } else {
                    userRecord = new UserRecord(cursor.getString(userKeyIndex), cursor.getString(userNameIndex), cursor.getString(userPictureIndex));
                }
                routeEntity = new RouteEntity(id, key, parentKey, status, version, type, source, time, latitude, longitude, category, isPublic, isPinned, name, difficulty, description, picture, userRecord);
            }
            return routeEntity;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a converter throws.
            cursor.close();
        }
    }

    /**
     * The statement is released only when this object is finalized, not at the end of call().
     */
    @Override
    public void finalize() {
        this.statement.release();
    }
}
