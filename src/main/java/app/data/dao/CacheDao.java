/*
 * Reads and writes `wishlist` rows, and fills caller-supplied relation lists from the `medias`,
 * `pois`, `routes` and `stretches` tables. The constructor builds three wishlist statements over
 * one shared RoomDatabase: insert, update by key, and delete by key. `getByKey` wraps its query in
 * a Maybe that runs only when subscribed. Each `load*` method takes a map from parent id or key to
 * a list, queries the child table with one IN clause over all the map's keys, and appends a mapped
 * object to the list whose key matches the row. Maps larger than 999 entries are split into chunks
 * and handled recursively. `loadPoisForRoutes` calls `loadMediasForPois` between its two passes
 * over the cursor, so each poi comes back with its media attached.
 */
package app.data.dao;

import android.database.Cursor;

import app.db.Converters;
import app.data.dlo.ItemExtra;
import app.data.dlo.Media;
import app.data.dlo.PoiEntity;
import app.data.dlo.RouteEntity;
import app.data.dlo.StretchRecord;
import app.data.dlo.UserRecord;
import app.data.dlo.WishListRecord;
import app.model.ActivityType;
import app.model.PointCategory;
import app.model.TrackSource;
import app.model.TrackStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Callable;

import androidx.collection.ArrayMap;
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

import io.reactivex.Maybe;

/**
 * Overrides `getByKey` from WishAccessBase. The three wishlist statements and every loader query
 * run against the same `database` field, and all stored text, time and path values are turned into
 * model types through the single `converter` instance.
 */
public final class CacheDao extends WishAccessBase {
    /**
     * Handed in by the caller and passed to each adapter and statement built in the constructor.
     * Every query below also runs against it.
     */
    public final RoomDatabase database;
    /**
     * One Converters instance serves all loaders. It maps stored strings to status, poi type,
     * route type and category enums, epoch longs to Date, and path strings to File.
     */
    public final Converters converter = new Converters();

    /**
     * Binds a record's `key`, `uploaded` and `deleted` into an INSERT OR ABORT. If the insert
     * breaks a table constraint, SQLite aborts the statement and reports an error instead of
     * replacing the existing row.
     */
    public final EntityInsertionAdapter<WishListRecord> insertionAdapter;
    /**
     * Finds the row by the entity's own key and rewrites all three columns. An entity whose key
     * matches no row changes nothing.
     */
    public final EntityDeletionOrUpdateAdapter<WishListRecord> updateAdapter;
    /**
     * A single reusable DELETE with one placeholder. The caller binds the key before running it.
     */
    public final SharedSQLiteStatement deletionAdapter;

