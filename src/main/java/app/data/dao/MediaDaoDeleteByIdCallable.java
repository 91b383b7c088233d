/*
 * Deletes the medias row with the given id through MediaDaoImpl's shared DELETE statement, wrapped
 * in a transaction, and returns null.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public class MediaDaoDeleteByIdCallable implements Callable<Void> {
    public final MediaDaoImpl dao;
    public final long id;

    public MediaDaoDeleteByIdCallable(MediaDaoImpl mediaDaoImpl, long id) {
        this.dao = mediaDaoImpl;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        SupportSQLiteStatement statement = this.dao.deleteStatement.acquire();
        statement.bindLong(1, this.id);
        this.dao.database.beginTransaction();
        try {
            // The affected-row count is discarded, so an id with no matching row completes without
            // error.
            statement.executeUpdateDelete();
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            // Rolls back unless setTransactionSuccessful ran, as happens when the delete throws.
            this.dao.database.endTransaction();
            // Release the shared statement only if it is the cached one
            this.dao.deleteStatement.release(statement);
        }
    }
}
