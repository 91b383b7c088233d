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

/**
 * Loads routes with their stretches and items, one RouteWithDetails per row; both relation lists
 * come from loader calls made before any row is mapped.
 */
public class GetRouteDetailsCallable implements Callable {
    public final k4.t.j query;
    public final CacheDao_Impl dao;

    public GetRouteDetailsCallable(CacheDao_Impl dao, k4.t.j query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        Cursor cursor = k4.t.o.b.a(this.dao.__db, this.query, true, null);
        try {
            int idIndex = k4.h.b.e_2.z(cursor, "id");
            int keyIndex = k4.h.b.e_2.z(cursor, "key");
            int parentKeyIndex = k4.h.b.e_2.z(cursor, "parentKey");
            int statusIndex = k4.h.b.e_2.z(cursor, "status");
            int versionIndex = k4.h.b.e_2.z(cursor, "version");
            int typeIndex = k4.h.b.e_2.z(cursor, "type");
            int sourceIndex = k4.h.b.e_2.z(cursor, "source");
            int timeIndex = k4.h.b.e_2.z(cursor, "time");
            int latitudeIndex = k4.h.b.e_2.z(cursor, "latitude");
            int longitudeIndex = k4.h.b.e_2.z(cursor, "longitude");
            int categoryIndex = k4.h.b.e_2.z(cursor, "category");
            int isPublicIndex = k4.h.b.e_2.z(cursor, "isPublic");
            int isPinnedIndex = k4.h.b.e_2.z(cursor, "isPinned");
            int nameIndex = k4.h.b.e_2.z(cursor, "name");
            int difficultyIndex = k4.h.b.e_2.z(cursor, "difficulty");
            int descriptionIndex = k4.h.b.e_2.z(cursor, "description");
            int pictureIndex = k4.h.b.e_2.z(cursor, "picture");
            int userKeyIndex = k4.h.b.e_2.z(cursor, "userkey");
            int userNameIndex = k4.h.b.e_2.z(cursor, "username");
            int userPictureIndex = k4.h.b.e_2.z(cursor, "userpicture");
            int duplicateKeyIndex = k4.h.b.e_2.z(cursor, "key");
            // Relation lists per route id, filled by the relation loaders.
            k4.e.e_2<ArrayList<StretchRecord>> stretchesByRouteId = new k4.e.e_2<>(10);
            k4.e.e_2<ArrayList<ItemExtra>> itemsByRouteId = new k4.e.e_2<>(10);
            // One pass fills both maps from the id column; rows with a null id get no entry in
            // either map.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long routeId = cursor.getLong(idIndex);
                    if (stretchesByRouteId.g(routeId) == null) {
                        stretchesByRouteId.k(routeId, new ArrayList<>());
                    }
                }
                if (!cursor.isNull(idIndex)) {
                    long routeId = cursor.getLong(idIndex);
                    if (itemsByRouteId.g(routeId) == null) {
                        itemsByRouteId.k(routeId, new ArrayList<>());
                    }
                }
            }
            // Rewinds so the mapping loop below starts again at the first row.
            cursor.moveToPosition(-1);
            // Both loaders run after the maps hold every route id and before any row reads from
            // them.
            this.dao.__fetchRelationshipStretchesAsAppDlousStretchRecord(stretchesByRouteId);
            this.dao.__fetchRelationshipItemsAsAppDlousItemExtra(itemsByRouteId);
            // Presized to the row count; no rows give an empty list.
            ArrayList<RouteWithDetails> routes = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                RouteEntity routeEntity;
                // The entity is null only when all 21 columns are null; any single value builds a
                // RouteEntity.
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
                    TrackStatus status = this.dao.__converters.e(cursor.getString(statusIndex));
                    // version is a primitive int, unlike the nullable fields around it.
                    int version = cursor.getInt(versionIndex);
                    TrackSource type = this.dao.__converters.d(cursor.getString(typeIndex));
                    String source = cursor.getString(sourceIndex);
                    if (cursor.isNull(timeIndex)) {
                        time = null;
                    } else {
                        time = Long.valueOf(cursor.getLong(timeIndex));
                    }
                    Date date = this.dao.__converters.h(time);
                    // Latitude and longitude stay null when the column is NULL, unlike the
                    // primitive doubles of the point queries.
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
                    ActivityType category = this.dao.__converters.b(cursor.getString(categoryIndex));
                    // Stays null unless the difficulty column has a value.
                    Integer difficulty = null;
                    if (cursor.isNull(isPublicIndex)) {
                        isPublicValue = null;
                    } else {
                        isPublicValue = Integer.valueOf(cursor.getInt(isPublicIndex));
                    }
                    // Three-state flag: NULL stays null, 0 is false, any other integer is true,
                    // for example 1 or 2.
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
                    // The user is null only when all three user columns are null; one non-null
                    // column is enough to build a UserRecord.
                    if (cursor.isNull(userKeyIndex) && cursor.isNull(userNameIndex) && cursor.isNull(userPictureIndex)) {
                        userRecord = null;
                    } else {
                        userRecord = new UserRecord(cursor.getString(userKeyIndex), cursor.getString(userNameIndex), cursor.getString(userPictureIndex));
                    }
                    routeEntity = new RouteEntity(id, key, parentKey, status, version, type, source, date, latitude, longitude, category, isPublic, isPinned, name, difficulty, description, picture, userRecord);
                }
                // Rows without an id, or absent from a map, get empty lists, so RouteWithDetails
                // never holds a null list.
                ArrayList<StretchRecord> stretches = cursor.isNull(idIndex) ? null : stretchesByRouteId.g(cursor.getLong(idIndex));
                if (stretches == null) {
                    stretches = new ArrayList<>();
                }
                ArrayList<ItemExtra> items = cursor.isNull(idIndex) ? null : itemsByRouteId.g(cursor.getLong(idIndex));
                if (items == null) {
                    items = new ArrayList<>();
                }
                routes.add(new RouteWithDetails(routeEntity, stretches, items));
            }
            return routes;
        } finally {
            cursor.close();
        }
    }

    /**
     * query.g() runs only when this callable is garbage-collected.
     */
    @Override
    public void finalize() {
        this.query.g();
    }
}