    public CacheDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<WishListRecord>(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indices used below: 1 is key, 2 is
                // uploaded, 3 is deleted.
                return "INSERT OR ABORT INTO `wishlist` (`key`,`uploaded`,`deleted`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WishListRecord entity) {
                // A null key is bound as SQL NULL rather than being passed to `bindString`.
                if (entity.key == null) statement.bindNull(1);
                else statement.bindString(1, entity.key);
                // Booleans are stored as the integers 1 and 0. `getByKey` reads any non-zero value
                // back as true.
                long _tmp = entity.uploaded ? 1L : 0L;
                statement.bindLong(2, _tmp);
                final long _tmp_1 = entity.deleted ? 1L : 0L;
                statement.bindLong(3, _tmp_1);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<WishListRecord>(database) {
            @Override
            public String createQuery() {
                // The key appears twice: once in SET and once in WHERE. Both are filled from the
                // same entity field, so the update can never move a row to a different key.
                return "UPDATE OR ABORT `wishlist` SET `key` = ?,`uploaded` = ?,`deleted` = ? WHERE `key` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, WishListRecord entity) {
                // Parameters 1 to 3 fill the SET clause in the same order as the insert adapter.
                if (entity.key == null) statement.bindNull(1);
                else statement.bindString(1, entity.key);
                final long _tmp = entity.uploaded ? 1L : 0L;
                statement.bindLong(2, _tmp);
                final long _tmp_1 = entity.deleted ? 1L : 0L;
                statement.bindLong(3, _tmp_1);
                // Parameter 4 is the WHERE key. For an entity with key "a", row "a" is matched and
                // its key is set to "a" again.
                if (entity.key == null) statement.bindNull(4);
                else statement.bindString(4, entity.key);
            }
        };
        this.deletionAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Same key-matching rule as the update: a null key bound here matches no row,
                // because `= NULL` is never true in SQL.
                return "DELETE FROM wishlist WHERE `key` = ?";
            }
        };
    }


    /**
     * Produces at most one record, matched on `key`. Nothing is read until the returned Maybe is
     * subscribed to.
     */
    @Override
    public Maybe<WishListRecord> getByKey(final String key) {
        // `? = key` is equivalent to `key = ?`. Binding a null key makes the comparison unknown
        // for every row, so the result is empty.
        final String _sql = "SELECT * FROM wishlist WHERE ? = `key`";
        // Takes a query object from Room's pool with room for one argument. It is given back in
        // `finalize` below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (key == null) _statement.bindNull(1);
        else _statement.bindString(1, key);
        // `fromCallable` defers the query to subscription time, and each new subscription runs the
        // same bound statement again. A null return from the callable completes the Maybe without
        // a value.
        return Maybe.fromCallable(new Callable<WishListRecord>() {
            @Override
            public WishListRecord call() {
                // The false argument asks DBUtil not to copy the cursor. A single forward pass is
                // all this method needs.
                final Cursor _cursor = DBUtil.query(database,_statement,false, null);
                try {
                    // Unlike the loaders further down, this method requires all three columns and
                    // throws if any one is absent, since `SELECT *` is expected to return the full
                    // row.
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfUploaded = CursorUtil.getColumnIndexOrThrow(_cursor, "uploaded");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final WishListRecord _result;
                    // Only the first row is mapped. If several rows share a key, the rest are
                    // ignored.
                    if(_cursor.moveToFirst()) {
                        final String _tmpKey;
                        _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        final boolean _tmpUploaded;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfUploaded);
                        // Any non-zero stored integer becomes true, matching the 1/0 encoding used
                        // by the adapters.
                        _tmpUploaded = _tmp != 0;
                        final boolean _tmpDeleted;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
                        _tmpDeleted = _tmp_1 != 0;
                        _result = new WishListRecord(_tmpKey,_tmpUploaded,_tmpDeleted);
                    } else {
                        // No row means a null result, which the Maybe reports as empty.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed even when reading a column throws.
                    _cursor.close();
                }
            }

            // The pooled statement is released only when this Callable is garbage-collected, not
            // when a subscription ends. Until then, repeated subscriptions reuse the same
            // bindings.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Keys are poi ids. Each `medias` row whose `poiId` is one of those keys is appended to that
     * key's list; keys with no rows keep their lists as they were. `loadPoisForRoutes` calls this
     * with one empty list per poi id.
     */
    public final void loadMediasForPois(final LongSparseArray<ArrayList<Media>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // With 2100 keys, the loop below makes calls with 999, 999 and 102 keys. Each of those
        // calls has at most 999 keys, so it takes the single-query path further down. The limit
        // keeps every IN list within 999 bound parameters.
        if (_map.size() > 999) {
            // Process the keys in batches of at most 999.
            LongSparseArray<ArrayList<Media>> _tmpInnerMap = new LongSparseArray<ArrayList<Media>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // The chunk holds the caller's own list objects. Rows appended during the
                // recursive call therefore land in the lists of the original map.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadMediasForPois(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<Media>>(999);
                    // A full chunk has just been handed to the recursive call, so a new map is
                    // started for the next keys.
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk, for example the final 102 keys in the 2100-key case.
            if (_tmpIndex > 0) {
                loadMediasForPois(_tmpInnerMap);
            }
            // Returns here so the full, oversized map never reaches the single-query path.
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`key`,`poiId`,`status`,`url` FROM `medias` WHERE `poiId` IN (");
        final int _inputSize = _map.size();
        // Writes one "?" per key, comma-separated. Three keys give "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The only parameters are the IN values, so the argument count equals the number of keys.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in the map's index order. The bind position has no effect on which list a
        // row joins; rows are matched back to lists by `poiId` value.
        for (int _item = 0;_item < _map.size(); _item++) {
            long _item_1 = _map.keyAt(_item);
            _stmt.bindLong(_argIndex, _item_1);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database,_stmt,false, null);
        try {
            // Without a `poiId` column there is no way to match rows to lists, so nothing is
            // attached.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "poiId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
            final int _cursorIndexOfPoiId = CursorUtil.getColumnIndex(_cursor, "poiId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndex(_cursor, "url");
            while(_cursor.moveToNext()) {
                // A row whose `poiId` is null cannot belong to any key and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey;
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    // A row whose key has no list, or whose list is null, is skipped.
                    final ArrayList<Media> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final Media _item_2;
                        final Long _tmpId;
                        // Columns are found by name and may be absent. An absent object column
                        // yields null, and the primitive `poiId` falls back to 0.
                        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpKey_1;
                        if (_cursorIndexOfKey == -1) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
                        }
                        final long _tmpPoiId;
                        if (_cursorIndexOfPoiId == -1) {
                            _tmpPoiId = 0;
                        } else {
                            _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
                        }
                        final TrackStatus _tmpStatus;
                        if (_cursorIndexOfStatus == -1) {
                            _tmpStatus = null;
                        } else {
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfStatus);
                            // The stored status text is handed to the converter, which returns the
                            // TrackStatus value.
                            _tmpStatus = converter.stringToRecordStatus(_tmp);
                        }
                        final String _tmpUrl;
                        if (_cursorIndexOfUrl == -1) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        _item_2 = new Media(_tmpId,_tmpKey_1,_tmpPoiId,_tmpStatus,_tmpUrl);
                        // Rows are appended, not merged. Calling this twice with the same lists
                        // adds each media twice.
                        _tmpRelation.add(_item_2);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Keys are route ids. Each `pois` row for those routes becomes an ItemExtra pairing a
     * PoiEntity with its media list. The cursor is walked twice: first to collect poi ids, then to
     * build the items once their media has been loaded.
     */
    public final void loadPoisForRoutes(final LongSparseArray<ArrayList<ItemExtra>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // The chunking works as in `loadMediasForPois`: chunks share the caller's lists, and each
        // chunk of at most 999 route ids runs one query.
        if (_map.size() > 999) {
            // Process the keys in batches of at most 999.
            LongSparseArray<ArrayList<ItemExtra>> _tmpInnerMap = new LongSparseArray<ArrayList<ItemExtra>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadPoisForRoutes(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<ItemExtra>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadPoisForRoutes(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        // The IN list holds route ids. `id` is selected as well, because each row's id is the key
        // for its media lookup.
        _stringBuilder.append("SELECT `id`,`key`,`routeId`,`status`,`type`,`time`,`latitude`,`longitude`,`title`,`description`,`duration` FROM `pois` WHERE `routeId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0;_item < _map.size(); _item++) {
            long _item_1 = _map.keyAt(_item);
            _stmt.bindLong(_argIndex, _item_1);
            _argIndex++;
        }
        // The true argument lets DBUtil copy the result into memory when needed. This cursor is
        // read twice and is rewound between the passes.
        final Cursor _cursor = DBUtil.query(database,_stmt,true, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routeId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndex(_cursor, "routeId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
            // Maps each poi id found below to an empty media list. That map is passed to
            // `loadMediasForPois` in one call, so media for all the pois is fetched together
            // rather than one query per poi.
            final LongSparseArray<ArrayList<Media>> _collectionMedias = new LongSparseArray<ArrayList<Media>>(10);
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                // Rows with a null id get no media entry. They are given an empty list later.
                if (!_cursor.isNull(_cursorIndexOfId)) {
                    _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    // A repeated poi id keeps its first list, so `loadMediasForPois` sees each id
                    // only once.
                    if(_collectionMedias.get(_tmpKey) == null) {
                        _collectionMedias.put(_tmpKey,new ArrayList<Media>());
                    }
                }
            }
            // Moves the cursor back to before the first row, so the next `moveToNext` starts the
            // second pass at row 0.
            _cursor.moveToPosition(-1);
            // Must run before the second pass. The lists in `_collectionMedias` are filled here
            // and read while each ItemExtra is built.
            loadMediasForPois(_collectionMedias);
            // Second pass: builds a PoiEntity for each row and attaches it to the list of the
            // route it belongs to.
            while(_cursor.moveToNext()) {
                // A row whose `routeId` is null belongs to no requested route and is skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<ItemExtra> _tmpRelation = _map.get(_tmpKey_1);
                    if (_tmpRelation != null) {
                        final ItemExtra _item_2;
                        final PoiEntity _tmpPoi;
                        // No poi when every poi column is missing or null.
                        if ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId))
                                && (_cursorIndexOfKey == -1 || _cursor.isNull(_cursorIndexOfKey))
                                && (_cursorIndexOfRouteId == -1 || _cursor.isNull(_cursorIndexOfRouteId))
                                && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus))
                                && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType))
                                && (_cursorIndexOfTime == -1 || _cursor.isNull(_cursorIndexOfTime))
                                && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude))
                                && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude))
                                && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle))
                                && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription))
                                && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration))) {
                            // At least one non-null poi column is enough to build a PoiEntity. A
                            // poi column missing from the cursor is then read as null, or as 0 for
                            // the primitive `routeId`, latitude and longitude.
                            _tmpPoi = null;
                        } else {
                            final Long _tmpId;
                            if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                            }
                            final String _tmpKey_2;
                            if (_cursorIndexOfKey == -1) {
                                _tmpKey_2 = null;
                            } else {
                                _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
                            }
                            final long _tmpRouteId;
                            if (_cursorIndexOfRouteId == -1) {
                                _tmpRouteId = 0;
                            } else {
                                _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
                            }
                            final TrackStatus _tmpStatus;
                            if (_cursorIndexOfStatus == -1) {
                                _tmpStatus = null;
                            } else {
                                final String _tmp;
                                _tmp = _cursor.getString(_cursorIndexOfStatus);
                                // The converter turns the stored status text into a TrackStatus.
                                _tmpStatus = converter.stringToRecordStatus(_tmp);
                            }
                            final PointCategory _tmpType;
                            if (_cursorIndexOfType == -1) {
                                _tmpType = null;
                            } else {
                                final String _tmp_1;
                                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                                // The stored type text is converted into a PointCategory by the
                                // converter.
                                _tmpType = converter.stringToPoiType(_tmp_1);
                            }
                            final Date _tmpTime;
                            if (_cursorIndexOfTime == -1) {
                                _tmpTime = null;
                            } else {
                                final Long _tmp_2;
                                // A null `time` is passed to `longToDate` as a null Long rather
                                // than being read as 0.
                                if (_cursor.isNull(_cursorIndexOfTime)) {
                                    _tmp_2 = null;
                                } else {
                                    _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
                                }
                                _tmpTime = converter.longToDate(_tmp_2);
                            }
                            final double _tmpLatitude;
                            if (_cursorIndexOfLatitude == -1) {
                                // Latitude and longitude are primitive doubles for a poi, so a
                                // missing column becomes 0.0 rather than null.
                                _tmpLatitude = 0.0;
                            } else {
                                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                            }
                            final double _tmpLongitude;
                            if (_cursorIndexOfLongitude == -1) {
                                _tmpLongitude = 0.0;
                            } else {
                                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                            }
                            final String _tmpTitle;
                            if (_cursorIndexOfTitle == -1) {
                                _tmpTitle = null;
                            } else {
                                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                            }
                            final String _tmpDescription;
                            if (_cursorIndexOfDescription == -1) {
                                _tmpDescription = null;
                            } else {
                                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                            }
                            final Integer _tmpDuration;
                            if (_cursorIndexOfDuration == -1) {
                                _tmpDuration = null;
                            } else {
                                // Duration is a nullable Integer, so both a missing column and a
                                // NULL value give null.
                                if (_cursor.isNull(_cursorIndexOfDuration)) {
                                    _tmpDuration = null;
                                } else{
                                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                                }
                            }
                            _tmpPoi = new PoiEntity(_tmpId,_tmpKey_2,_tmpRouteId,_tmpStatus,_tmpType,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDescription,_tmpDuration);
                        }
                        final ArrayList<Media> _tmpMediasCollection;
                        // Looks up the media list filled at the `loadMediasForPois` call, using
                        // the same poi id that keyed it in the first pass.
                        if (!_cursor.isNull(_cursorIndexOfId)) {
                            final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                            _tmpMediasCollection = _collectionMedias.get(_tmpKey_3);
                        } else {
                            _tmpMediasCollection = null;
                        }
                        // A poi with a null id, or with no entry in the map, gets a fresh empty
                        // list, so every ItemExtra built here holds a non-null media list.
                        if (_tmpMediasCollection == null) {
                            _item_2 = new ItemExtra(_tmpPoi,new ArrayList<Media>());
                        } else {
                            _item_2 = new ItemExtra(_tmpPoi,_tmpMediasCollection);
                        }
                        // Appended to the route's list in cursor order, so a route with three poi
                        // rows receives three ItemExtra objects.
                        _tmpRelation.add(_item_2);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Keys are route key strings. Each matching `routes` row becomes a RouteEntity appended to
     * that key's list. An ArrayMap is used because the keys are strings rather than longs.
     */
    public final void loadRoutesByKey(final ArrayMap<String, ArrayList<RouteEntity>> _map) {
        final Set<String> _keys = _map.keySet();
        if(_keys.isEmpty()) {
            return;
        }
        // The 999-key chunking works as in the loaders above. The chunks share the caller's lists.
        if(_map.size() > 999) {
            // Process the keys in batches of at most 999.
            ArrayMap<String, ArrayList<RouteEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<RouteEntity>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if(_tmpIndex == 999) {
                    loadRoutesByKey(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<RouteEntity>>(999);
                    _tmpIndex = 0;
                }
            }
            if(_tmpIndex > 0) {
                loadRoutesByKey(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`key`,`parentKey`,`status`,`version`,`type`,`source`,`time`,`latitude`,`longitude`,`category`,`isPublic`,`isPinned`,`name`,`difficulty`,`description`,`picture`,`userkey`,`username`,`userpicture` FROM `routes` WHERE `key` IN (");
        final int _inputSize = _keys.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Iterates the key set of the ArrayMap, binding one value per placeholder in iteration
        // order.
        final Iterator _iterator = _keys.iterator();
        while (_iterator.hasNext()) {
            final String _item = (String) _iterator.next();
            // A null map key is bound as NULL. An IN list never matches NULL, so such a key's list
            // receives no rows.
            if (_item == null) _stmt.bindNull(_argIndex);
            else _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database,_stmt,false, null);
        try {
            // `key` serves both as the match column and as a field of the entity, so it is looked
            // up twice.
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "key");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
            final int _cursorIndexOfParentKey = CursorUtil.getColumnIndex(_cursor, "parentKey");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
            final int _cursorIndexOfType = CursorUtil.getColumnIndex(_cursor, "type");
            final int _cursorIndexOfSource = CursorUtil.getColumnIndex(_cursor, "source");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndex(_cursor, "time");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndex(_cursor, "category");
            final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndex(_cursor, "isPublic");
            final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndex(_cursor, "isPinned");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndex(_cursor, "difficulty");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
            final int _cursorIndexOfPicture = CursorUtil.getColumnIndex(_cursor, "picture");
            final int _cursorIndexOfUserkey = CursorUtil.getColumnIndex(_cursor, "userkey");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndex(_cursor, "username");
            final int _cursorIndexOfUserpicture = CursorUtil.getColumnIndex(_cursor, "userpicture");
            while(_cursor.moveToNext()) {
                final String _tmpKey;
                // Rows are matched back to lists by key string. Because of the IN clause, every
                // returned row carries one of the requested keys.
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<RouteEntity> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final RouteEntity _item_1;
                    final Long _tmpId;
                    if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                    }
                    final String _tmpKey_1;
                    if (_cursorIndexOfKey == -1) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
                    }
                    final String _tmpParentKey;
                    if (_cursorIndexOfParentKey == -1) {
                        _tmpParentKey = null;
                    } else {
                        _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
                    }
                    final TrackStatus _tmpStatus;
                    if (_cursorIndexOfStatus == -1) {
                        _tmpStatus = null;
                    } else {
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfStatus);
                        _tmpStatus = converter.stringToRecordStatus(_tmp);
                    }
                    final int _tmpVersion;
                    if (_cursorIndexOfVersion == -1) {
                        // Version is a primitive int, so a missing column becomes 0.
                        _tmpVersion = 0;
                    } else {
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
                    }
                    final TrackSource _tmpType;
                    if (_cursorIndexOfType == -1) {
                        _tmpType = null;
                    } else {
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        // The stored `type` text is converted into a TrackSource by the converter.
                        _tmpType = converter.stringToRouteType(_tmp_1);
                    }
                    final String _tmpSource;
                    if (_cursorIndexOfSource == -1) {
                        _tmpSource = null;
                    } else {
                        _tmpSource = _cursor.getString(_cursorIndexOfSource);
                    }
                    final Date _tmpTime;
                    if (_cursorIndexOfTime == -1) {
                        _tmpTime = null;
                    } else {
                        final Long _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfTime)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
                        }
                        _tmpTime = converter.longToDate(_tmp_2);
                    }
                    // Unlike a poi's coordinates, a route's latitude and longitude are nullable
                    // Doubles. A NULL value stays null here instead of being read as 0.0.
                    final Double _tmpLatitude;
                    if (_cursorIndexOfLatitude == -1) {
                        _tmpLatitude = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else{
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                    }
                    final Double _tmpLongitude;
                    if (_cursorIndexOfLongitude == -1) {
                        _tmpLongitude = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else{
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                    }
                    final ActivityType _tmpCategory;
                    if (_cursorIndexOfCategory == -1) {
                        _tmpCategory = null;
                    } else {
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
                        // The stored category text is converted into an ActivityType.
                        _tmpCategory = converter.stringToRouteCategory(_tmp_3);
                    }
                    // `isPublic` has three states. A missing column or a NULL value gives null, 0
                    // gives false, and any other integer gives true. `isPinned` below follows the
                    // same rule.
                    final Boolean _tmpIsPublic;
                    final Integer _tmp_4;
                    if (_cursorIndexOfIsPublic == -1) {
                        _tmpIsPublic = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfIsPublic)) {
                            _tmp_4 = null;
                        } else{
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
                        }
                        if (_tmp_4 == null) {
                            _tmpIsPublic = null;
                        } else {
                            _tmpIsPublic = _tmp_4 != 0;
                        }
                    }
                    final Boolean _tmpIsPinned;
                    final Integer _tmp_5;
                    if (_cursorIndexOfIsPinned == -1) {
                        _tmpIsPinned = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfIsPinned)) {
                            _tmp_5 = null;
                        } else{
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinned);
                        }
                        if (_tmp_5 == null) {
                            _tmpIsPinned = null;
                        } else {
                            _tmpIsPinned = _tmp_5 != 0;
                        }
                    }
                    final String _tmpName;
                    if (_cursorIndexOfName == -1) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                    }
                    final Integer _tmpDifficulty;
                    if (_cursorIndexOfDifficulty == -1) {
                        _tmpDifficulty = null;
                    } else {
                        if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                            // Difficulty is a nullable Integer, so a NULL value stays null instead
                            // of becoming 0.
                            _tmpDifficulty = null;
                        } else{
                            _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
                        }
                    }
                    final String _tmpDescription;
                    if (_cursorIndexOfDescription == -1) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpPicture;
                    if (_cursorIndexOfPicture == -1) {
                        _tmpPicture = null;
                    } else {
                        _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
                    }
                    final UserRecord _tmpUserrecord;
                    // The route's user fields are grouped into one UserRecord. It stays null only
                    // when all three user columns are missing or null. A row that has only a
                    // username still gets a UserRecord, with a null key and picture.
                    if ((_cursorIndexOfUserkey == -1 || _cursor.isNull(_cursorIndexOfUserkey))
                            && (_cursorIndexOfUsername == -1 || _cursor.isNull(_cursorIndexOfUsername))
                            && (_cursorIndexOfUserpicture == -1 || _cursor.isNull(_cursorIndexOfUserpicture))) {
                        _tmpUserrecord = null;
                    } else {
                        final String _tmpUserkey;
                        if (_cursorIndexOfUserkey == -1) {
                            _tmpUserkey = null;
                        } else {
                            _tmpUserkey = _cursor.getString(_cursorIndexOfUserkey);
                        }
                        final String _tmpUsername;
                        if (_cursorIndexOfUsername == -1) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpUserpicture;
                        if (_cursorIndexOfUserpicture == -1) {
                            _tmpUserpicture = null;
                        } else {
                            _tmpUserpicture = _cursor.getString(_cursorIndexOfUserpicture);
                        }
                        _tmpUserrecord = new UserRecord(_tmpUserkey,_tmpUsername,_tmpUserpicture);
                    }
                    // Eighteen values are passed in the constructor's parameter order. Adding a
                    // column to the SELECT means adding it to this call in the matching position.
                    _item_1 = new RouteEntity(_tmpId,_tmpKey_1,_tmpParentKey,_tmpStatus,_tmpVersion,_tmpType,_tmpSource,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpCategory,_tmpIsPublic,_tmpIsPinned,_tmpName,_tmpDifficulty,_tmpDescription,_tmpPicture,_tmpUserrecord);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public final void loadStretchesForRoutes(final LongSparseArray<ArrayList<StretchRecord>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // Process the keys in batches of at most 999.
            LongSparseArray<ArrayList<StretchRecord>> _tmpInnerMap = new LongSparseArray<ArrayList<StretchRecord>>(999);
            int _mapIndex = 0;
            int _tmpIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    loadStretchesForRoutes(_tmpInnerMap);
                    _tmpInnerMap = new LongSparseArray<ArrayList<StretchRecord>>(999);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                loadStretchesForRoutes(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT `id`,`key`,`routeId`,`status`,`startTime`,`points`,`duration`,`distance`,`elevationUp`,`elevationDown`,`diffLevel`,`phash` FROM `stretches` WHERE `routeId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int _item = 0;_item < _map.size(); _item++) {
            long _item_1 = _map.keyAt(_item);
            _stmt.bindLong(_argIndex, _item_1);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(database,_stmt,false, null);
        try {
            final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routeId");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfKey = CursorUtil.getColumnIndex(_cursor, "key");
            final int _cursorIndexOfRouteId = CursorUtil.getColumnIndex(_cursor, "routeId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
            final int _cursorIndexOfStartTime = CursorUtil.getColumnIndex(_cursor, "startTime");
            final int _cursorIndexOfPoints = CursorUtil.getColumnIndex(_cursor, "points");
            final int _cursorIndexOfDuration = CursorUtil.getColumnIndex(_cursor, "duration");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
            final int _cursorIndexOfElevationUp = CursorUtil.getColumnIndex(_cursor, "elevationUp");
            final int _cursorIndexOfElevationDown = CursorUtil.getColumnIndex(_cursor, "elevationDown");
            final int _cursorIndexOfDiffLevel = CursorUtil.getColumnIndex(_cursor, "diffLevel");
            final int _cursorIndexOfPhash = CursorUtil.getColumnIndex(_cursor, "phash");
            while(_cursor.moveToNext()) {
                final long _tmpKey;
                // Stretch rows whose `routeId` is null cannot be matched to a route and are
                // skipped.
                if (!_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey = _cursor.getLong(_itemKeyIndex);
                    final ArrayList<StretchRecord> _tmpRelation = _map.get(_tmpKey);
                    if (_tmpRelation != null) {
                        final StretchRecord _item_2;
                        final Long _tmpId;
                        if (_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getLong(_cursorIndexOfId);
                        }
                        final String _tmpKey_1;
                        if (_cursorIndexOfKey == -1) {
                            _tmpKey_1 = null;
                        } else {
                            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
                        }
                        final long _tmpRouteId;
                        if (_cursorIndexOfRouteId == -1) {
                            // `routeId` is a primitive long, so a missing column falls back to 0.
                            // It cannot actually be missing here, because the method returns early
                            // when that column is absent.
                            _tmpRouteId = 0;
                        } else {
                            _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
                        }
                        final TrackStatus _tmpStatus;
                        if (_cursorIndexOfStatus == -1) {
                            _tmpStatus = null;
                        } else {
                            final String _tmp;
                            _tmp = _cursor.getString(_cursorIndexOfStatus);
                            _tmpStatus = converter.stringToRecordStatus(_tmp);
                        }
                        final Date _tmpStartTime;
                        if (_cursorIndexOfStartTime == -1) {
                            _tmpStartTime = null;
                        } else {
                            final Long _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfStartTime)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
                            }
                            // A null `startTime` reaches the converter as a null Long rather than
                            // as 0.
                            _tmpStartTime = converter.longToDate(_tmp_1);
                        }
                        final File _tmpPoints;
                        if (_cursorIndexOfPoints == -1) {
                            _tmpPoints = null;
                        } else {
                            final String _tmp_2;
                            _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
                            // The `points` column holds text that the converter turns into a File.
                            // Only the reference is loaded here, not the file's contents.
                            _tmpPoints = converter.stringToFile(_tmp_2);
                        }
                        final Integer _tmpDuration;
                        if (_cursorIndexOfDuration == -1) {
                            _tmpDuration = null;
                        } else {
                            // Duration, distance, both elevation values and `diffLevel` are
                            // nullable Integers. For each, a missing column or a NULL value gives
                            // null rather than 0.
                            if (_cursor.isNull(_cursorIndexOfDuration)) {
                                _tmpDuration = null;
                            } else{
                                _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            }
                        }
                        final Integer _tmpDistance;
                        if (_cursorIndexOfDistance == -1) {
                            _tmpDistance = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfDistance)) {
                                _tmpDistance = null;
                            } else {
                                _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
                            }
                        }
                        final Integer _tmpElevationUp;
                        if (_cursorIndexOfElevationUp == -1) {
                            _tmpElevationUp = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfElevationUp)) {
                                _tmpElevationUp = null;
                            } else {
                                _tmpElevationUp = _cursor.getInt(_cursorIndexOfElevationUp);
                            }
                        }
                        final Integer _tmpElevationDown;
                        if (_cursorIndexOfElevationDown == -1) {
                            _tmpElevationDown = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfElevationDown)) {
                                _tmpElevationDown = null;
                            } else {
                                _tmpElevationDown = _cursor.getInt(_cursorIndexOfElevationDown);
                            }
                        }
                        final Integer _tmpDiffLevel;
                        if (_cursorIndexOfDiffLevel == -1) {
                            _tmpDiffLevel = null;
                        } else {
                            if (_cursor.isNull(_cursorIndexOfDiffLevel)) {
                                _tmpDiffLevel = null;
                            } else {
                                _tmpDiffLevel = _cursor.getInt(_cursorIndexOfDiffLevel);
                            }
                        }
                        final String _tmpPhash;
                        if (_cursorIndexOfPhash == -1) {
                            _tmpPhash = null;
                        } else {
                            _tmpPhash = _cursor.getString(_cursorIndexOfPhash);
                        }
                        // Twelve values are passed in the constructor's parameter order. They are
                        // appended to the route's list in cursor order.
                        _item_2 = new StretchRecord(_tmpId,_tmpKey_1,_tmpRouteId,_tmpStatus,_tmpStartTime,_tmpPoints,_tmpDuration,_tmpDistance,_tmpElevationUp,_tmpElevationDown,_tmpDiffLevel,_tmpPhash);
                        _tmpRelation.add(_item_2);
                    }
                }
            }
        } finally {
            _cursor.close();
        }
    }

}
