/*
 * Supplies Room with the SQLite open helper for the amenities database, whose callbacks create,
 * drop, open and check the amenity_category table, plus the invalidation tracker and the one
 * AmenityDao for this database. The open helper checks the identity hash stored in
 * room_master_table against the expected one before the database is used, and clearAllTables
 * empties the table and then compacts the file.
 */
package com.brilatix.app.data.amenities.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.database.dao.AmenityDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the amenity_category table.
 */
public final class AmenitiesDatabase_Impl extends AmenitiesDatabase {
  /**
   * Volatile, so the unlocked first read in amenityDao sees a fully built DAO published by another
   * thread.
   */
  private volatile AmenityDao _amenityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version given to the delegate is the same number declared on AmenitiesDatabase, and the
    // open helper compares it with the version stored in the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // name is the NOT NULL primary key, so rows are keyed by category name and the DAO's
        // INSERT OR REPLACE overwrites a category with the same name; amenities holds the
        // converter's JSON text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `amenity_category` (`name` TEXT NOT NULL, `category_weight` INTEGER, `amenities` TEXT, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the schema identity hash in the master table row with id 42; later opens read
        // that row to tell whether the file matches this schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '455af852a2615040d44cdb07eb90bd25')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // After the drop, each registered callback is told of the destructive migration, so any
        // stored categories are gone.
        _db.execSQL("DROP TABLE IF EXISTS `amenity_category`");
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
        // mDatabase is set before the invalidation tracker is initialised on the same connection.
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
          final HashMap<String, TableInfo.Column> _columnsAmenitycategory = new HashMap<String, TableInfo.Column>(3);
          // Primary key position 1 marks name as the single key column; the other two columns use
          // 0, meaning outside the key, and are nullable.
          _columnsAmenitycategory.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsAmenitycategory.put("category_weight", new TableInfo.Column("category_weight", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsAmenitycategory.put("amenities", new TableInfo.Column("amenities", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("amenity_category", _columnsAmenitycategory, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          // Reads the table as it actually exists in the file, for comparison with the expected
          // layout.
          final TableInfo _existing = TableInfo.read(_db, "amenity_category");
          // A mismatch returns false with both layouts in the message, and the open then fails
          // instead of using the table.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "amenity_category(com.brilatix.app.data.amenities.entities.AmenityCategory).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "455af852a2615040d44cdb07eb90bd25", "bacae746f93e9801da67a96db3effb44");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty and only amenity_category is
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "amenity_category");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since the delete, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `amenity_category`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint flushes the write-ahead log, and VACUUM runs only when no outer transaction
      // is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO's list is empty because it builds its own AmenityConverters, so nothing has to be
    // supplied to the builder.
    _typeConvertersMap.put(AmenityDao.class, AmenityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public AmenityDao amenityDao() {
    // Fast path without the lock once the DAO exists; the locked second check creates exactly one
    // AmenityDao_Impl per database object.
    if (_amenityDao != null) {
      return _amenityDao;
    } else {
      synchronized(this) {
        if (_amenityDao == null) {
          _amenityDao = new AmenityDao_Impl(this);
        }
        return _amenityDao;
      }
    }
  }
}
