/*
 * Loads every point row of a query together with each point's media, using two passes over the
 * same cursor. The first pass builds a map from each distinct non-null point id to an empty list,
 * and loadMedias on the DAO is called once with that map. The second pass maps each row to a
 * PoiEntity paired with the list for its id. Column positions are resolved by name before reading,
 * and the cursor is closed in finally.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.ItemExtra;
import app.data.dlo.Media;
import app.data.dlo.PoiEntity;
import app.model.PointCategory;
import app.model.TrackStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class GetRoutesWithPointsCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final MediaDaoImpl2 dao;

    public GetRoutesWithPointsCallable(MediaDaoImpl2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // The query runs once here, and both passes read the same result set.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, true, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int routeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "routeId");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int timeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "time");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            // One media list per point id, filled by the relation loader.
            LongSparseArray<ArrayList<Media>> mediasByPointId = new LongSparseArray<>(10);
            // Example: ids 3, 3, NULL, 8 leave keys 3 and 8 in the map, each with one list.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long pointId = cursor.getLong(idIndex);
                    if (mediasByPointId.get(pointId) == null) {
                        mediasByPointId.put(pointId, new ArrayList<>());
                    }
                }
            }
            // Rewinds so the second moveToNext loop begins at the first row again.
            cursor.moveToPosition(-1);
            this.dao.loadMedias(mediasByPointId);
            // There is one ItemExtra per row, so duplicated ids give duplicated entries that share
            // a media list; an empty result returns an empty list.
            ArrayList<ItemExtra> items = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                PoiEntity poiEntity;
                // An all-NULL row still adds an ItemExtra, with a null PoiEntity and an empty
                // media list.
                if (cursor.isNull(idIndex) && cursor.isNull(keyIndex) && cursor.isNull(routeIdIndex) && cursor.isNull(statusIndex) && cursor.isNull(typeIndex) && cursor.isNull(timeIndex) && cursor.isNull(latitudeIndex) && cursor.isNull(longitudeIndex) && cursor.isNull(titleIndex) && cursor.isNull(descriptionIndex) && cursor.isNull(durationIndex)) {
                    poiEntity = null;
                } else {
                    Long id;
                    Long time;
                    Integer duration;
                    if (cursor.isNull(idIndex)) {
                        id = null;
                    } else {
                        id = Long.valueOf(cursor.getLong(idIndex));
                    }
                    String key = cursor.getString(keyIndex);
                    // routeId, latitude and longitude have no isNull checks and are read directly
                    // as primitives.
                    long routeId = cursor.getLong(routeIdIndex);
                    TrackStatus status = this.dao.converter.stringToRecordStatus(cursor.getString(statusIndex));
                    PointCategory category = this.dao.converter.stringToPoiType(cursor.getString(typeIndex));
                    if (cursor.isNull(timeIndex)) {
                        time = null;
                    } else {
                        time = Long.valueOf(cursor.getLong(timeIndex));
                    }
                    // The converter receives null when the time column is NULL.
                    Date date = this.dao.converter.longToDate(time);
                    double latitude = cursor.getDouble(latitudeIndex);
                    double longitude = cursor.getDouble(longitudeIndex);
                    String title = cursor.getString(titleIndex);
                    String description = cursor.getString(descriptionIndex);
                    if (cursor.isNull(durationIndex)) {
                        duration = null;
                    } else {
                        duration = Integer.valueOf(cursor.getInt(durationIndex));
                    }
                    // The positional arguments must keep PoiEntity's constructor order.
                    poiEntity = new PoiEntity(id, key, routeId, status, category, date, latitude, longitude, title, description, duration);
                }
                // A NULL id skips the lookup; the fallback below ensures every ItemExtra gets a
                // list.
                ArrayList<Media> medias = cursor.isNull(idIndex) ? null : mediasByPointId.get(cursor.getLong(idIndex));
                if (medias == null) {
                    medias = new ArrayList<>();
                }
                items.add(new ItemExtra(poiEntity, medias));
            }
            return items;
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
