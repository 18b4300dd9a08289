/*
 * Room implementation of UserInfoDatabase. createOpenHelper sets a callback that creates user_info
 * for a new file, drops it when the version changes, checks its columns on open, and then starts
 * the invalidation tracker. createInvalidationTracker watches only user_info. clearAllTables
 * empties the table and compacts the file. userInfoDao lazily creates one DAO and shares it.
 */
package com.brilatix.app.data.userinfo.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the one user_info table. The identity hash written in createAllTables must match the one the open helper checks.
 */
public final class UserInfoDatabase_Impl extends UserInfoDatabase {
  /**
   * Volatile so that the check outside the lock in userInfoDao sees a DAO that is fully built.
   */
  private volatile UserInfoDao _userInfoDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This version must equal the one in @Database; Room compares it with the version stored in
    // the file to decide whether to create the tables or migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // This column list must match the map in onValidateSchema and the fields of UserInfoDb;
        // only id is NOT NULL and it is the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`id` INTEGER NOT NULL, `uuid` TEXT, `email` TEXT, `first_name` TEXT, `last_name` TEXT, `avatar_url` TEXT, `company_uuid` TEXT, `building_uuid` TEXT, `confirmed` INTEGER, `created_at` TEXT, `deleted_at` TEXT, `city` TEXT, `state` TEXT, `zip_code` TEXT, `phone` TEXT, `job_title` TEXT, `roles` TEXT, `signup_app_brand` TEXT, `stripe_customer_id` TEXT, `test` INTEGER, `hid_user_id` TEXT, `hqo` INTEGER, `terms_accepted` INTEGER, `selected_building_uuid` TEXT, `selected_payment_id` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash in the single row of room_master_table, where Room reads it on
        // each open to check that the schema matches.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f56bbdc585b292e36c0f0c288007c874')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it recreates the table on a version change; the callbacks are then
        // told the data was wiped.
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        // mCallbacks is null when no callbacks were registered on the builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a newly created file, after createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and tracking is started before the callbacks run, so they see an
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
        // Clears FTS sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must have exactly the columns of its entity.
        {
          // Room uses this map to compare the expected columns against the table that actually
          // exists.
          final HashMap<String, TableInfo.Column> _columnsUserinfo = new HashMap<String, TableInfo.Column>(25);
          // true means NOT NULL and 1 is its position in the primary key; every other column uses
          // false and 0, meaning nullable and not part of the key.
          _columnsUserinfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("avatar_url", new TableInfo.Column("avatar_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("company_uuid", new TableInfo.Column("company_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("building_uuid", new TableInfo.Column("building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("confirmed", new TableInfo.Column("confirmed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("zip_code", new TableInfo.Column("zip_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("job_title", new TableInfo.Column("job_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("roles", new TableInfo.Column("roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("signup_app_brand", new TableInfo.Column("signup_app_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("stripe_customer_id", new TableInfo.Column("stripe_customer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("test", new TableInfo.Column("test", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("hid_user_id", new TableInfo.Column("hid_user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("hqo", new TableInfo.Column("hqo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("terms_accepted", new TableInfo.Column("terms_accepted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("selected_building_uuid", new TableInfo.Column("selected_building_uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsUserinfo.put("selected_payment_id", new TableInfo.Column("selected_payment_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          // No foreign keys or indices are expected, so the table on disk must have none.
          final TableInfo _info = new TableInfo("user_info", _columnsUserinfo, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          // Reads the columns, keys and indices that the file on disk actually has.
          final TableInfo _existing = TableInfo.read(_db, "user_info");
          // Any difference in name, type, nullability or key position fails the open with this
          // expected/found message.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "user_info(com.brilatix.app.data.userinfo.database.entities.UserInfoDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f56bbdc585b292e36c0f0c288007c874", "4038bf4a90c5f956ecbec227a2b4e4c7");
    // The file name comes from the builder's configuration, and the callback above handles create,
    // migrate, validate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory creates the SQLite helper, so the file is opened lazily on first
    // access.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty and only user_info is
    // watched.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Runs inside a transaction so that observers are notified once, after the commit.
      _db.execSQL("DELETE FROM `user_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the deleted pages back to the main file before it is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when an outer transaction is still open the
      // file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists the converters each DAO needs, so Room can check them against the ones supplied to the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserInfoDao.class, UserInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserInfoDao userInfoDao() {
    // The fast path returns the DAO without locking once it exists.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock so that two threads cannot each create a DAO.
        if (_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }
}

