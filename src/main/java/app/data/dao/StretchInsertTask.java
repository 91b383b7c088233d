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
    // k() runs only after f() returns without throwing. g() runs on every path, so a failed insert
    // skips k().
    dao.database.c();
    try {
      final Long _result = dao.insertAdapter.f(stretch);
      dao.database.k();
      return _result;
    } finally {
      dao.database.g();
    }
  }
}
