/*
 * Stores RouteEntity rows in the `routes` table and reads a route back together with its
 * stretches, its pois and each poi's medias. Writes go through insert and update statements whose
 * binders copy the twenty entity fields into statement parameters in column order. Reads turn
 * cursor columns back into objects through the shared Converters instance. getByKey runs lazily
 * inside an RxJava Maybe: it collects the route ids and passes them to fetchStretches and
 * fetchPois, and fetchPois passes poi ids on to fetchMedias. Each of those fetch methods only
 * appends to lists that its caller created beforehand, and it splits key sets larger than 999 into
 * batches before querying the child table with an IN list.
 */
package app.data.dao;

import android.database.Cursor;

import app.db.Converters;
import app.data.dlo.ItemExtra;
import app.data.dlo.Media;
import app.data.dlo.PoiEntity;
import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.data.dlo.UserRecord;
import app.model.ActivityType;
import app.model.PointCategory;
import app.model.TrackSource;
import app.model.TrackStatus;
import androidx.collection.LongSparseArray;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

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
import io.reactivex.Single;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDaoImpl extends BaseRouteDao {
  // Database that every adapter, shared statement and query in this class runs against; insert
  // also opens and ends its transaction on it.
  public final RoomDatabase __db;

  // Insert statement, built once in the constructor and reused by every call to insert; its binder
  // fills parameters 1 to 20 in the order of the column list.
  public final EntityInsertionAdapter<RouteEntity> __insertionAdapterOfRouteEntity;

  // Update statement keyed on id. Its binder fills parameters 1 to 20 like the insert binder and
  // binds the id again as parameter 21 for the WHERE clause.
  public final EntityDeletionOrUpdateAdapter<RouteEntity> __updateAdapterOfRouteEntity;

  // Reusable statement that deletes one route row; its single parameter is the row id.
  public final SharedSQLiteStatement __preparedStmtOfDeleteRoute;

  // Shared by the binders and the readers for status, time, enum-like and file values. Field
  // initializers run before the constructor body, so this instance already exists when the
  // anonymous binders below capture it.
  public final Converters __converters = new Converters();

  // Builds the insert, update and delete statements against the given database. The binders and
  // queries are only defined here; they run later, when a caller executes them.
  public RouteDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRouteEntity = new EntityInsertionAdapter(__db) {
      @Override
      public String createQuery() {
        // Twenty columns with twenty placeholders. With OR ABORT a constraint conflict fails the
        // statement instead of replacing the existing row, and insert then rolls back its
        // transaction.
        return "INSERT OR ABORT INTO `routes` (`id`,`key`,`parentKey`,`status`,`version`,`type`,`source`,`time`,`latitude`,`longitude`,`category`,`isPublic`,`isPinned`,`name`,`difficulty`,`description`,`picture`,`userkey`,`username`,`userpicture`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        final RouteEntity value = (RouteEntity) o;
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.key);
        }
        if (value.parentKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.parentKey);
        }
        final String _tmp;
        // Status is stored as whatever string the converter returns; a null result binds NULL.
        _tmp = __converters.recordStatusToString(value.status);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // version is a primitive int, so a value is always bound here and this column never
        // receives NULL from this binder.
        stmt.bindLong(5, value.version);
        final String _tmp_1;
        // The type is stored by its enum constant name, so renaming a constant changes the text
        // written for new rows; a null type binds NULL.
        _tmp_1 = value.type != null ? value.type.name() : null;
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.source == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.source);
        }
        final Long _tmp_2;
        // time is stored as the Long the converter returns for the Date, or NULL when that result
        // is null.
        _tmp_2 = __converters.dateToLong(value.time);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        // Latitude and longitude are boxed Doubles, so a missing coordinate is stored as NULL and
        // not as 0.0.
        if (value.latitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.longitude);
        }
        final String _tmp_3;
        // category follows the same rule as type: enum name or NULL.
        _tmp_3 = value.category != null ? value.category.name() : null;
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final Integer _tmp_4;
        // Nullable booleans become 1, 0 or NULL, so all three states survive a round trip. For
        // example, isPublic = true binds 1, false binds 0 and null binds NULL.
        _tmp_4 = value.isPublic == null ? null : (value.isPublic ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isPinned == null ? null : (value.isPinned ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        if (value.name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.name);
        }
        // difficulty is a boxed Integer, so NULL and 0 stay distinct.
        if (value.difficulty == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.difficulty);
        }
        if (value.description == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.description);
        }
        if (value.picture == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.picture);
        }
        // The embedded user is flattened into userkey, username and userpicture. A null user
        // writes NULL to all three. A user whose three fields are all null writes the same NULLs,
        // and getByKey reads such a row back with a null user.
        if (value.user != null) {
          if (value.user.key == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, value.user.key);
          }
          if (value.user.name == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, value.user.name);
          }
          if (value.user.picture == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, value.user.picture);
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    this.__updateAdapterOfRouteEntity = new EntityDeletionOrUpdateAdapter(__db) {
      @Override
      public String createQuery() {
        // Overwrites every column, including id, on the row matched by the entity's current id. If
        // the id is null, the WHERE clause compares with NULL, which is never true in SQL, so no
        // row changes.
        return "UPDATE OR ABORT `routes` SET `id` = ?,`key` = ?,`parentKey` = ?,`status` = ?,`version` = ?,`type` = ?,`source` = ?,`time` = ?,`latitude` = ?,`longitude` = ?,`category` = ?,`isPublic` = ?,`isPinned` = ?,`name` = ?,`difficulty` = ?,`description` = ?,`picture` = ?,`userkey` = ?,`username` = ?,`userpicture` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        final RouteEntity value = (RouteEntity) o;
        // Parameters 1 to 20 mirror the insertion binder exactly, including the 1/0/NULL booleans
        // and the flattened user.
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.id);
        }
        if (value.key == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.key);
        }
        if (value.parentKey == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.parentKey);
        }
        final String _tmp;
        _tmp = __converters.recordStatusToString(value.status);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        stmt.bindLong(5, value.version);
        final String _tmp_1;
        _tmp_1 = value.type != null ? value.type.name() : null;
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.source == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.source);
        }
        final Long _tmp_2;
        _tmp_2 = __converters.dateToLong(value.time);
        if (_tmp_2 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_2);
        }
        if (value.latitude == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.longitude);
        }
        final String _tmp_3;
        _tmp_3 = value.category != null ? value.category.name() : null;
        if (_tmp_3 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.isPublic == null ? null : (value.isPublic ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_4);
        }
        final Integer _tmp_5;
        _tmp_5 = value.isPinned == null ? null : (value.isPinned ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_5);
        }
        if (value.name == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.name);
        }
        if (value.difficulty == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.difficulty);
        }
        if (value.description == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.description);
        }
        if (value.picture == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.picture);
        }
        if (value.user != null) {
          if (value.user.key == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, value.user.key);
          }
          if (value.user.name == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, value.user.name);
          }
          if (value.user.picture == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, value.user.picture);
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Parameter 21 feeds the WHERE clause. It repeats the id bound to parameter 1, so the
        // matched row keeps its id.
        if (value.id == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.id);
        }
      }
    };
    this.__preparedStmtOfDeleteRoute = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement touches only the routes table; its one parameter is the route id.
        final String _query = "DELETE FROM routes WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Maybe<RouteWithDetails> getByKey(final String key) {
    final String _sql = "SELECT * FROM routes WHERE `key` = ?";
    // The query is acquired and bound once, outside the callable, so every subscription reruns the
    // same bound statement. It goes back to Room's pool only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, key);
    return Maybe.fromCallable(new Callable<RouteWithDetails>() {
      @Override
      public RouteWithDetails call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are resolved by name on each run. The OrThrow variant makes a missing
          // column fail the subscription with an exception instead of returning -1.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfParentKey = CursorUtil.getColumnIndexOrThrow(_cursor, "parentKey");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
          final int _cursorIndexOfIsPublic = CursorUtil.getColumnIndexOrThrow(_cursor, "isPublic");
          final int _cursorIndexOfIsPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "isPinned");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDifficulty = CursorUtil.getColumnIndexOrThrow(_cursor, "difficulty");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfPicture = CursorUtil.getColumnIndexOrThrow(_cursor, "picture");
          // The embedded user's columns are read by their prefixed names userkey, username and
          // userpicture.
          final int _cursorIndexOfKey_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userkey");
          final int _cursorIndexOfName_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfPicture_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "userpicture");
          // One empty list per route id is registered here because fetchStretches and fetchPois
          // only append to lists already present in the map. Without these entries, child rows
          // would find no list and be dropped. The capacity of 10 is only a starting size.
          final LongSparseArray<ArrayList<StretchRecord>> _collectionStretches = new LongSparseArray<ArrayList<StretchRecord>>(10);
          final LongSparseArray<ArrayList<ItemExtra>> _collectionPois = new LongSparseArray<ArrayList<ItemExtra>>(10);
          // Collect the route ids whose related stretches and pois are loaded below
          while (_cursor.moveToNext()) {
            // A row with a NULL id registers nothing and so gets no children. Checking with get
            // before put keeps a single list per id if the same id appears on several rows.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (_collectionStretches.get(_tmpKey) == null) {
                _collectionStretches.put(_tmpKey, new ArrayList<StretchRecord>());
              }
            }
            if (!_cursor.isNull(_cursorIndexOfId)) {
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              if (_collectionPois.get(_tmpKey_1) == null) {
                _collectionPois.put(_tmpKey_1, new ArrayList<ItemExtra>());
              }
            }
          }
          // Rewinds the cursor after the collection pass so the first row can be read again below.
          _cursor.moveToPosition(-1);
          // Both kinds of children are loaded before any route object is built. After these two
          // calls, each list in the two arrays holds every matching child row.
          fetchStretches(_collectionStretches);
          fetchPois(_collectionPois);
          final RouteWithDetails _result;
          // Only the first row becomes the result. Any further rows that match the same key only
          // take part in the id collection above.
          if(_cursor.moveToFirst()) {
            final RouteEntity _tmpRoute;
            // A RouteEntity is built unless all twenty columns of the row are NULL. The WHERE
            // clause compares key with a bound value, so a matched row's key is non-null and a
            // found row always yields an entity.
            if (! (_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfKey) && _cursor.isNull(_cursorIndexOfParentKey) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfVersion) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfSource) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfCategory) && _cursor.isNull(_cursorIndexOfIsPublic) && _cursor.isNull(_cursorIndexOfIsPinned) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfDifficulty) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfPicture) && _cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPicture_1))) {
              final Long _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
              }
              final String _tmpKey_2;
              _tmpKey_2 = _cursor.getString(_cursorIndexOfKey);
              final String _tmpParentKey;
              _tmpParentKey = _cursor.getString(_cursorIndexOfParentKey);
              final TrackStatus _tmpStatus;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfStatus);
              // The status text, or null for a NULL column, is handed to the converter to get a
              // TrackStatus.
              _tmpStatus = __converters.stringToRecordStatus(_tmp);
              final int _tmpVersion;
              _tmpVersion = _cursor.getInt(_cursorIndexOfVersion);
              final TrackSource _tmpType;
              final String _tmp_1;
              _tmp_1 = _cursor.getString(_cursorIndexOfType);
              // The type column goes through stringToRouteType and becomes the TrackSource stored
              // in the entity.
              _tmpType = __converters.stringToRouteType(_tmp_1);
              final String _tmpSource;
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
              final Date _tmpTime;
              final Long _tmp_2;
              // time, latitude, longitude, isPublic, isPinned and difficulty are checked with
              // isNull first because getLong, getDouble and getInt cannot return null. That check
              // is what keeps a stored NULL distinct from a stored 0.
              if (_cursor.isNull(_cursorIndexOfTime)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
              }
              _tmpTime = __converters.longToDate(_tmp_2);
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
              }
              final ActivityType _tmpCategory;
              final String _tmp_3;
              _tmp_3 = _cursor.getString(_cursorIndexOfCategory);
              // category text goes through stringToRouteCategory to become an ActivityType.
              _tmpCategory = __converters.stringToRouteCategory(_tmp_3);
              final Boolean _tmpIsPublic;
              final Integer _tmp_4;
              if (_cursor.isNull(_cursorIndexOfIsPublic)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsPublic);
              }
              // Any non-zero integer reads as true: 1 gives true, 0 gives false and NULL gives
              // null, matching the 1/0/NULL written by the binders.
              _tmpIsPublic = _tmp_4 == null ? null : _tmp_4 != 0;
              final Boolean _tmpIsPinned;
              final Integer _tmp_5;
              if (_cursor.isNull(_cursorIndexOfIsPinned)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsPinned);
              }
              _tmpIsPinned = _tmp_5 == null ? null : _tmp_5 != 0;
              final String _tmpName;
              _tmpName = _cursor.getString(_cursorIndexOfName);
              final Integer _tmpDifficulty;
              if (_cursor.isNull(_cursorIndexOfDifficulty)) {
                _tmpDifficulty = null;
              } else {
                _tmpDifficulty = _cursor.getInt(_cursorIndexOfDifficulty);
              }
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpPicture;
              _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
              final UserRecord _tmpUser;
              // The user is null only when all three user columns are NULL. If only one of them is
              // set, a UserRecord is still built, with null for the other two fields.
              if (! (_cursor.isNull(_cursorIndexOfKey_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfPicture_1))) {
                final String _tmpKey_3;
                _tmpKey_3 = _cursor.getString(_cursorIndexOfKey_1);
                final String _tmpName_1;
                _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
                final String _tmpPicture_1;
                _tmpPicture_1 = _cursor.getString(_cursorIndexOfPicture_1);
                _tmpUser = new UserRecord(_tmpKey_3,_tmpName_1,_tmpPicture_1);
              }  else  {
                _tmpUser = null;
              }
              _tmpRoute = new RouteEntity(_tmpId,_tmpKey_2,_tmpParentKey,_tmpStatus,_tmpVersion,_tmpType,_tmpSource,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpCategory,_tmpIsPublic,_tmpIsPinned,_tmpName,_tmpDifficulty,_tmpDescription,_tmpPicture,_tmpUser);
            }  else  {
              _tmpRoute = null;
            }
            // Child lists are looked up by the row id. A NULL id, or an id with no entry, falls
            // back to a new empty list, so RouteWithDetails always receives non-null stretch and
            // poi lists, even if the route itself were null.
            ArrayList<StretchRecord> _tmpStretches;
            final Long _tmpKey_4;
            if (_cursorIndexOfId == -1) {
              _tmpKey_4 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_4 = null;
              } else {
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
              }
            }
            if(_tmpKey_4 != null) {
              _tmpStretches = _collectionStretches.get(_tmpKey_4);
            } else {
              _tmpStretches = null;
            }
            if(_tmpStretches == null) {
              _tmpStretches = new ArrayList<StretchRecord>();
            }
            // Pois follow the same lookup and empty-list fallback as stretches.
            ArrayList<ItemExtra> _tmpPois;
            final Long _tmpKey_5;
            if (_cursorIndexOfId == -1) {
              _tmpKey_5 = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpKey_5 = null;
              } else {
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
              }
            }
            if(_tmpKey_5 != null) {
              _tmpPois = _collectionPois.get(_tmpKey_5);
            } else {
              _tmpPois = null;
            }
            if(_tmpPois == null) {
              _tmpPois = new ArrayList<ItemExtra>();
            }
            _result = new RouteWithDetails(_tmpRoute,_tmpStretches,_tmpPois);
          } else {
            // No row matched the key; the null makes the Maybe complete empty.
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a column lookup or a conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insert(final RouteEntity route) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() {
        // The order begin, insert, setTransactionSuccessful, then endTransaction in finally means
        // a failed insert skips the success mark. endTransaction then rolls the work back, and the
        // exception reaches the Single as an error.
        __db.beginTransaction();
        try {
          // The row id comes from the prepared insertion adapter, which binds the entity through
          // the binder above.
          long _result = __insertionAdapterOfRouteEntity.insertAndReturnId(route);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Appends to the lists in _map every stretch row whose routeId is a key of _map. It never adds
  // or removes keys. Rows are appended in the order the query returns them.
  public final void fetchStretches(final LongSparseArray<ArrayList<StretchRecord>> _map) {
    // With no keys there is nothing to look up, so no query runs and an IN list with zero
    // placeholders is never built.
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of at most 999 keys
      LongSparseArray<ArrayList<StretchRecord>> _tmpInnerMap = new LongSparseArray<ArrayList<StretchRecord>>(999);
      // For example, 2500 keys run as three recursive calls with 999, 999 and 502 keys, each below
      // the size limit and therefore querying directly.
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The batch map holds the same list objects as _map, so rows added during a recursive call
        // land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchStretches(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<StretchRecord>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the last partial batch. When the size is an exact multiple of 999, such as 1998,
      // _tmpIndex is 0 here and no empty query runs.
      if (_tmpIndex > 0) {
        fetchStretches(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`routeId`,`status`,`startTime`,`points`,`duration`,`distance`,`elevationUp`,`elevationDown`,`diffLevel`,`phash` FROM `stretches` WHERE `routeId` IN (");
    final int _inputSize = _map.size();
    // Writes one placeholder per key, separated by commas; for example, 3 keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in the sparse array's ascending key order, one argument per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a routeId column no row can be matched to a parent. The method returns early, the
      // finally block still closes the cursor, and the lists stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routeId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes use getColumnIndex, which yields -1 for an absent column. Each field below
      // then falls back to null, or to 0 for the primitive routeId.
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
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        // Rows with a NULL routeId, or with a routeId that has no list in _map, are skipped.
        if (_tmpKey != null) {
          final ArrayList<StretchRecord> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
            }
            final String _tmpKey_1;
            if (_cursorIndexOfKey == -1) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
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
              _tmpStatus = __converters.stringToRecordStatus(_tmp);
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
              _tmpStartTime = __converters.longToDate(_tmp_1);
            }
            final File _tmpPoints;
            if (_cursorIndexOfPoints == -1) {
              _tmpPoints = null;
            } else {
              final String _tmp_2;
              _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
              // The points column holds text that the converter turns into a File.
              _tmpPoints = __converters.stringToFile(_tmp_2);
            }
            final Integer _tmpDuration;
            if (_cursorIndexOfDuration == -1) {
              _tmpDuration = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfDuration)) {
                _tmpDuration = null;
              } else {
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
            final StretchRecord _item_1 = new StretchRecord(_tmpId,_tmpKey_1,_tmpRouteId,_tmpStatus,_tmpStartTime,_tmpPoints,_tmpDuration,_tmpDistance,_tmpElevationUp,_tmpElevationDown,_tmpDiffLevel,_tmpPhash);
            // Appends the stretch to the list owned by its route id, which is the same list object
            // getByKey later reads.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Works like fetchStretches but appends ItemExtra pairs, each a PoiEntity with its media list.
  // It walks its cursor twice: the first pass collects poi ids and loads their medias, and the
  // second pass builds the entries.
  public final void fetchPois(
      final LongSparseArray<ArrayList<ItemExtra>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of at most 999 keys
      LongSparseArray<ArrayList<ItemExtra>> _tmpInnerMap = new LongSparseArray<ArrayList<ItemExtra>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchPois(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ItemExtra>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchPois(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`routeId`,`status`,`type`,`time`,`latitude`,`longitude`,`title`,`description`,`duration` FROM `pois` WHERE `routeId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per route id, bound below in ascending key order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "routeId");
      // A result without a routeId column returns early, leaving the lists unchanged.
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
      // One empty media list per poi id, which fetchMedias fills before any ItemExtra is built.
      final LongSparseArray<ArrayList<Media>> _collectionMedias = new LongSparseArray<ArrayList<Media>>(10);
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_cursorIndexOfId)) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          if (_collectionMedias.get(_tmpKey) == null) {
            _collectionMedias.put(_tmpKey, new ArrayList<Media>());
          }
        }
      }
      // Rewinds the cursor so the second loop sees every row again. Without this, moveToNext would
      // start past the last row and no pois would be added.
      _cursor.moveToPosition(-1);
      fetchMedias(_collectionMedias);
      while (_cursor.moveToNext()) {
        final Long _tmpKey_1;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey_1 != null) {
          final ArrayList<ItemExtra> _tmpRelation = _map.get(_tmpKey_1);
          if (_tmpRelation != null) {
            final PoiEntity _tmpPoi;
            // A PoiEntity is built unless every column is absent or NULL. In that case the
            // ItemExtra carries a null poi but still receives a media list.
            if (! ((_cursorIndexOfId == -1 || _cursor.isNull(_cursorIndexOfId)) && (_cursorIndexOfKey == -1 || _cursor.isNull(_cursorIndexOfKey)) && (_cursorIndexOfRouteId == -1 || _cursor.isNull(_cursorIndexOfRouteId)) && (_cursorIndexOfStatus == -1 || _cursor.isNull(_cursorIndexOfStatus)) && (_cursorIndexOfType == -1 || _cursor.isNull(_cursorIndexOfType)) && (_cursorIndexOfTime == -1 || _cursor.isNull(_cursorIndexOfTime)) && (_cursorIndexOfLatitude == -1 || _cursor.isNull(_cursorIndexOfLatitude)) && (_cursorIndexOfLongitude == -1 || _cursor.isNull(_cursorIndexOfLongitude)) && (_cursorIndexOfTitle == -1 || _cursor.isNull(_cursorIndexOfTitle)) && (_cursorIndexOfDescription == -1 || _cursor.isNull(_cursorIndexOfDescription)) && (_cursorIndexOfDuration == -1 || _cursor.isNull(_cursorIndexOfDuration)))) {
              final Long _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = null;
              } else {
                if (_cursor.isNull(_cursorIndexOfId)) {
                  _tmpId = null;
                } else {
                  _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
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
                _tmpStatus = __converters.stringToRecordStatus(_tmp);
              }
              final PointCategory _tmpType;
              if (_cursorIndexOfType == -1) {
                _tmpType = null;
              } else {
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfType);
                _tmpType = __converters.stringToPoiType(_tmp_1);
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
                _tmpTime = __converters.longToDate(_tmp_2);
              }
              // Latitude and longitude are primitive doubles here, so an absent column gives 0.
              final double _tmpLatitude;
              if (_cursorIndexOfLatitude == -1) {
                _tmpLatitude = 0;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
              }
              final double _tmpLongitude;
              if (_cursorIndexOfLongitude == -1) {
                _tmpLongitude = 0;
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
                if (_cursor.isNull(_cursorIndexOfDuration)) {
                  _tmpDuration = null;
                } else {
                  _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                }
              }
              _tmpPoi = new PoiEntity(_tmpId,_tmpKey_2,_tmpRouteId,_tmpStatus,_tmpType,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDescription,_tmpDuration);
            }  else  {
              _tmpPoi = null;
            }
            ArrayList<Media> _tmpMedias;
            // Medias are found by the poi's own id, not by its routeId. A NULL id or an id with no
            // entry yields a new empty list, so an ItemExtra never holds a null media list.
            if (!_cursor.isNull(_cursorIndexOfId)) {
              _tmpMedias = _collectionMedias.get(_cursor.getLong(_cursorIndexOfId));
            } else {
              _tmpMedias = null;
            }
            if (_tmpMedias == null) {
              _tmpMedias = new ArrayList<Media>();
            }
            // Appends the pair to the list owned by the poi's route id.
            final ItemExtra _item_1 = new ItemExtra(_tmpPoi,_tmpMedias);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to the lists in _map every media row whose poiId is a key of _map. It applies the same
  // empty-map, batching and missing-column rules as the other fetch methods and loads nothing
  // below medias.
  public final void fetchMedias(
      final LongSparseArray<ArrayList<Media>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // Query in batches of at most 999 keys
      LongSparseArray<ArrayList<Media>> _tmpInnerMap = new LongSparseArray<ArrayList<Media>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          fetchMedias(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<Media>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        fetchMedias(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`key`,`poiId`,`status`,`url` FROM `medias` WHERE `poiId` IN (");
    final int _inputSize = _map.size();
    // One placeholder per poi id; for example, two ids give "?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Here poiId is the parent key. Without that column, no media can be attached and the method
      // returns.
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
        final Long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getLong(_itemKeyIndex);
        }
        if (_tmpKey != null) {
          final ArrayList<Media> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final Long _tmpId;
            if (_cursorIndexOfId == -1) {
              _tmpId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getLong(_cursorIndexOfId);
              }
            }
            final String _tmpKey_1;
            if (_cursorIndexOfKey == -1) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            }
            // This is the same column as _itemKeyIndex, so by this point it is present and the 0
            // fallback is not taken.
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
              _tmpStatus = __converters.stringToRecordStatus(_tmp);
            }
            final String _tmpUrl;
            if (_cursorIndexOfUrl == -1) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            // Builds the Media from id, key, poiId, status and url and appends it to its poi's
            // list.
            final Media _item_1 = new Media(_tmpId,_tmpKey_1,_tmpPoiId,_tmpStatus,_tmpUrl);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closed on every path, including the early return when poiId is absent.
      _cursor.close();
    }
  }
}
