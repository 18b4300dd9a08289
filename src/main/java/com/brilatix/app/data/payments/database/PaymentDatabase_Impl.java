/*
 * Backs the payment database with two tables, payment and payment_card, and hands out one DAO for
 * each. createOpenHelper wires a RoomOpenHelper delegate that creates, drops, opens and validates
 * the schema, then lets the configured factory build the SQLite helper that the base class uses
 * for access. The invalidation tracker watches the same two tables so observers hear of writes,
 * and clearAllTables empties both inside one transaction. DAO instances are created lazily and
 * shared, using double-checked locking on this object.
 */
package com.brilatix.app.data.payments.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao_Impl;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PaymentDatabase_Impl extends PaymentDatabase {
  /**
   * Holds the single PaymentDao for this database; it is volatile so the unlocked read in
   * paymentsDao sees an instance fully built under the lock.
   */
  public volatile PaymentDao _paymentDao;

  /**
   * Lazy, shared holder for the card DAO, read and set only through paymentCardsDao.
   */
  public volatile PaymentCardDao _paymentCardDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries every schema-specific step, and RoomOpenHelper decides when each one
    // runs depending on whether the file is new, needs migration or is already in place.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column list must stay in step with the TableInfo built in onValidateSchema: id is
        // the only NOT NULL column and the sole primary key, and every other column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment` (`id` INTEGER NOT NULL, `user_id` INTEGER, `payment_method_type` TEXT, `payment_method_stripe_source_id` INTEGER, `payment_method_tokenization_method` TEXT, `payment_method_name` TEXT, `payment_method_address_city` TEXT, `payment_method_address_country` TEXT, `payment_method_address_line1` TEXT, `payment_method_address_line2` TEXT, `payment_method_address_state` TEXT, `payment_method_address_zip` TEXT, `payment_method_country` TEXT, `card_brand` TEXT, `card_cvc_check` TEXT, `card_last_four` TEXT, `card_exp_month` TEXT, `card_exp_year` TEXT, `card_id` TEXT, `payment_gateway_id` INTEGER, `payment_token` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, `default_is` INTEGER, PRIMARY KEY(`id`))");
        // payment_card matches payment except that it lacks card_cvc_check and default_is, giving
        // 23 columns against 25. payment_token sits earlier in this list, which does not matter
        // because validation compares columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_card` (`id` INTEGER NOT NULL, `user_id` INTEGER, `payment_method_type` TEXT, `payment_method_stripe_source_id` INTEGER, `payment_token` TEXT, `payment_method_tokenization_method` TEXT, `payment_method_name` TEXT, `payment_method_address_city` TEXT, `payment_method_address_country` TEXT, `payment_method_address_line1` TEXT, `payment_method_address_line2` TEXT, `payment_method_address_state` TEXT, `payment_method_address_zip` TEXT, `payment_method_country` TEXT, `card_brand` TEXT, `card_last_four` TEXT, `card_exp_month` TEXT, `card_exp_year` TEXT, `card_id` TEXT, `payment_gateway_id` INTEGER, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under a fixed row id so later opens can compare it with the
        // expected value.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6118a75dff6ff312c91f99669c24b081')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two entity tables are dropped; room_master_table stays and is overwritten by
        // the INSERT OR REPLACE when createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `payment`");
        _db.execSQL("DROP TABLE IF EXISTS `payment_card`");
        // Callbacks hear of the destructive migration only after both drops, so they see the
        // emptied database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables have been created, so any registered callback can rely on the
        // schema being present.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference and the invalidation tracker are set up before user callbacks
        // run, so a callback that reads or writes through this database already has both in place.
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
        // Removes any full-text-search sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected payment table and compares it with what SQLite reports; the capacity
        // of 25 equals the column count. Each Column gives the name, type affinity, NOT NULL flag,
        // primary-key position (1 for id, 0 for columns outside the key), default value and
        // origin.
        final HashMap<String, TableInfo.Column> _columnsPayment = new HashMap<String, TableInfo.Column>(25);
        _columnsPayment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_stripe_source_id", new TableInfo.Column("payment_method_stripe_source_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_tokenization_method", new TableInfo.Column("payment_method_tokenization_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_city", new TableInfo.Column("payment_method_address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_country", new TableInfo.Column("payment_method_address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_line1", new TableInfo.Column("payment_method_address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_line2", new TableInfo.Column("payment_method_address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_state", new TableInfo.Column("payment_method_address_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_address_zip", new TableInfo.Column("payment_method_address_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_method_country", new TableInfo.Column("payment_method_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_brand", new TableInfo.Column("card_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_cvc_check", new TableInfo.Column("card_cvc_check", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_last_four", new TableInfo.Column("card_last_four", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_exp_month", new TableInfo.Column("card_exp_month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_exp_year", new TableInfo.Column("card_exp_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_gateway_id", new TableInfo.Column("payment_gateway_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("payment_token", new TableInfo.Column("payment_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPayment.put("default_is", new TableInfo.Column("default_is", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPayment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPayment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPayment = new TableInfo("payment", _columnsPayment, _foreignKeysPayment, _indicesPayment);
        // TableInfo.read queries the open database, so this reflects the file on disk rather than
        // the entity definition.
        final TableInfo _existingPayment = TableInfo.read(_db, "payment");
        // Example: if an existing file lacked default_is, the read map holds 24 columns and
        // equality fails. The returned message then prints both the expected and the found form so
        // the difference can be located, and the card table is not checked at all.
        if (! _infoPayment.equals(_existingPayment)) {
          return new RoomOpenHelper.ValidationResult(false, "payment(com.brilatix.app.data.payments.database.entities.PaymentDb).\n"
                  + " Expected:\n" + _infoPayment + "\n"
                  + " Found:\n" + _existingPayment);
        }
        // Same check for payment_card with 23 columns; it runs only if the payment table passed.
        final HashMap<String, TableInfo.Column> _columnsPaymentCard = new HashMap<String, TableInfo.Column>(23);
        _columnsPaymentCard.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("user_id", new TableInfo.Column("user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_type", new TableInfo.Column("payment_method_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_stripe_source_id", new TableInfo.Column("payment_method_stripe_source_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_token", new TableInfo.Column("payment_token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_tokenization_method", new TableInfo.Column("payment_method_tokenization_method", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_name", new TableInfo.Column("payment_method_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_city", new TableInfo.Column("payment_method_address_city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_country", new TableInfo.Column("payment_method_address_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_line1", new TableInfo.Column("payment_method_address_line1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_line2", new TableInfo.Column("payment_method_address_line2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_state", new TableInfo.Column("payment_method_address_state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_address_zip", new TableInfo.Column("payment_method_address_zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_method_country", new TableInfo.Column("payment_method_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_brand", new TableInfo.Column("card_brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_last_four", new TableInfo.Column("card_last_four", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_exp_month", new TableInfo.Column("card_exp_month", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_exp_year", new TableInfo.Column("card_exp_year", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("card_id", new TableInfo.Column("card_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("payment_gateway_id", new TableInfo.Column("payment_gateway_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentCard.put("deleted_at", new TableInfo.Column("deleted_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentCard = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentCard = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentCard = new TableInfo("payment_card", _columnsPaymentCard, _foreignKeysPaymentCard, _indicesPaymentCard);
        final TableInfo _existingPaymentCard = TableInfo.read(_db, "payment_card");
        if (! _infoPaymentCard.equals(_existingPaymentCard)) {
          return new RoomOpenHelper.ValidationResult(false, "payment_card(com.brilatix.app.data.payments.database.entities.PaymentCardDb).\n"
                  + " Expected:\n" + _infoPaymentCard + "\n"
                  + " Found:\n" + _existingPaymentCard);
        }
        // Both tables matched, so the open goes ahead with no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6118a75dff6ff312c91f99669c24b081", "c84ebea6cd44480b2c9bc4f2fe2e3b42");
    // The helper configuration reuses the context and file name from Room's configuration and
    // attaches the callback above, so every create, open or migration of the file goes through the
    // delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory chooses the concrete SQLite helper; this method only supplies its
    // configuration.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps are empty and only the two entity tables
    // are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table added to the schema must also be named here, or observers of that table get no
    // change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment","payment_card");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below
    // block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so a failure in the second rolls back the first.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `payment`");
      _db.execSQL("DELETE FROM `payment_card`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs on failure, and endTransaction commits only if
      // setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file; the returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller still holds an
      // outer transaction, for example when clearAllTables is called from within another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation asks for, which Room
    // uses to check that every needed converter was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PaymentDao.class, PaymentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PaymentCardDao.class, PaymentCardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PaymentDao paymentsDao() {
    // Fast path that skips locking once the DAO exists; the volatile field ensures this read sees
    // a fully constructed object.
    if (_paymentDao != null) {
      return _paymentDao;
    } else {
      synchronized(this) {
        // A second check inside the lock stops two threads that both saw null from each building a
        // DAO.
        if(_paymentDao == null) {
          _paymentDao = new PaymentDao_Impl(this);
        }
        return _paymentDao;
      }
    }
  }

  @Override
  public PaymentCardDao paymentCardsDao() {
    // Same double-checked pattern as paymentsDao, locking on the same database instance, so
    // first-time creation of either DAO briefly blocks the other.
    if (_paymentCardDao != null) {
      return _paymentCardDao;
    } else {
      synchronized(this) {
        if(_paymentCardDao == null) {
          _paymentCardDao = new PaymentCardDao_Impl(this);
        }
        return _paymentCardDao;
      }
    }
  }
}
