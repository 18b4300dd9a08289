/*
 * Implements BuildingsDatabase on Room's runtime. createOpenHelper supplies the SQL that creates,
 * drops and validates the single building table, along with the callbacks Room runs on create,
 * open and migration. createInvalidationTracker names the table to watch, clearAllTables empties
 * it, and buildingsDao hands out one lazily built DAO.
 */
package com.brilatix.app.data.buildings.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.database.dao.BuildingDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the building table of the signed-in user.
 */
public final class BuildingsDatabase_Impl extends BuildingsDatabase {
  /**
   * Built on the first call to buildingsDao. It is volatile so that a DAO set by one thread is
   * seen by other threads without taking the lock.
   */
  private volatile BuildingDao _buildingDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version passed here must equal the @Database version. On open, Room also compares the
    // identity hash stored in room_master_table with the hash given as this helper's next
    // argument. A mismatch means the schema changed without a version change.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uuid is the only NOT NULL column and is the primary key. preferred is an INTEGER that
        // the DAO writes as 1 or 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building` (`uuid` TEXT NOT NULL, `id` INTEGER, `name` TEXT, `logo_url` TEXT, `preferred` INTEGER, `secondary_content_name` TEXT, `secondary_content_image_url` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36d475560850d1b2b67090b4b313724c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when the version changes and no migration is given. Registered callbacks are told
        // about the destructive migration right after the table is dropped.
        _db.execSQL("DROP TABLE IF EXISTS `building`");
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
        // mDatabase is set before the invalidation tracker is initialised, and the user callbacks
        // run last, once the database is usable.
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
        // Removes any full-text-search sync triggers before a migration; this schema has no FTS
        // table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must have exactly the columns of its entity.
        {
          // The expected shape is seven columns. uuid is not-null and at primary-key position 1;
          // every other column is nullable and outside the key.
          final HashMap<String, TableInfo.Column> _columnsBuilding = new HashMap<String, TableInfo.Column>(7);
          _columnsBuilding.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("logo_url", new TableInfo.Column("logo_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("preferred", new TableInfo.Column("preferred", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("secondary_content_name", new TableInfo.Column("secondary_content_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsBuilding.put("secondary_content_image_url", new TableInfo.Column("secondary_content_image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("building", _columnsBuilding, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "building");
          // On a mismatch this returns a failed result whose message lists the expected table and
          // the table found, and Room then refuses to open the database.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "building(com.brilatix.app.data.buildings.database.entities.BuildingDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "36d475560850d1b2b67090b4b313724c", "09bfbac48375f16f8203a3f498cf4cfa");
    // The file name comes from the configuration, which getInstance sets to the class's simple
    // name.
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
    // There are no shadow tables or views, so only changes to building are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "building");
  }

  @Override
  public void clearAllTables() {
    // Deleting every row needs the writable database, and the assert throws if this runs on the
    // main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `building`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete commits, a full WAL checkpoint moves the changes into the main file.
      // VACUUM runs only outside any enclosing transaction, because SQLite rejects VACUUM inside
      // one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The building DAO needs no type converters, so its list is empty.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BuildingDao.class, BuildingDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public BuildingDao buildingsDao() {
    // Double-checked: the unlocked read serves the common case, and the re-check under the lock
    // stops two threads from each building a DAO.
    if (_buildingDao != null) {
      return _buildingDao;
    } else {
      synchronized(this) {
        if (_buildingDao == null) {
          _buildingDao = new BuildingDao_Impl(this);
        }
        return _buildingDao;
      }
    }
  }
}
