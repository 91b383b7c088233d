/*
 * Loads all waypoint rows the given Room statement returns from the MediaDaoImpl2 database into a
 * list of PoiEntity, one per row in cursor order. The dao's converter decodes status, type and
 * time, while id and duration are NULL-checked and the remaining columns are read directly.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.PoiEntity;
import app.model.PointCategory;
import app.model.TrackStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class WaypointListQuery implements Callable<ArrayList<PoiEntity>> {
  public final RoomSQLiteQuery statement;

  public final MediaDaoImpl2 dao;

  public WaypointListQuery(MediaDaoImpl2 dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // The statement gets release() only at finalization, so call() can run repeatedly on it.
    statement.release();
  }

  @Override
  public ArrayList<PoiEntity> call() {
    // Runs the statement on the dao's database; each call() reads the rows present at that moment.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Eleven columns are resolved by name; a missing one throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      // Sized to the row count up front; an empty cursor returns an empty list, not null.
      final ArrayList<PoiEntity> _result = new ArrayList<PoiEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final long _tmpRouteId;
        // routeId is a primitive long and is read with no NULL check.
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final TrackStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = dao.converter.stringToRecordStatus(_tmp);
        final PointCategory _tmpType;
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfType);
        // The type text becomes a PointCategory through stringToPoiType.
        _tmpType = dao.converter.stringToPoiType(_tmp_1);
        final Date _tmpTime;
        final Long _tmp_2;
        // A NULL time reaches longToDate as a null Long rather than as 0.
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
        }
        _tmpTime = dao.converter.longToDate(_tmp_2);
        final double _tmpLatitude;
        // Latitude and longitude are primitive doubles, read without a NULL check.
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        final String _tmpTitle;
        // Title and description are copied as the cursor returns them, with no conversion.
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        final Integer _tmpDuration;
        // duration is the only nullable Integer here; for example NULL gives null and 900 gives
        // 900.
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        // Arguments follow the column order above; a change to PoiEntity's constructor must be
        // matched here.
        final PoiEntity _item = new PoiEntity(_tmpId,_tmpKey,_tmpRouteId,_tmpStatus,_tmpType,_tmpTime,_tmpLatitude,_tmpLongitude,_tmpTitle,_tmpDescription,_tmpDuration);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally covers a failure on any row.
      _cursor.close();
    }
  }
}
