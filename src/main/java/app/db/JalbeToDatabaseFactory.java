package app.db;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import app.config.AppConfig;
import app.storage.DatabaseHolder;

import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB;

import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import k4.t.l;
import k4.x.f;

import w.a0.c.j;
import w.a0.c.x;
import w.h;

public final class JalbeToDatabaseFactory implements l4.a.h.a {

  /**
   * One configLazy per factory instance, filled from DatabaseFactoryLazyInit when getValue is
   * first called.
   */
  public final h configLazy = o4.a.t.a.a.g2(DatabaseFactoryLazyInit.INSTANCE);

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
    j.e(injector, "injector");
    DatabaseHolder factory = (DatabaseHolder) configLazy.getValue();

    Context context = (Context) f.L(injector, x.a(Context.class), null, 2, null);

    AppConfig configuration = (AppConfig) f.L(injector, x.a(AppConfig.class), null, 2, null);

    String database = configuration.databaseName;

    // A name made only of whitespace is rejected as well as null or empty.
    if (database == null || database.trim().length() == 0) {
      throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
    }

    k4.t.h.c migrationContainer = new k4.t.h.c();

    k4.t.n.a[] arr = {factory.migration};

    HashSet migrationStartAndEndVersions = new HashSet();
    for (k4.t.n.a m : arr) {
      migrationStartAndEndVersions.add(m.a);
      migrationStartAndEndVersions.add(m.b);
    }

    // Register each migration by start version, then end version
    for (k4.t.n.a m : arr) {
      int start = m.a;
      int end = m.b;
      TreeMap<Integer, k4.t.n.a> targetMap = migrationContainer.a.get(start);
      if (targetMap == null) {
        targetMap = new TreeMap<>();
        migrationContainer.a.put(start, targetMap);
      }
      // A later migration with the same start and end versions replaces the earlier one. Only a
      // warning is logged.
      k4.t.n.a existing = targetMap.get(end);
      if (existing != null) {
        Log.w("ROOM", "Overriding migration " + existing + " with " + m);
      }
      targetMap.put(end, m);
    }

    k4.t.h.b journalMode = k4.t.h.b.WRITE_AHEAD_LOGGING;
    Executor executor = k4.c.a.a.a.d;
    k4.v.a.f.d factory1 = new k4.v.a.f.d();

    // Write-ahead logging only on devices that are not low on RAM
    ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
    // TRUNCATE is also chosen when the activity service returns null, not only on low-RAM devices.
    k4.t.h.b resolvedJournalMode = activityManager != null && !activityManager.isLowRamDevice() ? journalMode : k4.t.h.b.TRUNCATE;

    k4.t.a configuration2 = new k4.t.a(context, database, factory1, migrationContainer, null, false, resolvedJournalMode, executor, executor, false, true, false, null, null, null);
    Class implementationClass = JalbeToDDBB.class;

    // The generated implementation is named <Outer_Inner>_Impl in the same package
    Package aPackage = implementationClass.getPackage();
    String aPackageName = aPackage.getName();
    String fullPackageName = implementationClass.getCanonicalName();
    // Example: canonical name a.b.Outer.Inner in package a.b gives Outer.Inner, then
    // Outer_Inner_Impl, then a.b.Outer_Inner_Impl.
    String implementationName = !aPackageName.isEmpty() ? fullPackageName.substring(aPackageName.length() + 1) : fullPackageName;
    String implementationName2 = implementationName.replace('.', '_') + "_Impl";
    String fullImplementationName = aPackageName.isEmpty() ? implementationName2 : aPackageName + "." + implementationName2;
    Object instance;
    try {
      // The class needs an accessible no-argument constructor. Each reflective failure is rethrown
      // as a RuntimeException naming JalbeToDDBB.
      instance = Class.forName(fullImplementationName).newInstance();
    } catch (ClassNotFoundException e) {
      throw new RuntimeException("cannot find implementation for " + implementationClass.getCanonicalName() + ". " + implementationName2 + " does not exist");
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Cannot access the constructor" + implementationClass.getCanonicalName());
    } catch (InstantiationException e) {
      throw new RuntimeException("Failed to create an instance of " + implementationClass.getCanonicalName());
    }

    JalbeToDDBB tmp = (JalbeToDDBB) instance;

    // The helper is stored on tmp before the write-ahead flag is applied to it.
    k4.v.a.c helper = tmp.f(configuration2);
    tmp.c = helper;

    if ((helper instanceof l)) {
      ((l) helper).f = configuration2;
    }

    // wal compares configuration2.e with WRITE_AHEAD_LOGGING. The same flag goes to the helper and
    // to tmp.f, so they never disagree.
    boolean wal = configuration2.e == journalMode;
    helper.a(wal);
    tmp.g = null;
    tmp.b = configuration2.f;

    new ArrayDeque<>();
    tmp.e = false;
    tmp.f = wal;

    j.d(tmp, "Room.databaseBuilder(con…ations(migration).build()");

    return tmp;
  }
}
