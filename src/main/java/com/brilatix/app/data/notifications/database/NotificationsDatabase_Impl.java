/*
 * Creates, validates and clears the four tables behind NotificationsDatabase and hands out one
 * shared NotificationDao. createOpenHelper registers a RoomOpenHelper delegate whose hooks create
 * or drop the tables and check them against the entity layouts through validate. The delegate also
 * forwards create, open and destructive-migration events to the registered callbacks.
 * createInvalidationTracker watches all four tables, and clearAllTables empties them together in
 * one transaction.
 */
package com.brilatix.app.data.notifications.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.notifications.database.dao.NotificationDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database with the notification, notification_attach, building and user tables.
 */
public final class NotificationsDatabase_Impl extends NotificationsDatabase {
  /**
   * volatile so the DAO published under the lock in notificationsDao is seen whole by threads that
   * read it without locking.
   */
  private volatile NotificationDao _notificationDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Only id is NOT NULL in each table and every other column accepts null, which validate
        // expects by marking just the first column as not null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification` (`id` INTEGER NOT NULL, `__typename` TEXT, `alert` INTEGER, `attachable_id` INTEGER, `attachable_type` TEXT, `created_at` TEXT, `read_at` TEXT, `text` TEXT, `type` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notification_attach` (`id` INTEGER NOT NULL, `__typename` TEXT, `created_at` TEXT, `description` TEXT, `expires_at` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `building` (`id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `image_url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `uuid` TEXT, `first_name` TEXT, `last_name` TEXT, `avatar_url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One row at id 42 holds the identity hash. INSERT OR REPLACE keeps reruns from adding
        // rows, and RoomOpenHelper compares this hash with the identity hash it is given below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5e0b5c3d2f1a4e7b9c8d6a4f3e2d1c0b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notification`");
        _db.execSQL("DROP TABLE IF EXISTS `notification_attach`");
        _db.execSQL("DROP TABLE IF EXISTS `building`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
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
        // Each table must have exactly the columns of its entity; the first column is the key.
        RoomOpenHelper.ValidationResult _result = validate(_db, "notification", "com.brilatix.app.data.notifications.database.entities.NotificationDb",
            "id:INTEGER", "__typename:TEXT", "alert:INTEGER", "attachable_id:INTEGER", "attachable_type:TEXT", "created_at:TEXT", "read_at:TEXT", "text:TEXT", "type:TEXT");
        // Stops at the first mismatch, so tables later in the sequence are not checked and only
        // one table's difference is reported.
        if (!_result.isValid) return _result;
        _result = validate(_db, "notification_attach", "com.brilatix.app.data.notifications.database.entities.AttachableDb",
            "id:INTEGER", "__typename:TEXT", "created_at:TEXT", "description:TEXT", "expires_at:TEXT", "title:TEXT");
        if (!_result.isValid) return _result;
        _result = validate(_db, "building", "com.brilatix.app.data.shared.database.entities.BuildingDb",
            "id:INTEGER", "uuid:TEXT", "name:TEXT", "image_url:TEXT");
        if (!_result.isValid) return _result;
        return validate(_db, "user", "com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb",
            "id:INTEGER", "uuid:TEXT", "first_name:TEXT", "last_name:TEXT", "avatar_url:TEXT");
      }
    }, "5e0b5c3d2f1a4e7b9c8d6a4f3e2d1c0b", "b1c2d3e4f5a6978877665544332211ff");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Builds the expected layout from "name:TYPE" strings. The first spec becomes a not-null column
   * at primary-key position 1, and the rest become nullable columns at position 0. For example,
   * "id:INTEGER" gives id, INTEGER, not null, key 1, while "alert:INTEGER" gives alert, INTEGER,
   * nullable, key 0. No foreign keys or indices are expected.
   */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table, String entity, String... columns) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
    for (int _i = 0; _i < columns.length; _i++) {
      // Each spec must hold exactly one colon, with the name before the type.
      final String[] _column = columns[_i].split(":");
      // Keyed by name, so a repeated column name keeps only its last spec.
      _columns.put(_column[0], new TableInfo.Column(_column[0], _column[1], _i == 0, _i == 0 ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
    }
    final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(_db, table);
    // Compares columns, foreign keys and indices; the message names the table and entity and
    // prints both layouts.
    if (!_info.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n"
          + " Expected:\n" + _info + "\n Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all four tables, with no FTS shadow tables or views, so a write to any of them
    // notifies the observers of that table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "notification", "notification_attach", "building", "user");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless Room allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes commit together; if one fails, endTransaction in the finally rolls back
      // the others.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notification`");
      _db.execSQL("DELETE FROM `notification_attach`");
      _db.execSQL("DELETE FROM `building`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpoints the write-ahead log; only the side effect is wanted, so the cursor is closed
      // at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while an outer transaction is
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO interface to the converters NotificationDao_Impl requires, so Room can check
    // them against those supplied.
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public NotificationDao notificationsDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        // Second check under the lock, so racing first calls still create a single DAO.
        if (_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
