/*
 * Builds and opens a Room-managed SQLite database with five tables (routes, stretches, pois,
 * medias, wishlist) and hands out access objects bound to it, each created on first use.
 * createOpenHelper plugs a RoomOpenHelper delegate into the configured SQLite open-helper factory.
 * That delegate creates or drops the tables, runs the registered callbacks on create and open, and
 * checks the on-disk schema against the expected column sets. createInvalidationTracker lists the
 * same five tables so change notifications cover them, and clearAllTables empties them in one
 * transaction. The five getters lock on this instance and cache their objects in volatile fields.
 */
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

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Unchecked and deprecation warnings from the Room APIs used below are suppressed for the whole
 * class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JalbeToDDBB_Impl extends JalbeToDDBB {
  // Cached result of getRouteDao(); null until the first call. volatile lets the unlocked first
  // check in the getter see an instance published inside the synchronized block.
  public volatile RepositoryBase repositoryBase;

  // Cached result of getPlaceDao(), set once under the instance lock.
  public volatile MediaDao mediaDao;

  // Cached result of getSegmentDao(), set once under the instance lock.
  public volatile BaseRouteDao baseRouteDao;

  // Cached result of getTrafficDao(), set once under the instance lock.
  public volatile AttachmentDao attachmentDao;

  // Cached result of getSettingsDao(), set once under the instance lock.
  public volatile WishAccessBase wishAccessBase;

  // Returns the helper the database base class opens connections through; table creation, schema
  // validation and open handling all go through the delegate defined here.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first hash literal passed at the end of this constructor is the same value that
    // createAllTables() writes into room_master_table. Keep the two literals identical when
    // either changes.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id, status, version, type and source are constrained here (id as primary key, the
        // other four NOT NULL), and the routes validation list below marks the same four as
        // notNull; every other route column accepts nulls.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `routes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `parentKey` TEXT, `status` TEXT NOT NULL, `version` INTEGER NOT NULL, `type` TEXT NOT NULL, `source` TEXT NOT NULL, `time` INTEGER, `latitude` REAL, `longitude` REAL, `category` TEXT, `isPublic` INTEGER, `isPinned` INTEGER, `name` TEXT, `difficulty` INTEGER, `description` TEXT, `picture` TEXT, `userkey` TEXT, `username` TEXT, `userpicture` TEXT)");
        // routeId is a plain INTEGER with no foreign-key clause, so deleting a route leaves its
        // stretches in place. Validation below likewise expects no foreign keys or indices.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stretches` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `routeId` INTEGER NOT NULL, `status` TEXT NOT NULL, `startTime` INTEGER NOT NULL, `points` TEXT NOT NULL, `duration` INTEGER, `distance` INTEGER, `elevationUp` INTEGER, `elevationDown` INTEGER, `diffLevel` INTEGER, `phash` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pois` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `routeId` INTEGER NOT NULL, `status` TEXT NOT NULL, `type` TEXT NOT NULL, `time` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `title` TEXT, `description` TEXT, `duration` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `medias` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, `poiId` INTEGER NOT NULL, `status` TEXT NOT NULL, `url` TEXT NOT NULL)");
        // wishlist has no autoincrement id; the text key is the primary key, so a second plain
        // insert with an existing key fails on the primary-key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wishlist` (`key` TEXT NOT NULL, `uploaded` INTEGER NOT NULL, `deleted` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42, even if table creation runs again on
        // the same file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b078c5fa0094a41b83ef741ab6fbf15e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `routes`");
        _db.execSQL("DROP TABLE IF EXISTS `stretches`");
        _db.execSQL("DROP TABLE IF EXISTS `pois`");
        _db.execSQL("DROP TABLE IF EXISTS `medias`");
        _db.execSQL("DROP TABLE IF EXISTS `wishlist`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open connection is stored first, so internalInitInvalidationTracker and the
        // callbacks that follow both work on this same database object.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares the tables found in the database against the expected schema
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column gives the name, SQL type, notNull flag, primary-key position (1 for id, 0
        // for the rest) and no default value. The map capacity matches the 20 routes columns.
        final HashMap<String, TableInfo.Column> _columnsRoute = new HashMap<String, TableInfo.Column>(20);
        _columnsRoute.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsRoute.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsRoute.put("parentKey", new TableInfo.Column("parentKey", "TEXT", false, 0, null, 1));
        _columnsRoute.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsRoute.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, 1));
        _columnsRoute.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsRoute.put("source", new TableInfo.Column("source", "TEXT", true, 0, null, 1));
        _columnsRoute.put("time", new TableInfo.Column("time", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsRoute.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsRoute.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, 1));
        _columnsRoute.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsRoute.put("difficulty", new TableInfo.Column("difficulty", "INTEGER", false, 0, null, 1));
        _columnsRoute.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsRoute.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, 1));
        _columnsRoute.put("userkey", new TableInfo.Column("userkey", "TEXT", false, 0, null, 1));
        _columnsRoute.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsRoute.put("userpicture", new TableInfo.Column("userpicture", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRoute = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRoute = new HashSet<TableInfo.Index>(0);
        // TableInfo.read loads the live table's columns, foreign keys and indices. equals fails on
        // any difference, for example a routes table lacking userpicture or one where status
        // allows nulls.
        final TableInfo _infoRoute = new TableInfo("routes", _columnsRoute, _foreignKeysRoute, _indicesRoute);
        final TableInfo _existingRoute = TableInfo.read(_db, "routes");
        if (!_infoRoute.equals(_existingRoute)) {
          // Validation stops at the first mismatching table, so the message names only that table,
          // with the expected and found descriptions one after the other.
          return new RoomOpenHelper.ValidationResult(false, "routes(com.jalbeto.data.datasources.ddbb.models.RouteDLO).\n"
              + " Expected:\n" + _infoRoute + "\n"
              + " Found:\n" + _existingRoute);
        }
        // stretches has 12 columns. routeId, status, startTime and points must be non-null,
        // matching the NOT NULL clauses in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsStretch = new HashMap<String, TableInfo.Column>(12);
        _columnsStretch.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsStretch.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsStretch.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, 1));
        _columnsStretch.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsStretch.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
        _columnsStretch.put("points", new TableInfo.Column("points", "TEXT", true, 0, null, 1));
        _columnsStretch.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("distance", new TableInfo.Column("distance", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("elevationUp", new TableInfo.Column("elevationUp", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("elevationDown", new TableInfo.Column("elevationDown", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("diffLevel", new TableInfo.Column("diffLevel", "INTEGER", false, 0, null, 1));
        _columnsStretch.put("phash", new TableInfo.Column("phash", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStretch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStretch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStretch = new TableInfo("stretches", _columnsStretch, _foreignKeysStretch, _indicesStretch);
        final TableInfo _existingStretch = TableInfo.read(_db, "stretches");
        if (!_infoStretch.equals(_existingStretch)) {
          return new RoomOpenHelper.ValidationResult(false, "stretches(com.jalbeto.data.datasources.ddbb.models.StretchDLO).\n"
              + " Expected:\n" + _infoStretch + "\n"
              + " Found:\n" + _existingStretch);
        }
        // Unlike routes, a poi's latitude, longitude, time and type are required, so the notNull
        // flags here must stay in step with those CREATE TABLE clauses.
        final HashMap<String, TableInfo.Column> _columnsPoi = new HashMap<String, TableInfo.Column>(11);
        _columnsPoi.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsPoi.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsPoi.put("routeId", new TableInfo.Column("routeId", "INTEGER", true, 0, null, 1));
        _columnsPoi.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsPoi.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsPoi.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        _columnsPoi.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsPoi.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsPoi.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsPoi.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsPoi.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoi = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoi = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoi = new TableInfo("pois", _columnsPoi, _foreignKeysPoi, _indicesPoi);
        final TableInfo _existingPoi = TableInfo.read(_db, "pois");
        if (!_infoPoi.equals(_existingPoi)) {
          return new RoomOpenHelper.ValidationResult(false, "pois(com.jalbeto.data.datasources.ddbb.models.PoiDLO).\n"
              + " Expected:\n" + _infoPoi + "\n"
              + " Found:\n" + _existingPoi);
        }
        // medias links to a poi only through the required poiId column; no foreign key is
        // expected.
        final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(5);
        _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsMedia.put("key", new TableInfo.Column("key", "TEXT", false, 0, null, 1));
        _columnsMedia.put("poiId", new TableInfo.Column("poiId", "INTEGER", true, 0, null, 1));
        _columnsMedia.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsMedia.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMedia = new TableInfo("medias", _columnsMedia, _foreignKeysMedia, _indicesMedia);
        final TableInfo _existingMedia = TableInfo.read(_db, "medias");
        if (!_infoMedia.equals(_existingMedia)) {
          return new RoomOpenHelper.ValidationResult(false, "medias(com.jalbeto.data.datasources.ddbb.models.MediaDLO).\n"
              + " Expected:\n" + _infoMedia + "\n"
              + " Found:\n" + _existingMedia);
        }
        final HashMap<String, TableInfo.Column> _columnsWishList = new HashMap<String, TableInfo.Column>(3);
        // key is primary-key position 1 and notNull, matching the TEXT NOT NULL column and PRIMARY
        // KEY(`key`) in createAllTables.
        _columnsWishList.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
        _columnsWishList.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, null, 1));
        _columnsWishList.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWishList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWishList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWishList = new TableInfo("wishlist", _columnsWishList, _foreignKeysWishList, _indicesWishList);
        final TableInfo _existingWishList = TableInfo.read(_db, "wishlist");
        if (!_infoWishList.equals(_existingWishList)) {
          return new RoomOpenHelper.ValidationResult(false, "wishlist(com.jalbeto.data.datasources.ddbb.models.WishListDLO).\n"
              + " Expected:\n" + _infoWishList + "\n"
              + " Found:\n" + _existingWishList);
        }
        // Reached only when all five tables matched; a true result with a null message lets the
        // open continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b078c5fa0094a41b83ef741ab6fbf15e", "7264e3ef914cbe70f746b3932c4b65b1");
    // The context and database name both come from config. The RoomOpenHelper above becomes the
    // callback, so the create and open events from SQLite reach the delegate.
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  // Room uses this tracker to tell observers which of the listed tables changed after writes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These table names must stay in step with the tables created in createAllTables(). Both maps
    // are empty because no views or shadow tables are defined.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "routes","stretches","pois","medias","wishlist");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the deletes, checkpoint and VACUUM can block
    // for a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes run between super.beginTransaction() and
      // super.setTransactionSuccessful().
      super.beginTransaction();
      // Deleting rows keeps the table definitions and room_master_table, so the schema still
      // passes validation on the next open.
      _db.execSQL("DELETE FROM `routes`");
      _db.execSQL("DELETE FROM `stretches`");
      _db.execSQL("DELETE FROM `pois`");
      _db.execSQL("DELETE FROM `medias`");
      _db.execSQL("DELETE FROM `wishlist`");
      // Without this call, endTransaction in the finally block rolls back every delete, including
      // when a later delete throws.
      super.setTransactionSuccessful();
    } finally {
      // Everything in this block runs even when a delete throws. The WAL checkpoint moves logged
      // changes into the main file. VACUUM then rebuilds the file to drop the freed pages, and it
      // is skipped whenever inTransaction() returns true.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation. The unlocked read returns the cached object quickly. The
  // synchronized block checks again, so two threads racing on first use build at most one
  // MediaDaoImpl2 and both receive it.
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

  // Same double-checked pattern as getRouteDao, caching a MediaDaoImpl in mediaDao. Every getter
  // locks on this, so first-time creations wait for one another.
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

  // Same double-checked pattern, caching a RouteDaoImpl in baseRouteDao.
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

  // Same double-checked pattern, caching a StretchDao in attachmentDao.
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

  // Same double-checked pattern, caching a CacheDao in wishAccessBase.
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
