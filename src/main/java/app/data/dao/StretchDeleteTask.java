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
    // Same order as the insert task: k() only after f(stretch) returns normally, g() on every
    // path.
    dao.database.c();
    try {
      dao.updateAdapter.f(stretch);
      dao.database.k();
      return null;
    } finally {
      dao.database.g();
    }
  }
}
