/*
 * Room's concrete RKStorageDatabase: it creates and checks the catalystLocalStorage table, tracks
 * changes to it, empties it on request and hands out one DAO. RoomOpenHelper drives the callbacks
 * below. It calls createAllTables for a new file, dropAllTables then createAllTables for a
 * destructive migration, onValidateSchema to check the table after a migration, and onOpen last.
 */
package com.brilatix.app.data.rkstorage.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the web content's local storage.
 */
public final class RKStorageDatabase_Impl extends RKStorageDatabase {
  /**
   * Volatile so that threads reading it without the lock see a fully built DAO.
   */
  private volatile RKStorageDao _rkStorageDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Schema version that the open helper compares with the file's own to choose between create,
    // open and migrate; it matches the @Database version.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Neither column allows NULL, matching RKStorageDb's non-null fields, and key is the
        // primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catalystLocalStorage` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One row under a fixed id holds the schema's identity hash. On each open, RoomOpenHelper
        // compares it with the hashes passed below and refuses a file whose hash matches neither.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'bcb72fb15d2f97027cc0df83c08bb096')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `catalystLocalStorage`");
        // Callbacks learn of the wipe only after the table is gone.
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
        // Recorded before the tracker and the callbacks run, so anything they trigger sees the
        // open database.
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
        // Clears Room's full-text sync triggers before migrations run; this schema declares no
        // full-text table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must have exactly the columns of its entity.
        {
          // Each Column gives the name, the SQL type, the NOT NULL flag, the place in the primary
          // key (1 for key, 0 for value, which is outside it) and no default.
          final HashMap<String, TableInfo.Column> _columnsCatalystlocalstorage = new HashMap<String, TableInfo.Column>(2);
          _columnsCatalystlocalstorage.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsCatalystlocalstorage.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("catalystLocalStorage", _columnsCatalystlocalstorage, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "catalystLocalStorage");
          // For example, a stored value column that allows NULL differs in its NOT NULL flag, so
          // validation fails and the message carries both descriptions.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "catalystLocalStorage(com.brilatix.app.data.rkstorage.database.entities.RKStorageDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "bcb72fb15d2f97027cc0df83c08bb096", "1a52f4338a09759611e8bc3899ab62d2");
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
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "catalystLocalStorage");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the delete, the checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `catalystLocalStorage`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete and forces a full checkpoint of the write-ahead log; its
      // cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RKStorageDao.class, RKStorageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RKStorageDao rkStorageDao() {
    // Fast path once the DAO exists; the check inside synchronized stops two threads from both
    // creating one.
    if (_rkStorageDao != null) {
      return _rkStorageDao;
    } else {
      synchronized(this) {
        if (_rkStorageDao == null) {
          _rkStorageDao = new RKStorageDao_Impl(this);
        }
        return _rkStorageDao;
      }
    }
  }
}
