/*
 * Opens and checks the SQLite file behind WalletDatabase and hands out its DAO. createOpenHelper
 * installs a callback that creates the wallet_data, reward_program and reward_program_provider
 * tables on a new file and drops them on a destructive migration. On open, that callback compares
 * each table's live shape with the expected columns. createInvalidationTracker names the same
 * three tables so observers hear of writes to them. clearAllTables empties them in one
 * transaction, and walletDao builds a single DAO bound to this database on first use.
 */
package com.brilatix.app.data.wallet.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.database.dao.WalletDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the user's wallet, its reward program and the program's providers.
 */
public final class WalletDatabase_Impl extends WalletDatabase {
  /**
   * This is volatile so that the unlocked first read in walletDao() sees a DAO fully published by
   * another thread. It stays null until the first call.
   */
  private volatile WalletDao _walletDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate holds the schema steps, and RoomOpenHelper decides which of them run when the
    // file is opened. The first string passed after the delegate is the same identity_hash literal
    // that createAllTables writes into room_master_table, and it is compared with the stored value
    // on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is NOT NULL with no AUTOINCREMENT, and every insert binds an id, so each wallet row
        // is keyed by the id the caller already holds.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `wallet_data` (`id` INTEGER NOT NULL, `uuid` TEXT, `point_balance` INTEGER, `user_id` INTEGER, `reward_program_id` INTEGER, `currency_type` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        // The key is wallet_data_id, so this table holds at most one program per wallet row. A
        // second insert for the same wallet replaces the first through INSERT OR REPLACE.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_program` (`wallet_data_id` INTEGER NOT NULL, `reward_program_id` INTEGER NOT NULL, `uuid` TEXT, `name` TEXT, `description` TEXT, `type` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`wallet_data_id`))");
        // Here id may be NULL. Because a single INTEGER primary key is SQLite's rowid alias,
        // inserting a provider with a null id makes SQLite assign the next rowid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_program_provider` (`id` INTEGER, `reward_program_id` INTEGER, `provider_program_id` TEXT, `provider_name` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps exactly one master row, however often table
        // creation runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a80e1a2decc1947f691ef71a8868f0a4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the three entity tables are dropped here, not room_master_table. Each registered
        // callback is then told through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `wallet_data`");
        _db.execSQL("DROP TABLE IF EXISTS `reward_program`");
        _db.execSQL("DROP TABLE IF EXISTS `reward_program_provider`");
        // The null check skips notification when no callback list is present. The same pattern
        // guards onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This only forwards the creation of a new file to the callbacks; the tables themselves
        // are made in createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored and change tracking is set up on it before any callback runs. A
        // callback that writes to the tables therefore already triggers invalidation.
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
        // This removes full-text-search sync triggers before a migration. The schema declares no
        // FTS tables, as the empty shadow-table map in createInvalidationTracker also shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must have exactly the columns of its entity.
        {
          // wallet_data expects id as the only NOT NULL column, at primary-key position 1, with
          // every other column nullable and without a default. TableInfo.equals compares column
          // names, types, nullability, key positions and defaults, so an entity field added
          // without a matching migration fails this check.
          final HashMap<String, TableInfo.Column> _columnsWalletData = new HashMap<String, TableInfo.Column>(9);
          _columnsWalletData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsWalletData.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsWalletData.put("point_balance", new TableInfo.Column("point_balance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsWalletData.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsWalletData.put("reward_program_id", new TableInfo.Column("reward_program_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsWalletData.put("currency_type", new TableInfo.Column("currency_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsWalletData.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsWalletData.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsWalletData.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("wallet_data", _columnsWalletData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "wallet_data");
          // A mismatch returns a failed result carrying both the expected and the found table
          // description, and RoomOpenHelper then fails the open. The message names the entity
          // class that maps this table.
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "wallet_data(com.brilatix.app.data.wallet.database.entities.WalletDataDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        {
          // In reward_program both wallet_data_id and reward_program_id are NOT NULL, matching the
          // two non-null Long fields of RewardProgramDb. Only wallet_data_id is part of the key.
          final HashMap<String, TableInfo.Column> _columnsRewardProgram = new HashMap<String, TableInfo.Column>(9);
          _columnsRewardProgram.put("wallet_data_id", new TableInfo.Column("wallet_data_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgram.put("reward_program_id", new TableInfo.Column("reward_program_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgram.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgram.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgram.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgram.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgram.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgram.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgram.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("reward_program", _columnsRewardProgram, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "reward_program");
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "reward_program(com.brilatix.app.data.wallet.database.entities.RewardProgramDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        {
          final HashMap<String, TableInfo.Column> _columnsRewardProgramProvider = new HashMap<String, TableInfo.Column>(7);
          // Unlike the other two key columns, this id has notNull false while still sitting at key
          // position 1, which matches the nullable id in the CREATE statement.
          _columnsRewardProgramProvider.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgramProvider.put("reward_program_id", new TableInfo.Column("reward_program_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgramProvider.put("provider_program_id", new TableInfo.Column("provider_program_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgramProvider.put("provider_name", new TableInfo.Column("provider_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgramProvider.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgramProvider.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          _columnsRewardProgramProvider.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
          final TableInfo _info = new TableInfo("reward_program_provider", _columnsRewardProgramProvider, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(_db, "reward_program_provider");
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, "reward_program_provider(com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb).\n"
                + " Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        // This is reached only when all three tables matched. The checks stop at the first
        // mismatch, so a failure report names a single table.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a80e1a2decc1947f691ef71a8868f0a4", "af1b4b821a98a40a8674a09ce5a7da0c");
    // The file name comes from the configuration. With SupportSQLiteOpenHelper, a null name gives
    // an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory held in the configuration chooses the SQLite implementation; this method
    // contributes only the name and the callback.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views. Only writes to
    // the three named tables notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "wallet_data", "reward_program", "reward_program_provider");
  }

  @Override
  public void clearAllTables() {
    // This throws on the main thread, since the deletes, checkpoint and VACUUM below all block on
    // disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction: either every table is emptied, or after an
      // exception none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `wallet_data`");
      _db.execSQL("DELETE FROM `reward_program`");
      _db.execSQL("DELETE FROM `reward_program_provider`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs in finally, even when a delete failed. A full WAL checkpoint copies the log into
      // the main file, and VACUUM then rebuilds the file. VACUUM runs only when no outer
      // transaction is still open, because SQLite refuses VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // WalletDao_Impl reports an empty list, so no type converter has to be supplied when building
    // this database.
    _typeConvertersMap.put(WalletDao.class, WalletDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public WalletDao walletDao() {
    // This is double-checked locking. The volatile read skips the lock once the DAO exists, and
    // the second null check inside synchronized stops two racing threads from each building a DAO.
    if (_walletDao != null) {
      return _walletDao;
    } else {
      synchronized(this) {
        if (_walletDao == null) {
          _walletDao = new WalletDao_Impl(this);
        }
        return _walletDao;
      }
    }
  }
}
