/*
 * Room database holding four tables (me_info, company, building and theme) and handing out a
 * ThemeDao. Room calls createOpenHelper with its configuration; the RoomOpenHelper delegate then
 * creates the tables on a new file, checks on every open that each table has exactly the expected
 * columns, and drops the tables on a destructive migration. The identity hash that createAllTables
 * writes to room_master_table must match the hash given to RoomOpenHelper, which lets Room tell
 * whether an existing file belongs to this schema. The invalidation tracker watches the same four
 * tables so observers hear of writes, and clearAllTables empties them in one transaction.
 */
package com.brilatix.app.data.theme.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.database.dao.ThemeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the building themes (with the user, company and building tables).
 */
public final class ThemeDatabase_Impl extends ThemeDatabase {
  /**
   * volatile so the double-checked lock in themeDao publishes a fully built DAO to other threads.
   */
  private volatile ThemeDao _themeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // me_info holds nothing but its uuid key, which may not be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `me_info` (`uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `company` (`uuid` TEXT NOT NULL, `name` TEXT, `description` TEXT, `logo_url` TEXT, `hero_image_url` TEXT, `address1` TEXT, `latitude` TEXT, `longitude` TEXT, PRIMARY KEY(`uuid`))");
        // id is the key and must be present; uuid, name and image_url may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building` (`id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `image_url` TEXT, PRIMARY KEY(`id`))");
        // building_uuid is the key, so a building has at most one theme row, and its config_json
        // is required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `theme` (`building_uuid` TEXT NOT NULL, `config_json` TEXT NOT NULL, PRIMARY KEY(`building_uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, so recreating the tables leaves one
        // identity hash.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '567daa9303ea2fd48c786482188c5334')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays, and registered
        // callbacks are then told of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `me_info`");
        _db.execSQL("DROP TABLE IF EXISTS `company`");
        _db.execSQL("DROP TABLE IF EXISTS `building`");
        _db.execSQL("DROP TABLE IF EXISTS `theme`");
        // mCallbacks is null when no callback was registered, hence the check before each loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker and the onOpen callbacks work on the
        // database just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears full-text-search sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must have exactly the columns of its entity.
        {
          final HashMap<String, TableInfo.Column> _columnsMeInfo = new HashMap<String, TableInfo.Column>(1);
          // Column arguments are name, type, not-null flag, position in the primary key (1 for the
          // first key column, 0 for none) and default value; here uuid is TEXT, NOT NULL and the
          // sole key.
          _columnsMeInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("me_info", _columnsMeInfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          // TableInfo.read describes the table as it exists in the file; any difference, such as
          // an extra column or a changed NOT NULL, fails validation, and Room then refuses to open
          // the database, with this message showing expected and found.
          final TableInfo _existing = TableInfo.read(_db, "me_info");
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "me_info(com.brilatix.app.data.theme.database.entities.MeInfoDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        {
          final HashMap<String, TableInfo.Column> _columnsCompany = new HashMap<String, TableInfo.Column>(8);
          _columnsCompany.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCompany.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCompany.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCompany.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCompany.put("hero_image_url", new TableInfo.Column("hero_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCompany.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCompany.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCompany.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("company", _columnsCompany, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "company");
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "company(com.brilatix.app.data.shared.database.entities.CompanyDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        {
          final HashMap<String, TableInfo.Column> _columnsBuilding = new HashMap<String, TableInfo.Column>(4);
          // id is checked as INTEGER NOT NULL and the first key column, matching the CREATE
          // statement above.
          _columnsBuilding.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("building", _columnsBuilding, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "building");
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "building(com.brilatix.app.data.shared.database.entities.BuildingDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        {
          final HashMap<String, TableInfo.Column> _columnsTheme = new HashMap<String, TableInfo.Column>(2);
          _columnsTheme.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          // config_json has position 0: it is required but not part of the key.
          _columnsTheme.put("config_json", new TableInfo.Column("config_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("theme", _columnsTheme, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "theme");
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "theme(com.brilatix.app.data.theme.database.entities.ThemeDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "567daa9303ea2fd48c786482188c5334", "555350335788209a2f32a0af5a468d86");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text tables and no views, so both maps stay empty and only the four tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "me_info", "company", "building", "theme");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless main-thread queries were allowed for this
    // database.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so either every table is emptied or none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `me_info`");
      _db.execSQL("DELETE FROM `company`");
      _db.execSQL("DELETE FROM `building`");
      _db.execSQL("DELETE FROM `theme`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even if a delete failed: the full checkpoint moves the write-ahead log
      // into the main file, and VACUUM then shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // ThemeDao's converters are listed so Room can check, when it builds the database, that each
    // one was supplied.
    _typeConvertersMap.put(ThemeDao.class, ThemeDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ThemeDao themeDao() {
    // Lock-free fast path; the lock is taken only until the first DAO exists, and the second null
    // check stops two threads from each building one.
    if (_themeDao != null) {
      return _themeDao;
    } else {
      synchronized(this) {
        if (_themeDao == null) {
          _themeDao = new ThemeDao_Impl(this);
        }
        return _themeDao;
      }
    }
  }
}
