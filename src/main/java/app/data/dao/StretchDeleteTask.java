package app.data.dao;

import app.data.dlo.StretchRecord;

import java.util.concurrent.Callable;

public class StretchDeleteTask implements Callable<Void> {
  public final StretchRecord stretch;

  public final StretchDao dao;

  public StretchDeleteTask(StretchDao dao, StretchRecord stretch) {
    this.dao = dao;
    this.stretch = stretch;
  }

  @Override
  public Void call() {
    // Same order as the insert task: setTransactionSuccessful() only after handle(stretch) returns
    // normally, endTransaction() on every path.
    dao.database.beginTransaction();
    try {
      dao.updateAdapter.handle(stretch);
      dao.database.setTransactionSuccessful();
      return null;
    } finally {
      dao.database.endTransaction();
    }
  }
}
