/*
 * Inserts one Media through the dao's insert adapter inside a transaction and returns the row id
 * from the insert, boxed as Long.
 */
package app.data.dao;

import app.data.dlo.Media;
import java.util.concurrent.Callable;

public class MediaInsertCallable implements Callable<Long> {
    public final MediaDaoImpl dao;
    public final Media media;

    public MediaInsertCallable(MediaDaoImpl mediaDaoImpl, Media media) {
        this.dao = mediaDaoImpl;
        this.media = media;
    }

    @Override // java.util.concurrent.Callable
    public Long call() throws Exception {
        // setTransactionSuccessful() is reached only when the insert returns without throwing.
        // endTransaction() runs on both paths.
        this.dao.database.beginTransaction();
        try {
            // insertAndReturnId yields the rowid SQLite assigned to the new row; a conflict under
            // OR ABORT throws instead.
            long f = this.dao.insertAdapter.insertAndReturnId(this.media);
            this.dao.database.setTransactionSuccessful();
            return Long.valueOf(f);
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
