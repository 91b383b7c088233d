package app.data.dao;

import android.database.Cursor;

import app.data.dlo.PoiEntity;
import app.model.PointCategory;
import app.model.TrackStatus;

import java.util.Date;
import java.util.concurrent.Callable;

/**
 * Reads one point row without media; an empty result returns null rather than throwing.
 */
public class GetRouteCallable implements Callable {
    public final k4.t.j query;
    public final MediaDaoImpl2 dao;

    public GetRouteCallable(MediaDaoImpl2 dao, k4.t.j query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        PoiEntity poiEntity = null;
        Cursor cursor = k4.t.o.b.a(this.dao.database, this.query, false, null);
        try {
            int idIndex = k4.h.b.e_2.z(cursor, "id");
            int keyIndex = k4.h.b.e_2.z(cursor, "key");
            int routeIdIndex = k4.h.b.e_2.z(cursor, "routeId");
            int statusIndex = k4.h.b.e_2.z(cursor, "status");
            int typeIndex = k4.h.b.e_2.z(cursor, "type");
            int timeIndex = k4.h.b.e_2.z(cursor, "time");
            int latitudeIndex = k4.h.b.e_2.z(cursor, "latitude");
            int longitudeIndex = k4.h.b.e_2.z(cursor, "longitude");
            int titleIndex = k4.h.b.e_2.z(cursor, "title");
            int descriptionIndex = k4.h.b.e_2.z(cursor, "description");
            int durationIndex = k4.h.b.e_2.z(cursor, "duration");
            // Only the first row is mapped. There is no all-null check, so any row yields an
            // entity.
            if (cursor.moveToFirst()) {
                Long id;
                Long time;
                Integer duration;
                if (cursor.isNull(idIndex)) {
                    id = null;
                } else {
                    id = Long.valueOf(cursor.getLong(idIndex));
                }
                String key = cursor.getString(keyIndex);
                // routeId, latitude and longitude are primitives; only id, time and duration keep
                // a null.
                long routeId = cursor.getLong(routeIdIndex);
                TrackStatus status = this.dao.converter.e(cursor.getString(statusIndex));
                PointCategory category = this.dao.converter.c(cursor.getString(typeIndex));
                if (cursor.isNull(timeIndex)) {
                    time = null;
                } else {
                    time = Long.valueOf(cursor.getLong(timeIndex));
                }
                // A null time is passed on to the converter as null.
                Date date = this.dao.converter.h(time);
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
            return poiEntity;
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
