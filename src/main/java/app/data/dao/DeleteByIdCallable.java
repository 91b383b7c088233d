/*
 * Deletes the row matching one route id by binding it into the DAO's shared delete statement and
 * running that statement inside a transaction.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public class DeleteByIdCallable implements Callable {
    public final long routeId;
    public final MediaDaoImpl2 dao;

    public DeleteByIdCallable(MediaDaoImpl2 dao, long routeId) {
        this.dao = dao;
        this.routeId = routeId;
    }

    @Override
    public Object call() {
        SupportSQLiteStatement acquire = this.dao.deleteStatement.acquire();
        acquire.bindLong(1, this.routeId);
        this.dao.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Reached only if the delete did not throw; endTransaction in finally then commits,
            // and without this call it rolls back.
            this.dao.database.setTransactionSuccessful();
            return null;
        } finally {
            this.dao.database.endTransaction();
            // Hand the shared statement back so it can be acquired again.
            this.dao.deleteStatement.release(acquire);
        }
    }
}
