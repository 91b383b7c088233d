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

/**
 * Loads a single point row with its media list; an empty result throws k4.t.b instead of returning
 * null.
 */
public class GetRouteWithPointsCallable implements Callable {
    public final k4.t.j query;
    public final MediaDaoImpl2 dao;

    public GetRouteWithPointsCallable(MediaDaoImpl2 dao, k4.t.j query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        ItemExtra itemExtra = null;
        Cursor cursor = k4.t.o.b.a(this.dao.database, this.query, true, null);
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
            // One media list per point id, filled by the relation loader.
            k4.e.e_2<ArrayList<Media>> mediasByPointId = new k4.e.e_2<>(10);
            // First pass only collects distinct point ids so all media load in one call; rows with
            // a null id get no entry.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(idIndex)) {
                    long pointId = cursor.getLong(idIndex);
                    if (mediasByPointId.g(pointId) == null) {
                        mediasByPointId.k(pointId, new ArrayList<>());
                    }
                }
            }
            cursor.moveToPosition(-1);
            // Must run after the id map is complete and before any row is built, since each row
            // takes its list from that map.
            this.dao.loadMedias(mediasByPointId);
            // Only the first row is mapped; any further rows are ignored.
            if (cursor.moveToFirst()) {
                PoiEntity poiEntity;
                // A row with every column null yields a null entity but still an ItemExtra with a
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
                    long routeId = cursor.getLong(routeIdIndex);
                    TrackStatus status = this.dao.converter.e(cursor.getString(statusIndex));
                    PointCategory category = this.dao.converter.c(cursor.getString(typeIndex));
                    if (cursor.isNull(timeIndex)) {
                        time = null;
                    } else {
                        time = Long.valueOf(cursor.getLong(timeIndex));
                    }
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
                ArrayList<Media> medias;
                // A null id, or an id absent from the map, falls back to an empty list, so
                // ItemExtra never gets a null list.
                if (cursor.isNull(idIndex)) {
                    medias = null;
                } else {
                    medias = mediasByPointId.g(cursor.getLong(idIndex));
                }
                if (medias == null) {
                    medias = new ArrayList<>();
                }
                itemExtra = new ItemExtra(poiEntity, medias);
            }
            // itemExtra is set whenever moveToFirst succeeded, so the throw below happens only for
            // an empty result.
            if (itemExtra != null) {
                return itemExtra;
            }
            throw new k4.t.b("Query returned empty result set: " + this.query.a);
        } finally {
            cursor.close();
        }
    }

    /**
     * query.g() runs only here, when the garbage collector reclaims this callable, not when call()
     * returns.
     */
    @Override
    public void finalize() {
        this.query.g();
    }
}
