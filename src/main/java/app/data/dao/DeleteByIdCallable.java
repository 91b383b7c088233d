package app.data.dao;

import java.util.concurrent.Callable;

public class DeleteByIdCallable implements Callable {
    public final long routeId;
    public final MediaDaoImpl2 dao;

    public DeleteByIdCallable(MediaDaoImpl2 dao, long routeId) {
        this.dao = dao;
        this.routeId = routeId;
    }

    @Override
    public Object call() {
        k4.v.a.f.f acquire = this.dao.deleteStatement.a();
        // Bound before the statement runs; the id is a primitive long, so no null branch is
        // needed.
        acquire.a.bindLong(1, this.routeId);
        this.dao.database.c();
        try {
            acquire.a();
            this.dao.database.k();
            return null;
        } finally {
            // In finally, so this and the hand-back below also run when the delete throws.
            this.dao.database.g();
            // Hand the shared statement back so it can be acquired again.
            k4.t.m deleteStatement = this.dao.deleteStatement;
            if (acquire == deleteStatement.c) {
                deleteStatement.a.set(false);
            }
        }
    }
}
