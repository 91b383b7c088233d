package app.data.dao;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public class StretchDeleteByIdTask implements Callable<Void> {
  public final long stretchId;

  public final StretchDao dao;

  public StretchDeleteByIdTask(StretchDao dao, long stretchId) {
    this.dao = dao;
    this.stretchId = stretchId;
  }

  @Override
  public Void call() {
    // The statement is taken and bound before beginTransaction(); the id goes to the single
    // placeholder of the delete query.
    final SupportSQLiteStatement _stmt = dao.deleteAdapter.acquire();
    _stmt.bindLong(1, stretchId);
    dao.database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      // endTransaction() runs on every path, before the statement check below.
      dao.database.endTransaction();
      // frees the shared statement when it is the cached one
      dao.deleteAdapter.release(_stmt);
    }
  }
}
