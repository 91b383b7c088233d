package app.db;

import android.content.Context;

import app.config.AppConfig;
import app.storage.DatabaseHolder;

import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.room.Room;

public final class JalbeToDatabaseFactory implements l4.a.h.a {

  /**
   * One configLazy per factory instance, filled from DatabaseFactoryLazyInit when getValue is
   * first called.
   */
  public final Lazy configLazy = LazyKt.lazy(DatabaseFactoryLazyInit.INSTANCE);

  @Override
  public l4.a.d.b a() {
    return l4.a.d.b.BY_APP;
  }

  /**
   * Each call builds a new database object. Context and AppConfig are taken from the injector on
   * every call.
   */
  @Override
  public Object b(l4.a.d.a injector, String tag) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    DatabaseHolder factory = (DatabaseHolder) configLazy.getValue();

    Context context = (Context) injector.b(Reflection.getOrCreateKotlinClass(Context.class), null);

    AppConfig configuration = (AppConfig) injector.b(Reflection.getOrCreateKotlinClass(AppConfig.class), null);

    String database = configuration.databaseName;

    // Room.databaseBuilder rejects a name made only of whitespace as well as null or empty.
    // build() registers the migration by start and end version, turns write-ahead logging on only
    // on devices that are not low on RAM (TRUNCATE otherwise, also when the activity service
    // returns null), and loads the generated JalbeToDDBB_Impl by name.
    JalbeToDDBB tmp = Room.databaseBuilder(context, JalbeToDDBB.class, database).addMigrations(factory.migration).build();

    Intrinsics.checkNotNullExpressionValue(tmp, "Room.databaseBuilder(con…ations(migration).build()");

    return tmp;
  }
}
