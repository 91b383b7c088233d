/*
 * Maps PoiEntity objects to rows of the pois table and reads medias rows back into lists keyed by
 * poi id. The constructor builds three Room statements on one RoomDatabase: an insert adapter and
 * an update adapter that bind the same eleven columns in the same order, and a delete with one
 * placeholder. The one Converters instance turns status and time into column values on write and
 * turns status text back on read. PoiInsertCallable and PoiUpdateCallable reach the database and
 * adapters through the public fields and wrap each use in a transaction. loadMedias fills lists
 * the caller owns, in place.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;

import app.data.dlo.Media;
import app.data.dlo.PoiEntity;
import app.db.Converters;

/**
 * The pois table: insert, update by id, delete by id, and the medias of a set of pois. The queries
 * themselves are built by its callers (LocalRouteSource, RecordingTrackEngine) and run through the
 * callables of this package.
 */
public final class MediaDaoImpl2 extends RepositoryBase {
    /**
     * Shared by both adapters' bind methods and by loadMedias, so status and time are written and
     * read with the same mapping.
     */
    public final Converters converter = new Converters();
    /**
     * The database the adapters and statement are built on; PoiInsertCallable and
     * PoiUpdateCallable open their transactions on it directly.
     */
    public final RoomDatabase database;
    /**
     * Run by PoiInsertCallable through insertAndReturnId.
     */
    public final EntityInsertionAdapter<PoiEntity> insertAdapter;
    /** The update adapter of the pois (SaveRouteTask, PoiUpdateCallable). */
    public final EntityDeletionOrUpdateAdapter<PoiEntity> poiDao;
    /**
     * Built here and run by callers; its one placeholder takes the id of the poi to remove.
     */
    public final SharedSQLiteStatement deleteStatement;

    public MediaDaoImpl2(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<PoiEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif(?, 0) stores an id of 0 as NULL, the same as a null id, so an entity
                // whose id is 0 inserts like one with no id. With OR ABORT, a conflicting row
                // fails this statement with an exception and undoes only this statement's change.
                return "INSERT OR ABORT INTO `pois` (`id`,`key`,`routeId`,`status`,`type`,`time`,`latitude`,`longitude`,`title`,`description`,`duration`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PoiEntity poi) {
                if (poi.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, poi.id);
                }
                if (poi.key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, poi.key);
                }
                // routeId, latitude and longitude are bound with no null check, unlike the other
                // columns.
                statement.bindLong(3, poi.routeId);
                // A null result from the converter is stored as NULL.
                String status = MediaDaoImpl2.this.converter.recordStatusToString(poi.status);
                if (status == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, status);
                }
                // The type column holds the constant's name() text, so renaming a constant makes
                // new rows differ from rows already stored.
                String type = poi.type == null ? null : poi.type.name();
                if (type == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, type);
                }
                // Time is stored as the number dateToLong returns; a null result becomes NULL.
                Long time = MediaDaoImpl2.this.converter.dateToLong(poi.time);
                if (time == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, time);
                }
                statement.bindDouble(7, poi.latitude);
                statement.bindDouble(8, poi.longitude);
                if (poi.title == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, poi.title);
                }
                if (poi.description == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, poi.description);
                }
                if (poi.duration == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, poi.duration);
                }
            }
        };
        this.poiDao = new EntityDeletionOrUpdateAdapter<PoiEntity>(roomDatabase) {
            @Override
            public String createQuery() {
                // The last placeholder is the WHERE id, bound from the same poi.id.
                return "UPDATE OR ABORT `pois` SET `id` = ?,`key` = ?,`routeId` = ?,`status` = ?,`type` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`title` = ?,`description` = ?,`duration` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PoiEntity poi) {
                if (poi.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, poi.id);
                }
                if (poi.key == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, poi.key);
                }
                statement.bindLong(3, poi.routeId);
                String status = MediaDaoImpl2.this.converter.recordStatusToString(poi.status);
                if (status == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, status);
                }
                String type = poi.type == null ? null : poi.type.name();
                if (type == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, type);
                }
                Long time = MediaDaoImpl2.this.converter.dateToLong(poi.time);
                if (time == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, time);
                }
                statement.bindDouble(7, poi.latitude);
                statement.bindDouble(8, poi.longitude);
                if (poi.title == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, poi.title);
                }
                if (poi.description == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, poi.description);
                }
                if (poi.duration == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, poi.duration);
                }
                // When poi.id is null, WHERE id = NULL is never true in SQL, so no row changes and
                // no error is raised.
                if (poi.id == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, poi.id);
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM pois WHERE id = ?";
            }
        };
    }

    /**
     * Appends to each list in map the medias whose poiId is that list's key, 999 keys per query
     * (SQLite's default limit of bound parameters).
     */
    public final void loadMedias(LongSparseArray<ArrayList<Media>> map) {
        // An empty map needs no query and returns at once.
        if (map.isEmpty()) {
            return;
        }
        // Larger maps are split. For example, 2,100 keys go out as batches of 999, 999 and 102,
        // which makes three recursive calls. The batches hold the caller's own lists, so the
        // medias still land in map's lists.
        if (map.size() > 999) {
            LongSparseArray<ArrayList<Media>> batch = new LongSparseArray<>(999);
            for (int i = 0; i < map.size(); i++) {
                batch.put(map.keyAt(i), map.valueAt(i));
                if (batch.size() == 999) {
                    loadMedias(batch);
                    // A fresh array after each full batch keeps the next batch from growing past
                    // 999.
                    batch = new LongSparseArray<>(999);
                }
            }
            // Flushes the last partial batch; with an exact multiple of 999 keys it is empty and
            // skipped.
            if (batch.size() > 0) {
                loadMedias(batch);
            }
            return;
        }
        // Appends one placeholder per key; for example, 3 keys give IN (?,?,?).
        StringBuilder sql = new StringBuilder("SELECT `id`,`key`,`poiId`,`status`,`url` FROM `medias` WHERE `poiId` IN (");
        StringUtil.appendPlaceholders(sql, map.size());
        sql.append(")");
        // The argument count given to acquire must equal the number of placeholders appended
        // above.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), map.size());
        for (int i = 0; i < map.size(); i++) {
            // SQLite bind indices start at 1, hence i + 1; keys in a LongSparseArray are unique,
            // so no key is bound twice.
            query.bindLong(i + 1, map.keyAt(i));
        }
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // getColumnIndexOrThrow fails if a selected column is missing, before any list has
            // been touched.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int keyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "key");
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poiId");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            while (cursor.moveToNext()) {
                // Rows are grouped by poiId; the null check skips any row whose poiId has no list
                // in map.
                ArrayList<Media> medias = map.get(cursor.getLong(poiIdIndex));
                if (medias != null) {
                    // A NULL id becomes a null Long, a NULL key or url comes back as null from
                    // getString, and the status text is mapped back by the shared converter.
                    medias.add(new Media(cursor.isNull(idIndex) ? null : cursor.getLong(idIndex), cursor.getString(keyIndex),
                            cursor.getLong(poiIdIndex), converter.stringToRecordStatus(cursor.getString(statusIndex)), cursor.getString(urlIndex)));
                }
            }
        } finally {
            // The finally block closes the cursor and releases the query even if reading throws;
            // the released query must not be used again.
            cursor.close();
            query.release();
        }
    }
}
