package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Runs DELETE FROM medias WHERE id = ? for the given id. Returns null on success.
 */
public class MediaDaoDeleteByIdCallable implements Callable<Void> {
    public final MediaDaoImpl dao;
    public final long id;

    public MediaDaoDeleteByIdCallable(MediaDaoImpl mediaDaoImpl, long id) {
        this.dao = mediaDaoImpl;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        k4.v.a.f.f statement = this.dao.deleteStatement.a();
        // The id fills the single placeholder before the statement runs.
        statement.a.bindLong(1, this.id);
        this.dao.database.c();
        try {
            statement.a();
            this.dao.database.k();
            return null;
        } finally {
            // Runs whether the delete succeeds or throws, so cleanup happens on both paths.
            this.dao.database.g();
            k4.t.m deleteStatement = this.dao.deleteStatement;
            // Release the shared statement only if it is the cached one
            if (statement == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }
}
