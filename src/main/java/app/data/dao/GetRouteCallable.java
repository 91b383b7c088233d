/*
 * Runs a prepared query and maps the first result row, if there is one, to a PoiEntity, converting
 * stored values to status, category and date through the DAO's converter. Column positions are
 * looked up by name once, so the query must return every listed column or getColumnIndexOrThrow
 * fails before any row is read. The cursor is closed in finally, while the query object is
 * released only from finalize.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.PoiEntity;
import app.model.PointCategory;
import app.model.TrackStatus;

import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class GetRouteCallable implements Callable {
    public final RoomSQLiteQuery query;
    public final MediaDaoImpl2 dao;

    public GetRouteCallable(MediaDaoImpl2 dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        PoiEntity poiEntity = null;
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false, null);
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
            // Only the first row is read; an empty result leaves poiEntity null, and call()
            // returns null with no exception.
            if (cursor.moveToFirst()) {
                Long id;
                Long time;
                Integer duration;
                // Nullable columns are checked with isNull so that a stored NULL becomes null
                // rather than a number; routeId, latitude and longitude have no such check and are
                // read straight into primitives.
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = Long.valueOf(cursor.getLong(idIndex));
                }
                String key = cursor.getString(keyIndex);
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
                // The arguments follow the constructor's positional order, so any change to
                // PoiEntity's parameters must be matched here.
                poiEntity = new PoiEntity(id, key, routeId, status, category, date, latitude, longitude, title, description, duration);
            }
            return poiEntity;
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
