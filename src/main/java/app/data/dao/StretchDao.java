/*
 * Holds the database and the three prepared statements for the stretches table: an insert adapter,
 * an update adapter keyed by id and a delete-by-id statement. Task and query classes reach into
 * these public fields; StretchInsertTask, StretchDeleteTask and StretchDeleteByIdTask run the
 * statements inside a transaction, while StretchByIdQuery and StretchListQuery read rows back
 * through the shared converters. Both adapters bind a StretchRecord field by field, turning null
 * values into SQL NULL.
 */
package app.data.dao;

import app.db.Converters;
import app.data.dlo.StretchRecord;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class StretchDao extends AttachmentDao {
  /**
   * One Converters instance shared by the adapters here and by the query classes that decode
   * status, start time and points.
   */
  public final Converters converters = new Converters();

  public final RoomDatabase database;

  public final EntityInsertionAdapter<StretchRecord> insertAdapter;

  public final EntityDeletionOrUpdateAdapter<StretchRecord> updateAdapter;

  /**
   * A single-placeholder statement; StretchDeleteByIdTask acquires it, binds the id at position 1
   * and releases it afterwards.
   */
  public final SharedSQLiteStatement deleteAdapter;

  public StretchDao(RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter(database) {
      @Override
      public String createQuery() {
        // Twelve columns in the same order bind() binds positions 1 to 12. A column added or moved
        // here must be bound at the matching position. OR ABORT aborts the statement on a
        // constraint conflict.
        return "INSERT OR ABORT INTO `stretches` (`id`,`key`,`routeId`,`status`,`startTime`,`points`,`duration`,`distance`,`elevationUp`,`elevationDown`,`diffLevel`,`phash`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        final StretchRecord value = (StretchRecord) o;
        // A null id is bound as NULL rather than skipped, so the twelve positions never shift.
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
        // routeId is a primitive long and is always bound as a number.
        stmt.bindLong(3, value.routeId);
        final String _tmp;
        // Status becomes text through the converter; a null result binds NULL.
        _tmp = converters.recordStatusToString(value.status);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Long _tmp_1;
        // startTime is stored as the Long that dateToLong returns, or NULL when that is null.
        _tmp_1 = converters.dateToLong(value.startTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // the points file is stored as its absolute path
        final String _tmp_2;
        _tmp_2 = value.points != null ? value.points.getAbsolutePath() : null;
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        // The Integer columns widen to long for bindLong; for example distance 1200 binds 1200 at
        // position 8.
        if (value.duration == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.duration);
        }
        if (value.distance == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.distance);
        }
        if (value.elevationUp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.elevationUp);
        }
        if (value.elevationDown == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.elevationDown);
        }
        if (value.diffLevel == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.diffLevel);
        }
        if (value.phash == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.phash);
        }
      }
    };
    // Binds the same twelve values as the insert adapter, so the two bind methods must change
    // together.
    this.updateAdapter = new EntityDeletionOrUpdateAdapter(database) {
      @Override
      public String createQuery() {
        // Thirteen placeholders: positions 1 to 12 set every column, including id itself, and
        // position 13 picks the row to change.
        return "UPDATE OR ABORT `stretches` SET `id` = ?,`key` = ?,`routeId` = ?,`status` = ?,`startTime` = ?,`points` = ?,`duration` = ?,`distance` = ?,`elevationUp` = ?,`elevationDown` = ?,`diffLevel` = ?,`phash` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Object o) {
        final StretchRecord value = (StretchRecord) o;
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
        stmt.bindLong(3, value.routeId);
        final String _tmp;
        _tmp = converters.recordStatusToString(value.status);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = converters.dateToLong(value.startTime);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        // the points file is stored as its absolute path
        final String _tmp_2;
        _tmp_2 = value.points != null ? value.points.getAbsolutePath() : null;
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.duration == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.duration);
        }
        if (value.distance == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.distance);
        }
        if (value.elevationUp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.elevationUp);
        }
        if (value.elevationDown == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.elevationDown);
        }
        if (value.diffLevel == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.diffLevel);
        }
        if (value.phash == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.phash);
        }
        // The id is bound a second time for the WHERE clause; a record with id 7 rewrites the row
        // whose id is 7, while a null id compares with NULL, matches no row and updates nothing.
        if (value.id == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.id);
        }
      }
    };
    // Kept as a SharedSQLiteStatement so repeated deletes can reuse one compiled statement.
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM stretches WHERE id = ?";
        return _query;
      }
    };
  }
}
