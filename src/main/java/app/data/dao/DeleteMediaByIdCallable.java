package app.data.dao;

import java.util.concurrent.Callable;

/**
 * Binds the id and runs the statement from the route DAO's routeDeleteAdapter. Returns null on
 * success.
 */
public class DeleteMediaByIdCallable implements Callable<Void> {
    public final RouteDaoImpl dao;
    public final long id;

    public DeleteMediaByIdCallable(RouteDaoImpl dao, long id) {
        this.dao = dao;
        this.id = id;
    }

    @Override // java.util.concurrent.Callable
    public Void call() throws Exception {
        k4.v.a.f.f statement = this.dao.routeDeleteAdapter.a();
        // The id fills the first placeholder before the statement runs.
        statement.a.bindLong(1, this.id);
        this.dao.database.c();
        try {
            statement.a();
            this.dao.database.k();
            return null;
        } finally {
            // This finally block runs whether the statement succeeds or throws, so cleanup happens
            // on both paths.
            this.dao.database.g();
            k4.t.m deleteAdapter = this.dao.routeDeleteAdapter;
            // Release the shared statement only if it is the cached one
            if (statement == deleteAdapter.c) {
                deleteAdapter.a.set(false);
            }
        }
    }
}
