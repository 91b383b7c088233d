/*
 * A zero-argument function whose shared INSTANCE returns a new DatabaseHolder on every invoke; a
 * lazy delegate given it calls invoke once and reuses the result.
 */
package app.db;

import app.storage.DatabaseHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DatabaseFactoryLazyInit extends Lambda implements Function0 {
  public static final app.db.DatabaseFactoryLazyInit INSTANCE = new app.db.DatabaseFactoryLazyInit();

  public DatabaseFactoryLazyInit() {
    super(0);
  }

  @Override
  public Object invoke() {

    return new DatabaseHolder();
  }
}
