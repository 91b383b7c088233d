package app.data.dao;

import java.util.concurrent.Callable;

public class StretchDeleteByIdTask implements Callable<Void> {
  public final long stretchId;

  public final StretchDao dao;

  public StretchDeleteByIdTask(StretchDao dao, long stretchId) {
    this.dao = dao;
    this.stretchId = stretchId;
  }

  @Override
  public Void call() {
    // The statement is taken and bound before c(); the id goes to the single placeholder of the
    // delete query.
    final k4.v.a.f.f _stmt = dao.deleteAdapter.a();
    _stmt.a.bindLong(1, stretchId);
    dao.database.c();
    try {
      _stmt.a();
      dao.database.k();
      return null;
    } finally {
      // g() runs on every path, before the statement check below.
      dao.database.g();
      final k4.t.m deleteAdapter = dao.deleteAdapter;
      // frees the shared statement when it is the cached one
      if (_stmt == deleteAdapter.c) {
        deleteAdapter.a.set(false);
      }
    }
  }
}
