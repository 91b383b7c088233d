/*
 * Room DAO for the medias table that prepares three SQL operations on one RoomDatabase: an insert
 * adapter, an update adapter and a shared delete statement. Both adapters bind a Media into the
 * same five columns in the same order, and the Converters instance turns the status into text.
 * MediaInsertCallable, MediaUpdateCallable and MediaDaoDeleteByIdCallable run these operations
 * inside their own transactions; this class only builds and holds them.
 */
package app.data.dao;

import app.db.Converters;
import app.data.dlo.Media;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MediaDaoImpl extends MediaDao {
    /**
     * Shared by both adapters to turn a Media status into the string stored in column 4.
     */
    public final Converters converter = new Converters();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Media> insertAdapter;
    /**
     * SharedSQLiteStatement reuses one compiled statement across calls; callers acquire and
     * release it around each use.
     */
    public final SharedSQLiteStatement deleteStatement;
    public final EntityDeletionOrUpdateAdapter<Media> updateAdapter;

    public MediaDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<Media>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict throw and undo this statement's changes;
                // placeholders 1 to 5 follow the column order used by bind.
                return "INSERT OR ABORT INTO `medias` (`id`,`key`,`poiId`,`status`,`url`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                Long l = media.id;
                // A null id binds SQL NULL rather than a number; key, status and url follow the
                // same null rule.
                if (l == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, l.longValue());
                }
                String str = media.key;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                // poiId is a primitive and is always bound, with no null branch.
                statement.bindLong(3, media.poiId);
                String fromTrackStatus = MediaDaoImpl.this.converter.recordStatusToString(media.status);
                if (fromTrackStatus == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromTrackStatus);
                }
                String str2 = media.url;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<Media>(roomDatabase) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 5 set the columns and placeholder 6 selects the row by its
                // current id.
                return "UPDATE OR ABORT `medias` SET `id` = ?,`key` = ?,`poiId` = ?,`status` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Media media) {
                Long l = media.id;
                if (l == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, l.longValue());
                }
                String str = media.key;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                statement.bindLong(3, media.poiId);
                String fromTrackStatus = MediaDaoImpl.this.converter.recordStatusToString(media.status);
                if (fromTrackStatus == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, fromTrackStatus);
                }
                String str2 = media.url;
                if (str2 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, str2);
                }
                // The id is bound twice, at 1 and 6, so a matched row keeps its id; a null id
                // makes WHERE id = NULL match no row, so nothing changes.
                Long l2 = media.id;
                if (l2 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, l2.longValue());
                }
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Its one placeholder is bound by MediaDaoDeleteByIdCallable before each
                // execution.
                return "DELETE FROM medias WHERE id = ?";
            }
        };
    }
}
