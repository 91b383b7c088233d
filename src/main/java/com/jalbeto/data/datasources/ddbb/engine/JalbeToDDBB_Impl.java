package com.jalbeto.data.datasources.ddbb.engine;

import android.content.Context;

import app.data.dao.AttachmentDao;
import app.data.dao.MediaDao;
import app.data.dao.MediaDaoImpl;
import app.data.dao.BaseRouteDao;
import app.data.dao.CacheDao;
import app.data.dao.MediaDaoImpl2;
import app.data.dao.RepositoryBase;
import app.data.dao.RouteDaoImpl;
import app.data.dao.StretchDao;
import app.data.dao.WishAccessBase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import k4.t.g;
import k4.t.i;
import k4.t.o.d;

/**
 * Database implementation for five tables: routes, stretches, pois, medias and wishlist. It builds
 * the schema, checks an existing file against that schema, clears all rows, and hands out one DAO
 * instance per getter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JalbeToDDBB_Impl extends JalbeToDDBB {
  // Each DAO field starts null and is filled once by its getter below. It is volatile so the
  // unlocked first read in the getter sees a fully built object.
  public volatile RepositoryBase repositoryBase;

  public volatile MediaDao mediaDao;

  public volatile BaseRouteDao baseRouteDao;

  public volatile AttachmentDao attachmentDao;

  public volatile WishAccessBase wishAccessBase;

  @Override
  public k4.v.a.c f(k4.t.a config) {
    // The first hash literal passed at the end of this constructor is the same value that a()
    // writes into room_master_table. Keep the two literals identical when either changes.
    final k4.t.i _openCallback = new k4.t.i(config, new k4.t.i.a(2) {
      // Every CREATE uses IF NOT EXISTS, so running this on a file that already has a table leaves
      // that table and its rows as they are. The master row uses a fixed id with INSERT OR
      // REPLACE, so repeated runs overwrite one row rather than adding more.
      @Override
      public void a(k4.v.a.b _db) {
        ((k4.v.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `parentKey` TEXT, `status` TEXT NOT NULL, `version` INTEGER NOT NULL, `type` TEXT NOT NULL, `source` TEXT NOT NULL, `time` INTEGER, `latitude` REAL, `longitude` REAL, `category` TEXT, `isPublic` INTEGER, `isPinned` INTEGER, `name` TEXT, `difficulty` INTEGER, `description` TEXT, `picture` TEXT, `userkey` TEXT, `username` TEXT, `userpicture` TEXT)");
        ((k4.v.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `stretches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `routeId` INTEGER NOT NULL, `status` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `points` TEXT NOT NULL, `duration` INTEGER, `distance` INTEGER, `elevationUp` INTEGER, `elevationDown` INTEGER, `diffLevel` INTEGER, `phash` TEXT)");
        ((k4.v.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `pois` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `routeId` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `title` TEXT, `description` TEXT, `duration` INTEGER)");
        ((k4.v.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `poiId` INTEGER NOT NULL, `status` TEXT NOT NULL, `url` TEXT NOT NULL)");
        ((k4.v.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`key` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        ((k4.v.a.f.a) _db).a.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((k4.v.a.f.a) _db).a.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b078c5fa0094a41b83ef741ab6fbf15e')");
      }

      // Compares the tables found in the database against the expected schema
      @Override
      public i.b b(k4.v.a.b _db) {
        // The map capacity equals the column count: 20 for routes, then 12, 11, 5 and 3 for the
        // other tables. In each descriptor the boolean is true exactly where the CREATE statement
        // says NOT NULL. The fourth argument is 1 only for the primary-key column. Any column
        // added to or changed in a CREATE statement needs a matching entry here, or the comparison
        // below fails.
        final HashMap<String, d.a> _columnsRoute = new HashMap<String, d.a>(20);
        _columnsRoute.put("id", new k4.t.o.d.a("id", "INTEGER", false, 1, null, 1));
        _columnsRoute.put("key", new k4.t.o.d.a("key", "TEXT", false, 0, null, 1));
        _columnsRoute.put("parentKey", new k4.t.o.d.a("parentKey", "TEXT", false, 0, null, 1));
        _columnsRoute.put("status", new k4.t.o.d.a("status", "TEXT", true, 0, null, 1));
        _columnsRoute.put("version", new k4.t.o.d.a("version", "INTEGER", true, 0, null, 1));
        _columnsRoute.put("type", new k4.t.o.d.a("type", "TEXT", true, 0, null, 1));
        _columnsRoute.put("source", new k4.t.o.d.a("source", "TEXT", true, 0, null, 1));
        _columnsRoute.put("time", new k4.t.o.d.a("time", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("latitude", new k4.t.o.d.a("latitude", "REAL", false, 0, null, 1));
        _columnsRoute.put("longitude", new k4.t.o.d.a("longitude", "REAL", false, 0, null, 1));
        _columnsRoute.put("category", new k4.t.o.d.a("category", "TEXT", false, 0, null, 1));
        _columnsRoute.put("isPublic", new k4.t.o.d.a("isPublic", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("isPinned", new k4.t.o.d.a("isPinned", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("name", new k4.t.o.d.a("name", "TEXT", false, 0, null, 1));
        _columnsRoute.put("difficulty", new k4.t.o.d.a("difficulty", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("description", new k4.t.o.d.a("description", "TEXT", false, 0, null, 1));
        _columnsRoute.put("picture", new k4.t.o.d.a("picture", "TEXT", false, 0, null, 1));
        _columnsRoute.put("userkey", new k4.t.o.d.a("userkey", "TEXT", false, 0, null, 1));
        _columnsRoute.put("username", new k4.t.o.d.a("username", "TEXT", false, 0, null, 1));
        _columnsRoute.put("userpicture", new k4.t.o.d.a("userpicture", "TEXT", false, 0, null, 1));
        // None of the CREATE statements declare foreign keys or indices, so these sets stay empty.
        // Declaring either in SQL requires adding it here as well.
        final HashSet<d.b> _foreignKeysRoute = new HashSet<d.b>(0);
        final HashSet<d.Index> _indicesRoute = new HashSet<d.Index>(0);
        final d _infoRoute = new k4.t.o.d("routes", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final d _existingRoute = k4.t.o.d.a(_db, "routes");
        // Tables are checked in a fixed order and the first mismatch returns at once. The failure
        // text names the table and its model class and shows both the expected and the found
        // description, so later tables are not reported.
        if (!_infoRoute.equals(_existingRoute)) {
          return new i.b(false, "routes(com.jalbeto.data.datasources.ddbb.models.RouteDLO).\n"
              + " Expected:\n" + _infoRoute + "\n"
              + " Found:\n" + _existingRoute);
        }
        final HashMap<String, d.a> _columnsStretch = new HashMap<String, d.a>(12);
        _columnsStretch.put("id", new k4.t.o.d.a("id", "INTEGER", false, 1, null, 1));
        _columnsStretch.put("key", new k4.t.o.d.a("key", "TEXT", false, 0, null, 1));
        _columnsStretch.put("routeId", new k4.t.o.d.a("routeId", "INTEGER", true, 0, null, 1));
        _columnsStretch.put("status", new k4.t.o.d.a("status", "TEXT", true, 0, null, 1));
        _columnsStretch.put("startTime", new k4.t.o.d.a("startTime", "INTEGER", true, 0, null, 1));
        _columnsStretch.put("points", new k4.t.o.d.a("points", "TEXT", true, 0, null, 1));
        _columnsStretch.put("duration", new k4.t.o.d.a("duration", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("distance", new k4.t.o.d.a("distance", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("elevationUp", new k4.t.o.d.a("elevationUp", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("elevationDown", new k4.t.o.d.a("elevationDown", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("diffLevel", new k4.t.o.d.a("diffLevel", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("phash", new k4.t.o.d.a("phash", "TEXT", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysStretch = new HashSet<d.b>(0);
        final HashSet<d.Index> _indicesStretch = new HashSet<d.Index>(0);
        final d _infoStretch = new k4.t.o.d("stretches", _columnsStretch, _foreignKeysStretch, _indicesStretch);
        final d _existingStretch = k4.t.o.d.a(_db, "stretches");
        if (!_infoStretch.equals(_existingStretch)) {
          return new i.b(false, "stretches(com.jalbeto.data.datasources.ddbb.models.StretchDLO).\n"
              + " Expected:\n" + _infoStretch + "\n"
              + " Found:\n" + _existingStretch);
        }
        final HashMap<String, d.a> _columnsPoi = new HashMap<String, d.a>(11);
        _columnsPoi.put("id", new k4.t.o.d.a("id", "INTEGER", false, 1, null, 1));
        _columnsPoi.put("key", new k4.t.o.d.a("key", "TEXT", false, 0, null, 1));
        _columnsPoi.put("routeId", new k4.t.o.d.a("routeId", "INTEGER", true, 0, null, 1));
        _columnsPoi.put("status", new k4.t.o.d.a("status", "TEXT", true, 0, null, 1));
        _columnsPoi.put("type", new k4.t.o.d.a("type", "TEXT", true, 0, null, 1));
        _columnsPoi.put("time", new k4.t.o.d.a("time", "INTEGER", true, 0, null, 1));
        _columnsPoi.put("latitude", new k4.t.o.d.a("latitude", "REAL", true, 0, null, 1));
        _columnsPoi.put("longitude", new k4.t.o.d.a("longitude", "REAL", true, 0, null, 1));
        _columnsPoi.put("title", new k4.t.o.d.a("title", "TEXT", false, 0, null, 1));
        _columnsPoi.put("description", new k4.t.o.d.a("description", "TEXT", false, 0, null, 1));
        _columnsPoi.put("duration", new k4.t.o.d.a("duration", "INTEGER", false, 0, null, 1));
        final HashSet<d.b> _foreignKeysPoi = new HashSet<d.b>(0);
        final HashSet<d.Index> _indicesPoi = new HashSet<d.Index>(0);
        final d _infoPoi = new k4.t.o.d("pois", _columnsPoi, _foreignKeysPoi, _indicesPoi);
        final d _existingPoi = k4.t.o.d.a(_db, "pois");
        if (!_infoPoi.equals(_existingPoi)) {
          return new i.b(false, "pois(com.jalbeto.data.datasources.ddbb.models.PoiDLO).\n"
              + " Expected:\n" + _infoPoi + "\n"
              + " Found:\n" + _existingPoi);
        }
        final HashMap<String, d.a> _columnsMedia = new HashMap<String, d.a>(5);
        _columnsMedia.put("id", new k4.t.o.d.a("id", "INTEGER", false, 1, null, 1));
        _columnsMedia.put("key", new k4.t.o.d.a("key", "TEXT", false, 0, null, 1));
        _columnsMedia.put("poiId", new k4.t.o.d.a("poiId", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("status", new k4.t.o.d.a("status", "TEXT", true, 0, null, 1));
        _columnsMedia.put("url", new k4.t.o.d.a("url", "TEXT", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysMedia = new HashSet<d.b>(0);
        final HashSet<d.Index> _indicesMedia = new HashSet<d.Index>(0);
        final d _infoMedia = new k4.t.o.d("medias", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final d _existingMedia = k4.t.o.d.a(_db, "medias");
        if (!_infoMedia.equals(_existingMedia)) {
          return new i.b(false, "medias(com.jalbeto.data.datasources.ddbb.models.MediaDLO).\n"
              + " Expected:\n" + _infoMedia + "\n"
              + " Found:\n" + _existingMedia);
        }
        final HashMap<String, d.a> _columnsWishList = new HashMap<String, d.a>(3);
        _columnsWishList.put("key", new k4.t.o.d.a("key", "TEXT", true, 1, null, 1));
        _columnsWishList.put("uploaded", new k4.t.o.d.a("uploaded", "INTEGER", true, 0, null, 1));
        _columnsWishList.put("deleted", new k4.t.o.d.a("deleted", "INTEGER", true, 0, null, 1));
        final HashSet<d.b> _foreignKeysWishList = new HashSet<d.b>(0);
        final HashSet<d.Index> _indicesWishList = new HashSet<d.Index>(0);
        final d _infoWishList = new k4.t.o.d("wishlist", _columnsWishList, _foreignKeysWishList, _indicesWishList);
        final d _existingWishList = k4.t.o.d.a(_db, "wishlist");
        if (!_infoWishList.equals(_existingWishList)) {
          return new i.b(false, "wishlist(com.jalbeto.data.datasources.ddbb.models.WishListDLO).\n"
              + " Expected:\n" + _infoWishList + "\n"
              + " Found:\n" + _existingWishList);
        }
        // Reached only when all five tables matched.
        return new i.b(true, null);
      }
    }, "b078c5fa0094a41b83ef741ab6fbf15e", "7264e3ef914cbe70f746b3932c4b65b1");
    final Context _context = config.b;
    final String _name = config.c;
    // A null context throws before any helper config is built. A null name is passed through
    // without a check.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final k4.v.a.c.b _sqliteConfig = new k4.v.a.c.b(_context, _name, _openCallback);
    return config.a.a(_sqliteConfig);
  }

  @Override
  public g e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must stay in step with the tables created in a(). Both maps are empty
    // because no views or shadow tables are defined.
    return new g(this, _shadowTablesMap, _viewTables, "routes","stretches","pois","medias","wishlist");
  }

  // Deletes every row from all five tables. The tables declare no foreign keys, so the order of
  // the deletes carries no constraint.
  @Override
  public void d() {
    super.a();
    final k4.v.a.b _db = c.b();
    try {
      // The five deletes run between super.c() and super.k().
      super.c();
      ((k4.v.a.f.a) _db).a.execSQL("DELETE FROM `routes`");
      ((k4.v.a.f.a) _db).a.execSQL("DELETE FROM `stretches`");
      ((k4.v.a.f.a) _db).a.execSQL("DELETE FROM `pois`");
      ((k4.v.a.f.a) _db).a.execSQL("DELETE FROM `medias`");
      ((k4.v.a.f.a) _db).a.execSQL("DELETE FROM `wishlist`");
      super.k();
    } finally {
      // Everything in this block runs even when a delete throws. The WAL checkpoint moves logged
      // changes into the main file. VACUUM then rebuilds the file to drop the freed pages, and it
      // is skipped whenever b() returns true.
      super.g();
      ((k4.v.a.f.a) _db).c(new k4.v.a.a("PRAGMA wal_checkpoint(FULL)")).close();
      if (!((k4.v.a.f.a) _db).b()) {
        ((k4.v.a.f.a) _db).a.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. After the first call, the unlocked read returns the cached
  // instance without taking the lock. The second null check inside the lock stops two racing
  // threads from each creating an instance. The lock is this object, which all five getters share,
  // so creating one DAO briefly blocks creation of the others.
  @Override
  public RepositoryBase getRouteDao() {
    if (repositoryBase != null) {
      return repositoryBase;
    } else {
      synchronized(this) {
        if(repositoryBase == null) {
          repositoryBase = new MediaDaoImpl2(this);
        }
        return repositoryBase;
      }
    }
  }

  // Same lazy pattern as getRouteDao, caching a single MediaDaoImpl.
  @Override
  public MediaDao getPlaceDao() {
    if (mediaDao != null) {
      return mediaDao;
    } else {
      synchronized(this) {
        if(mediaDao == null) {
          mediaDao = new MediaDaoImpl(this);
        }
        return mediaDao;
      }
    }
  }

  // Same lazy pattern, caching a single RouteDaoImpl.
  @Override
  public BaseRouteDao getSegmentDao() {
    if (baseRouteDao != null) {
      return baseRouteDao;
    } else {
      synchronized(this) {
        if(baseRouteDao == null) {
          baseRouteDao = new RouteDaoImpl(this);
        }
        return baseRouteDao;
      }
    }
  }

  // Same lazy pattern, caching a single StretchDao.
  @Override
  public AttachmentDao getTrafficDao() {
    if (attachmentDao != null) {
      return attachmentDao;
    } else {
      synchronized(this) {
        if(attachmentDao == null) {
          attachmentDao = new StretchDao(this);
        }
        return attachmentDao;
      }
    }
  }

  // Same lazy pattern, caching a single CacheDao.
  @Override
  public WishAccessBase getSettingsDao() {
    if (wishAccessBase != null) {
      return wishAccessBase;
    } else {
      synchronized(this) {
        if(wishAccessBase == null) {
          wishAccessBase = new CacheDao(this);
        }
        return wishAccessBase;
      }
    }
  }
}
