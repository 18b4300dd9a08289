/*
 * Implements the preferences Room database. It builds the SQLite open helper whose callbacks
 * create, drop, open and validate the single preferences table, sets up change tracking for that
 * table, clears the table on request, and hands out one lazily built DAO. createOpenHelper is
 * where the schema version, the creation SQL and the validation meet; RoomOpenHelper checks the
 * version and the stored identity hash when the file is opened.
 */
package com.brilatix.app.data.preferences.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the user preferences.
 */
public final class PreferencesDatabase_Impl extends PreferencesDatabase {
  private volatile PreferencesDao _preferencesDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is the primary key and cannot be NULL; value may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `preferences` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored in row 42 is the same string passed to RoomOpenHelper below; if
        // the stored hash differs, the open fails the schema check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a9f0aa6377b2ed9613d91075f6752b5f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached on a destructive migration; the registered callbacks are told after the table is
        // dropped.
        _db.execSQL("DROP TABLE IF EXISTS `preferences`");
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
        // mDatabase and the invalidation tracker are set first, so both are in place before any
        // onOpen callback runs.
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
        // Any FTS sync triggers are dropped before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must have exactly the columns of its entity.
        {
          final HashMap<String, TableInfo.Column> _columnsPreferences = new HashMap<String, TableInfo.Column>(2);
          // key is TEXT, not null, at primary-key position 1; value is TEXT, nullable and not part
          // of the key, so its position is 0.
          _columnsPreferences.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsPreferences.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("preferences", _columnsPreferences, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "preferences");
          // A table that differs in any column, type, nullability, key, foreign key or index fails
          // validation, and the message shows what was expected against what was found.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "preferences(com.brilatix.app.data.preferences.database.entities.PreferencesDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a9f0aa6377b2ed9613d91075f6752b5f", "f2cc7af75bf6b3c3f36a7ad8b7b3a360");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow or view tables, so only the preferences table is watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "preferences");
  }

  @Override
  public void clearAllTables() {
    // Clearing has to run off the main thread; assertNotMainThread throws otherwise.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `preferences`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally even when the delete failed: the WAL is checkpointed, then VACUUM runs
      // only outside a transaction, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO class to the converters that its implementation reports it needs.
    _typeConvertersMap.put(PreferencesDao.class, PreferencesDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PreferencesDao preferencesDao() {
    // Double-checked lazy creation on the volatile field gives one DAO per database, and the lock
    // is taken only until that DAO exists.
    if (_preferencesDao != null) {
      return _preferencesDao;
    } else {
      synchronized(this) {
        if (_preferencesDao == null) {
          _preferencesDao = new PreferencesDao_Impl(this);
        }
        return _preferencesDao;
      }
    }
  }
}
