package app.data.dao;

import android.database.Cursor;

import app.data.dlo.Media;
import app.model.TrackStatus;

import java.util.concurrent.Callable;

/**
 * Reads at most one Media row. An empty result returns null instead of throwing, unlike
 * PoiDownloadQuery.
 */
public class PoiFindQuery implements Callable<Media> {
  public final k4.t.j statement;

  public final MediaDaoImpl dao;

  public PoiFindQuery(MediaDaoImpl dao, k4.t.j statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public void finalize() {
    statement.g();
  }

  @Override
  public Media call() {
    final Cursor _cursor = k4.t.o.b.a(dao.database, statement, false, null);
    try {
      final int _cursorIndexOfId = k4.h.b.e_2.z(_cursor, "id");
      final int _cursorIndexOfKey = k4.h.b.e_2.z(_cursor, "key");
      final int _cursorIndexOfPoiId = k4.h.b.e_2.z(_cursor, "poiId");
      final int _cursorIndexOfStatus = k4.h.b.e_2.z(_cursor, "status");
      final int _cursorIndexOfUrl = k4.h.b.e_2.z(_cursor, "url");
      final Media _result;
      // Only the first row is mapped; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final Long _tmpId;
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
        _tmpStatus = dao.converters.stringToStatus(_tmp);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        _result = new Media(_tmpId,_tmpKey,_tmpPoiId,_tmpStatus,_tmpUrl);
      } else {
        _result = null;
      }
      // null here means no row matched, and callers must handle it.
      return _result;
    } finally {
      // Closed on every path, including when stringToStatus throws.
      _cursor.close();
    }
  }
}
