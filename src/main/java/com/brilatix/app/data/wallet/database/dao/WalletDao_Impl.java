/*
 * Reads and writes the three wallet tables for WalletDatabase. Each insert runs a prepared INSERT
 * OR REPLACE through an adapter inside its own transaction and returns the row id. Each get runs a
 * parameterised query and maps cursor rows back to entities with the private read methods, and
 * each clear deletes every row of one table in its own transaction. The static bind and get
 * helpers carry SQL NULL to and from null, so a missing number is not read back as 0. The reads
 * leave the ignored relation fields null: a loaded wallet has no rewardProgram, and a loaded
 * program has no provider list.
 */
package com.brilatix.app.data.wallet.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.wallet.database.entities.WalletDataDb;
import com.brilatix.app.data.wallet.database.entities.RewardProgramDb;
import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation of the wallet, reward program and provider tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WalletDao_Impl extends WalletDao {
  // This is the owning database. Its beginTransaction nests, so an insert called inside a caller's
  // open transaction commits only together with that outer transaction.
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<WalletDataDb> __insertionAdapterOfWalletDataDb;
  private final EntityInsertionAdapter<RewardProgramDb> __insertionAdapterOfRewardProgramDb;
  private final EntityInsertionAdapter<RewardProgramProviderDb> __insertionAdapterOfRewardProgramProviderDb;

  public WalletDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletDataDb = new EntityInsertionAdapter<WalletDataDb>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert with an existing id overwrite that row instead of failing.
        // Saving the same wallet twice leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `wallet_data` (`id`,`uuid`,`point_balance`,`user_id`,`reward_program_id`,`currency_type`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletDataDb value) {
        // id is a non-null Long and is bound directly. pointBalance is an Int? and is widened to
        // Long before binding, with null kept as NULL.
        stmt.bindLong(1, value.getId());
        bindString(stmt, 2, value.getUuid());
        bindLong(stmt, 3, value.getPointBalance() == null ? null : value.getPointBalance().longValue());
        bindLong(stmt, 4, value.getUserId());
        bindLong(stmt, 5, value.getRewardProgramId());
        bindString(stmt, 6, value.getCurrencyType());
        bindString(stmt, 7, value.getCreatedAt());
        bindString(stmt, 8, value.getUpdatedAt());
        bindString(stmt, 9, value.getDeletedAt());
      }
    };
    this.__insertionAdapterOfRewardProgramDb = new EntityInsertionAdapter<RewardProgramDb>(__db) {
      @Override
      public String createQuery() {
        // The key is wallet_data_id. Inserting a second program for the same wallet replaces the
        // first, even when its reward_program_id differs.
        return "INSERT OR REPLACE INTO `reward_program` (`wallet_data_id`,`reward_program_id`,`uuid`,`name`,`description`,`type`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardProgramDb value) {
        // getId() holds the wallet row id and goes to wallet_data_id. The program's own id comes
        // from getRewardProgramId().
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRewardProgramId());
        bindString(stmt, 3, value.getUuid());
        bindString(stmt, 4, value.getName());
        bindString(stmt, 5, value.getDescription());
        bindString(stmt, 6, value.getType());
        bindString(stmt, 7, value.getCreatedAt());
        bindString(stmt, 8, value.getUpdatedAt());
        bindString(stmt, 9, value.getDeletedAt());
      }
    };
    this.__insertionAdapterOfRewardProgramProviderDb = new EntityInsertionAdapter<RewardProgramProviderDb>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `reward_program_provider` (`id`,`reward_program_id`,`provider_program_id`,`provider_name`,`created_at`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardProgramProviderDb value) {
        // id may be null, and the helper then binds NULL. SQLite picks a fresh rowid, so a
        // provider without an id is always added as a new row and never replaces one.
        bindLong(stmt, 1, value.getId());
        bindLong(stmt, 2, value.getRewardProgramId());
        bindString(stmt, 3, value.getProviderProgramId());
        bindString(stmt, 4, value.getProviderName());
        bindString(stmt, 5, value.getCreatedAt());
        bindString(stmt, 6, value.getUpdatedAt());
        bindString(stmt, 7, value.getDeletedAt());
      }
    };
  }

  // This is empty because every column maps to String, Long or Int without a custom converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insertRewardProgram(final RewardProgramDb rewardProgram) {
    // Room's check against mixing this blocking call with an active suspending transaction; it
    // throws instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite rowid. Because wallet_data_id is the rowid alias,
      // storing the program of wallet 7 returns 7.
      final long _result = __insertionAdapterOfRewardProgramDb.insertAndReturnId(rewardProgram);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertRewardProgramProvider(final RewardProgramProviderDb rewardProgramProvider) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With a null id, the returned rowid is the key SQLite just chose. This is the only place
      // that new key is reported.
      final long _result = __insertionAdapterOfRewardProgramProviderDb.insertAndReturnId(rewardProgramProvider);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertWalletData(final WalletDataDb walletData) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A repeated insert of the same wallet id replaces the row and returns that id again.
      final long _result = __insertionAdapterOfWalletDataDb.insertAndReturnId(walletData);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RewardProgramDb getRewardProgram(final long walletDataId) {
    // RoomSQLiteQuery objects come from a shared pool. release() in finally returns this one even
    // if mapping the row throws.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reward_program WHERE wallet_data_id = ?", 1);
    _statement.bindLong(1, walletDataId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // At most one row can match, since wallet_data_id is the key. An unknown wallet id gives
      // null.
      return _cursor.moveToFirst() ? readRewardProgramDb(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RewardProgramProviderDb> getRewardProgramProviders(final long rewardProgramId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM reward_program_provider WHERE reward_program_id = ?", 1);
    _statement.bindLong(1, rewardProgramId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count. An unknown program id yields an empty list, never
      // null.
      final List<RewardProgramProviderDb> _result = new ArrayList<RewardProgramProviderDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(readRewardProgramProviderDb(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public WalletDataDb getWalletData() {
    // This returns one row or null. With no ORDER BY, SQLite decides which row comes back when
    // several wallets are stored.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM wallet_data LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? readWalletDataDb(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void clearWalletData() {
    __db.assertNotSuspendingTransaction();
    // The statement is compiled before the transaction begins and closed in finally after it ends,
    // whether or not the delete succeeded.
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from wallet_data");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // closeStatement swallows errors from close(), so a failure there cannot replace an
      // exception thrown by the delete.
      closeStatement(_stmt);
    }
  }

  // This clears only reward_program; providers stay until clearRewardProgramProvider runs.
  // Emptying all three tables this way takes three calls, each in its own transaction.
  @Override
  public void clearRewardProgram() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from reward_program");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      closeStatement(_stmt);
    }
  }

  @Override
  public void clearRewardProgramProvider() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("delete from reward_program_provider");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      closeStatement(_stmt);
    }
  }

  private WalletDataDb readWalletDataDb(Cursor cursor) {
    // Columns are found by name, so their order in the table does not matter, and
    // getColumnIndexOrThrow fails if a name is missing. The trailing null leaves rewardProgram
    // unset.
    return new WalletDataDb(
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "uuid")),
        getInt(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "point_balance")),
        getLong(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "user_id")),
        getLong(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "reward_program_id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "currency_type")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "created_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "updated_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at")),
        null);
  }

  private RewardProgramDb readRewardProgramDb(Cursor cursor) {
    // Both key columns are NOT NULL and are read with plain getLong. The last argument leaves the
    // provider list null.
    return new RewardProgramDb(
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "wallet_data_id")),
        cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "reward_program_id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "uuid")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "description")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "type")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "created_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "updated_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at")),
        null);
  }

  private RewardProgramProviderDb readRewardProgramProviderDb(Cursor cursor) {
    // Every column, id included, goes through the null-aware helpers, because this table allows a
    // NULL id.
    return new RewardProgramProviderDb(
        getLong(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "id")),
        getLong(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "reward_program_id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "provider_program_id")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "provider_name")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "created_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "updated_at")),
        getString(cursor, CursorUtil.getColumnIndexOrThrow(cursor, "deleted_at")));
  }

  // A failure while closing is ignored; the statement is not used again afterwards.
  private static void closeStatement(SupportSQLiteStatement stmt) {
    try {
      stmt.close();
    } catch (Exception ignored) {
    }
  }

  // SQLite's bindString does not accept null, so a null value is routed to bindNull instead.
  private static void bindString(SupportSQLiteProgram stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  private static void bindLong(SupportSQLiteProgram stmt, int index, Long value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  private static String getString(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getString(index);
  }

  private static Long getLong(Cursor cursor, int index) {
    // Cursor.getLong and getInt return 0 for a NULL column. Checking isNull first keeps a stored
    // NULL distinct from a stored 0.
    return cursor.isNull(index) ? null : cursor.getLong(index);
  }

  private static Integer getInt(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index);
  }

  private static Boolean getBoolean(Cursor cursor, int index) {
    return cursor.isNull(index) ? null : cursor.getInt(index) != 0;
  }
}
