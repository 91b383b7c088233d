package app.data.dao;

import app.data.converter.Converters;
import app.data.dlo.Media;

/**
 * Holds the SQL and bindings for the medias table: insert, update by id, and delete by id.
 */
public final class MediaDaoImpl extends MediaDao {
    public final Converters converter = new Converters();
    public final k4.t.h database;
    public final k4.t.d<Media> insertAdapter;
    public final k4.t.m deleteStatement;
    public final k4.t.c<Media> updateAdapter;

    public MediaDaoImpl(k4.t.h roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new k4.t.d<Media>(roomDatabase) {
            @Override
            public String c() {
                // OR ABORT makes a constraint clash fail this statement and undo its changes.
                // Placeholders follow the column order id, key, poiId, status, url.
                return "INSERT OR ABORT INTO `medias` (`id`,`key`,`poiId`,`status`,`url`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void e(k4.v.a.f.f statement, Media media) {
                // Placeholders are 1-based. A null id binds NULL instead of a number.
                Long l = media.id;
                if (l == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindLong(1, l.longValue());
                }
                String str = media.key;
                if (str == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, str);
                }
                // poiId is a primitive, so it is always bound and never NULL.
                statement.a.bindLong(3, media.poiId);
                // status is stored as the converter's string. A null result binds NULL.
                String fromTrackStatus = MediaDaoImpl.this.converter.fromTrackStatus(media.status);
                if (fromTrackStatus == null) {
                    statement.a.bindNull(4);
                } else {
                    statement.a.bindString(4, fromTrackStatus);
                }
                String str2 = media.url;
                if (str2 == null) {
                    statement.a.bindNull(5);
                } else {
                    statement.a.bindString(5, str2);
                }
            }
        };
        this.updateAdapter = new k4.t.c<Media>(roomDatabase) {
            @Override
            public String c() {
                // The sixth placeholder is the WHERE id, bound from the same media.id, so the
                // row's id never changes. With a null id, WHERE id = NULL matches no row.
                return "UPDATE OR ABORT `medias` SET `id` = ?,`key` = ?,`poiId` = ?,`status` = ?,`url` = ? WHERE `id` = ?";
            }

            @Override
            public void e(k4.v.a.f.f statement, Media media) {
                Long l = media.id;
                if (l == null) {
                    statement.a.bindNull(1);
                } else {
                    statement.a.bindLong(1, l.longValue());
                }
                String str = media.key;
                if (str == null) {
                    statement.a.bindNull(2);
                } else {
                    statement.a.bindString(2, str);
                }
                statement.a.bindLong(3, media.poiId);
                String fromTrackStatus = MediaDaoImpl.this.converter.fromTrackStatus(media.status);
                if (fromTrackStatus == null) {
                    statement.a.bindNull(4);
                } else {
                    statement.a.bindString(4, fromTrackStatus);
                }
                String str2 = media.url;
                if (str2 == null) {
                    statement.a.bindNull(5);
                } else {
                    statement.a.bindString(5, str2);
                }
                // Must match the id bound at position 1, or the row would be moved to a new id.
                Long l2 = media.id;
                if (l2 == null) {
                    statement.a.bindNull(6);
                } else {
                    statement.a.bindLong(6, l2.longValue());
                }
            }
        };
        this.deleteStatement = new k4.t.m(roomDatabase) {
            @Override
            public String c() {
                // The single placeholder is bound by MediaDaoDeleteByIdCallable before each run.
                return "DELETE FROM medias WHERE id = ?";
            }
        };
    }
}
