package app.data.dao;

import app.data.dlo.StretchRecord;

import java.util.concurrent.Callable;

public class StretchInsertTask implements Callable<Long> {
  public final StretchRecord stretch;

  public final StretchDao dao;

  public StretchInsertTask(StretchDao dao, StretchRecord stretch) {
    this.dao = dao;
    this.stretch = stretch;
  }

  @Override
  public Long call() {
    // setTransactionSuccessful() runs only after insertAndReturnId() returns without throwing.
    // endTransaction() runs on every path, so a failed insert skips setTransactionSuccessful().
    dao.database.beginTransaction();
    try {
      final Long _result = dao.insertAdapter.insertAndReturnId(stretch);
      dao.database.setTransactionSuccessful();
      return _result;
    } finally {
      dao.database.endTransaction();
    }
  }
}
