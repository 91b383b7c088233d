/*
 * Runs the Room statement passed in against the MediaDaoImpl's database and turns the first result
 * row into a Media, decoding status with the dao's converter. Each call() opens and closes its own
 * cursor, while the statement stays open until finalize(), so the object can be called again.
 */
package app.data.dao;

import android.database.Cursor;

import app.data.dlo.Media;
import app.model.TrackStatus;

import java.util.concurrent.Callable;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Reads a single Media row. Unlike PoiFindQuery, an empty result throws EmptyResultSetException
 * instead of returning null.
 */
public class PoiDownloadQuery implements Callable<Media> {
  public final RoomSQLiteQuery statement;

  public final MediaDaoImpl dao;

  public PoiDownloadQuery(MediaDaoImpl dao, RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  /**
   * Hands the statement back to Room only when the garbage collector finalizes this object.
   */
  @Override
  public void finalize() {
    statement.release();
  }

  @Override
  public Media call() {
    final Cursor _cursor = DBUtil.query(dao.database, statement, false, null);
    try {
      // Columns are looked up by name, so their order in the SELECT does not matter; a missing
      // column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfPoiId = CursorUtil.getColumnIndexOrThrow(_cursor, "poiId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final Media _result;
      // Only the first row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
        // id is kept as a nullable Long so a NULL column stays null instead of being read as a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final long _tmpPoiId;
        _tmpPoiId = _cursor.getLong(_cursorIndexOfPoiId);
        final TrackStatus _tmpStatus;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfStatus);
        _tmpStatus = dao.converter.stringToRecordStatus(_tmp);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result = new Media(_tmpId,_tmpKey,_tmpPoiId,_tmpStatus,_tmpUrl);
      } else {
        _result = null;
      }
      // Reached with null only when the cursor had no rows, so callers never receive null. The
      // message carries statement.getSql().
      if (_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: " + statement.getSql());
      }
      return _result;
    } finally {
      // Closing in finally also covers the empty-result exception and any column lookup failure.
      _cursor.close();
    }
  }
}
