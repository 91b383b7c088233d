/*
 * Loads every stretch row the given Room statement returns from the StretchDao's database into a
 * list of StretchRecord, in cursor order. Column positions are found once by name, then each row
 * is decoded with the same rules as the single-row lookup: NULL-checked Integer and Long fields,
 * primitive routeId, and status, start time and points passed through the dao's converters. The
 * cursor belongs to one call() and is always closed; the statement belongs to the object.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.StretchRecord;
import app.model.TrackStatus;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public class StretchListQuery implements Callable<ArrayList<StretchRecord>> {
  public final RoomSQLiteQuery statement;

  public final StretchDao dao;

  public StretchListQuery(StretchDao dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    // The statement gets release() only when this object is finalized, not at the end of call(), so
    // repeated call() invocations reuse the same statement.
    statement.release();
  }

  @Override
  public ArrayList<StretchRecord> call() {
    // Each call() runs the statement afresh and sees the table as it is at that moment.
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // An absent column throws here, before the list is allocated.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startTime");
      final int _cursorIndexOfPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "points");
      final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfElevationUp = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationUp");
      final int _cursorIndexOfElevationDown = CursorUtil.getColumnIndexOrThrow(_cursor, "elevationDown");
      final int _cursorIndexOfDiffLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "diffLevel");
      final int _cursorIndexOfPhash = CursorUtil.getColumnIndexOrThrow(_cursor, "phash");
      // The list starts sized to the row count so adding rows does not grow it.
      final ArrayList<StretchRecord> _result = new ArrayList<StretchRecord>(_cursor.getCount());
      // The cursor begins before the first row, so moveToNext() visits each row once; no rows
      // leave the list empty, never null.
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
        // routeId is a primitive long with no NULL check.
        _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        final TrackStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = dao.converters.stringToRecordStatus(_tmp);
        final Date _tmpStartTime;
        final Long _tmp_1;
        // A NULL start time becomes a null Long before longToDate sees it.
        if (_cursor.isNull(_cursorIndexOfStartTime)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfStartTime);
        }
        _tmpStartTime = dao.converters.longToDate(_tmp_1);
        final File _tmpPoints;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfPoints);
        // The stored path string becomes a File through stringToFile.
        _tmpPoints = dao.converters.stringToFile(_tmp_2);
        final Integer _tmpDuration;
        // Same NULL rule for each Integer column: for a row with duration 3600 and elevationUp
        // NULL, the record gets 3600 and null.
        if (_cursor.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
        }
        final Integer _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getInt(_cursorIndexOfDistance);
        }
        final Integer _tmpElevationUp;
        if (_cursor.isNull(_cursorIndexOfElevationUp)) {
          _tmpElevationUp = null;
        } else {
          _tmpElevationUp = _cursor.getInt(_cursorIndexOfElevationUp);
        }
        final Integer _tmpElevationDown;
        if (_cursor.isNull(_cursorIndexOfElevationDown)) {
          _tmpElevationDown = null;
        } else {
          _tmpElevationDown = _cursor.getInt(_cursorIndexOfElevationDown);
        }
        final Integer _tmpDiffLevel;
        if (_cursor.isNull(_cursorIndexOfDiffLevel)) {
          _tmpDiffLevel = null;
        } else {
          _tmpDiffLevel = _cursor.getInt(_cursorIndexOfDiffLevel);
        }
        final String _tmpPhash;
        _tmpPhash = _cursor.getString(_cursorIndexOfPhash);
        // One new record per row; three rows give a three-element list in cursor order.
        final StretchRecord _item = new StretchRecord(_tmpId,_tmpKey,_tmpRouteId,_tmpStatus,_tmpStartTime,_tmpPoints,_tmpDuration,_tmpDistance,_tmpElevationUp,_tmpElevationDown,_tmpDiffLevel,_tmpPhash);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closed in finally, so a failed decode on any row still closes the cursor.
      _cursor.close();
    }
  }
}
