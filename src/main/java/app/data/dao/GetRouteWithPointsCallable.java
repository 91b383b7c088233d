/*
 * Reads a point row with its media through a two-pass scan of one cursor. The first pass gathers
 * the ids of all rows into a map of empty media lists, and loadMedias on the DAO is called with
 * that map. Only the cursor's first row is then mapped to a PoiEntity and paired with its list.
 * Column positions are resolved by name up front, so a missing column throws before any row is
 * read, and the cursor is closed in finally.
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
import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Loads a single point row with its media list; an empty result throws EmptyResultSetException
 * instead of returning null.
 */
public class GetRouteWithPointsCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final MediaDaoImpl2 dao;

    public GetRouteWithPointsCallable(MediaDaoImpl2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        ItemExtra itemExtra = null;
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
            // Every row contributes its id, even though only the first row becomes a result;
            // duplicate ids share one list, and NULL ids are skipped.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long pointId = cursor.getLong(idIndex);
                    if (mediasByPointId.get(pointId) == null) {
                        mediasByPointId.put(pointId, new ArrayList<>());
                    }
                }
            }
            // Resets the position after the first pass, so that moveToFirst below selects row 0.
            cursor.moveToPosition(-1);
            this.dao.loadMedias(mediasByPointId);
            // This is false only for an empty result, which leaves itemExtra null and leads to the
            // throw below.
            if (cursor.moveToFirst()) {
                PoiEntity poiEntity;
                // A row of all NULLs gives a null PoiEntity but still a non-null ItemExtra, so the
                // call returns instead of throwing.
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
                    // routeId, latitude and longitude are read as primitives with no isNull check,
                    // unlike id, time and duration.
                    long routeId = cursor.getLong(routeIdIndex);
                    TrackStatus status = this.dao.converter.stringToRecordStatus(cursor.getString(statusIndex));
                    PointCategory category = this.dao.converter.stringToPoiType(cursor.getString(typeIndex));
                    if (cursor.isNull(timeIndex)) {
                        time = null;
                    } else {
                        time = Long.valueOf(cursor.getLong(timeIndex));
                    }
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
                    poiEntity = new PoiEntity(id, key, routeId, status, category, date, latitude, longitude, title, description, duration);
                }
                ArrayList<Media> medias;
                // A NULL id gets no map lookup; both a NULL id and an id absent from the map fall
                // back to a new empty list, so medias is never null.
                if (cursor.isNull(idIndex)) {
                    medias = null;
                } else {
                    medias = mediasByPointId.get(cursor.getLong(idIndex));
                }
                if (medias == null) {
                    medias = new ArrayList<>();
                }
                // This pairs the entity, which may be null, with its media list, and it is the
                // only place where itemExtra becomes non-null.
                itemExtra = new ItemExtra(poiEntity, medias);
            }
            if (itemExtra != null) {
                return itemExtra;
            }
            // The exception message appends the query's SQL; reading getSql() here works because
            // the query is released only in finalize.
            throw new EmptyResultSetException("Query returned empty result set: " + this.query.getSql());
        } finally {
            cursor.close();
        }
    }

    /**
     * query.release() runs only here, when the garbage collector reclaims this callable, not when
     * call() returns.
     */
    @Override
    public void finalize() {
        this.query.release();
    }
}
