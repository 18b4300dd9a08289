/*
 * Room database implementation over a single trait table, mapped to TraitDb. createOpenHelper
 * supplies the callbacks that run when the database opens: creating the table and Room's master
 * row on first open, dropping the table on destructive migration, and checking that the live
 * schema matches the entity exactly. The invalidation tracker watches the trait table, and
 * clearAllTables empties it. traitsDao hands out one lazily built UtilityButtonDao_Impl bound to
 * this database.
 */
package com.brilatix.app.data.traits.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the buildings' utility buttons.
 */
public final class UtilityButtonsDatabase_Impl extends UtilityButtonsDatabase {
  /**
   * volatile, so a DAO written inside the synchronized block is visible to threads that read it
   * without the lock.
   */
  private volatile UtilityButtonDao _traitsDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid and building_uuid are the only NOT NULL columns; uuid is the primary key, so
        // inserting an existing uuid conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `trait` (`uuid` TEXT NOT NULL, `type` TEXT, `name` TEXT, `url` TEXT, `icon` TEXT, `text` TEXT, `additional_type` TEXT, `modal` INTEGER, `order` INTEGER, `route` TEXT, `vertical` TEXT, `max_version` TEXT, `min_version` TEXT, `utility_name` TEXT, `building_uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema identity hash that Room compares on later opens to detect a schema
        // that no longer matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e72c7f72aff42d716fa76b4d2667b1a3')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs on destructive migration; after the table is dropped, each registered callback is
        // told of it.
        _db.execSQL("DROP TABLE IF EXISTS `trait`");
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
        // The opened database and the invalidation tracker are set up before user callbacks run,
        // so those callbacks can already query through this database.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must have exactly the columns of its entity.
        {
          // Capacity 15 matches the 15 columns of the CREATE statement.
          final HashMap<String, TableInfo.Column> _columnsTrait = new HashMap<String, TableInfo.Column>(15);
          // Arguments are name, type affinity, not-null flag, primary-key position and default
          // value; uuid has position 1 and all the other columns have 0.
          _columnsTrait.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("additional_type", new TableInfo.Column("additional_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("modal", new TableInfo.Column("modal", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("order", new TableInfo.Column("order", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("route", new TableInfo.Column("route", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("vertical", new TableInfo.Column("vertical", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("max_version", new TableInfo.Column("max_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("min_version", new TableInfo.Column("min_version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("utility_name", new TableInfo.Column("utility_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsTrait.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("trait", _columnsTrait, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          // Reads the table as it exists on disk; a missing table or any differing column makes
          // equals fail.
          final TableInfo _existing = TableInfo.read(_db, "trait");
          if (!_info.equals(_existing)) {
            // The failure message names the table and its entity and prints both the expected and
            // the found schema.
            return new RoomOpenHelper.ValidationResult(false, "trait(com.brilatix.app.data.traits.database.entities.TraitDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "e72c7f72aff42d716fa76b4d2667b1a3", "53d2a84e58a0cc6c4ecb08a35e20bab0");
    // The helper uses the database name from the configuration, with the open callback above
    // attached.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // There are no shadow or view tables; only trait is tracked for invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "trait");
  }

  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `trait`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint writes pending pages back to the main
      // file, and VACUUM then shrinks it. VACUUM is skipped while an outer transaction is open,
      // since SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters it requires, as listed by UtilityButtonDao_Impl.
    _typeConvertersMap.put(UtilityButtonDao.class, UtilityButtonDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UtilityButtonDao traitsDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check under the lock keeps two threads from each building one.
    if (_traitsDao != null) {
      return _traitsDao;
    } else {
      synchronized(this) {
        if (_traitsDao == null) {
          _traitsDao = new UtilityButtonDao_Impl(this);
        }
        return _traitsDao;
      }
    }
  }
}
