package app.db;

import app.storage.DatabaseHolder;

import w.a0.c.l;

public final class DatabaseFactoryLazyInit extends l implements w.a0.b.a {
  public static final app.db.DatabaseFactoryLazyInit INSTANCE = new app.db.DatabaseFactoryLazyInit();

  public DatabaseFactoryLazyInit() {
    super(0);
  }

  /**
   * Each call builds a new DatabaseHolder. No instance is shared here.
   */
  @Override
  public Object invoke() {

    return new DatabaseHolder();
  }
}
