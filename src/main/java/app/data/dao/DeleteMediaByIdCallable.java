/*
 * Deletes rows matching one id using the dao's shared delete statement inside a database
 * transaction, and returns null.
 */
package app.data.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public class DeleteMediaByIdCallable implements Callable<Void> {
    public final RouteDaoImpl dao;
    public final long id;

    public DeleteMediaByIdCallable(RouteDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        SupportSQLiteStatement statement = this.dao.__preparedStmtOfDeleteRoute.acquire();
        // The id fills the statement's single placeholder before the transaction starts.
        statement.bindLong(1, this.id);
        this.dao.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.dao.__db.setTransactionSuccessful();
            return null;
        } finally {
            // Commits only if setTransactionSuccessful was reached; if the delete threw, the
            // transaction rolls back here.
            this.dao.__db.endTransaction();
            // Release the shared statement only if it is the cached one
            this.dao.__preparedStmtOfDeleteRoute.release(statement);
        }
    }
}
