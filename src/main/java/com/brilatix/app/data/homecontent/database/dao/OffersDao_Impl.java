/*
 * Persists offers and three kinds of related rows in a Room database and reads them back. Rule
 * values and claimer uuids are filtered by offer_uuid, and attachables by a numeric parent_id. The
 * constructor builds four insertion adapters over one shared handle, each turning an entity into a
 * positional INSERT OR REPLACE, and each insert method runs one adapter inside its own
 * transaction. Queries bind a key, walk a cursor and hand each row to a per-entity mapper that
 * reads columns by name through a NULL-aware helper. Writing an offer writes none of its rules,
 * claimers or attachable; each must be inserted by its own call.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb;
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb;
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb;
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO implementation. Each insert runs in its own transaction and REPLACEs a row with the
 * same key; each query reads its rows column by column, a NULL cell giving null.
 */
public final class OffersDao_Impl extends OffersDao {
  /**
   * This one handle is shared by all four adapters and every query, so all offer reads and writes
   * go through the same database.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<OfferDb> __insertionAdapterOfOfferDb;
  private final EntityInsertionAdapter<OfferRulesDb> __insertionAdapterOfOfferRulesDb;
  private final EntityInsertionAdapter<ClaimerDb> __insertionAdapterOfClaimerDb;
  private final EntityInsertionAdapter<AttachableDb> __insertionAdapterOfAttachableDb;

  public OffersDao_Impl(@NotNull RoomDatabase __db) {
    this.__db = __db;
    // The offers insert lists 56 columns and 56 placeholders. bind fills positions 1 to 56 in the
    // same order, so a column added to or moved in the SQL must be matched by its bind index.
    this.__insertionAdapterOfOfferDb = new EntityInsertionAdapter<OfferDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `offers` (`id`,`uuid`,`title`,`description_title`,`description`,`directions`,`created_at`,`active_at`,`expires_at`,`image_url`,`address1`,`address2`,`city`,`state`,`zipcode`,`phone_number`,`latitude`,`longitude`,`claimable`,`cta_url`,`cta_label`,`active`,`is_eligible`,`max_claims_per_user`,`claims_reset_interval`,`max_claims_total`,`is_internal`,`available_start`,`available_end`,`num_claims`,`company_id`,`company_uuid`,`company_name`,`auto_apply`,`parent_id`,`parent_type`,`owner_id`,`owner_type`,`slug`,`url`,`street_number`,`route`,`locality`,`administrative_area_1`,`administrative_area_2`,`postal_code`,`country`,`formatted_address`,`place_id`,`locale`,`remind_at`,`remind_text`,`display_date`,`display_end`,`updated_at`,`deleted_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull OfferDb value) {
        // A null id is bound as NULL, not as 0. A non-null Integer is widened to long by bindLong.
        if (value.getId() == null) stmt.bindNull(1); else stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUuid());
        if (value.getTitle() == null) stmt.bindNull(3); else stmt.bindString(3, value.getTitle());
        if (value.getDescriptionTitle() == null) stmt.bindNull(4); else stmt.bindString(4, value.getDescriptionTitle());
        if (value.getDescription() == null) stmt.bindNull(5); else stmt.bindString(5, value.getDescription());
        if (value.getDirections() == null) stmt.bindNull(6); else stmt.bindString(6, value.getDirections());
        if (value.getCreatedAt() == null) stmt.bindNull(7); else stmt.bindString(7, value.getCreatedAt());
        if (value.getActiveAt() == null) stmt.bindNull(8); else stmt.bindString(8, value.getActiveAt());
        if (value.getExpiresAt() == null) stmt.bindNull(9); else stmt.bindString(9, value.getExpiresAt());
        if (value.getImageUrl() == null) stmt.bindNull(10); else stmt.bindString(10, value.getImageUrl());
        if (value.getAddress1() == null) stmt.bindNull(11); else stmt.bindString(11, value.getAddress1());
        if (value.getAddress2() == null) stmt.bindNull(12); else stmt.bindString(12, value.getAddress2());
        if (value.getCity() == null) stmt.bindNull(13); else stmt.bindString(13, value.getCity());
        if (value.getState() == null) stmt.bindNull(14); else stmt.bindString(14, value.getState());
        if (value.getZipcode() == null) stmt.bindNull(15); else stmt.bindString(15, value.getZipcode());
        if (value.getPhoneNumber() == null) stmt.bindNull(16); else stmt.bindString(16, value.getPhoneNumber());
        // Coordinates are bound as REAL through bindDouble, and a missing coordinate stays NULL
        // rather than becoming 0.0.
        if (value.getLatitude() == null) stmt.bindNull(17); else stmt.bindDouble(17, value.getLatitude());
        if (value.getLongitude() == null) stmt.bindNull(18); else stmt.bindDouble(18, value.getLongitude());
        // Each Boolean flag is stored as 1 or 0, or NULL when unset. The same encoding is used for
        // active, is_eligible, is_internal and auto_apply below.
        if (value.getClaimable() == null) stmt.bindNull(19); else stmt.bindLong(19, value.getClaimable() ? 1 : 0);
        if (value.getCtaUrl() == null) stmt.bindNull(20); else stmt.bindString(20, value.getCtaUrl());
        if (value.getCtaLabel() == null) stmt.bindNull(21); else stmt.bindString(21, value.getCtaLabel());
        if (value.getActive() == null) stmt.bindNull(22); else stmt.bindLong(22, value.getActive() ? 1 : 0);
        if (value.isEligible() == null) stmt.bindNull(23); else stmt.bindLong(23, value.isEligible() ? 1 : 0);
        // Claim counts and ids are bound as integers. A null count stays NULL, so an unset limit
        // stays distinct from a limit of 0.
        if (value.getMaxClaimsPerUser() == null) stmt.bindNull(24); else stmt.bindLong(24, value.getMaxClaimsPerUser());
        if (value.getClaimsResetInterval() == null) stmt.bindNull(25); else stmt.bindString(25, value.getClaimsResetInterval());
        if (value.getMaxClaimsTotal() == null) stmt.bindNull(26); else stmt.bindLong(26, value.getMaxClaimsTotal());
        if (value.isInternal() == null) stmt.bindNull(27); else stmt.bindLong(27, value.isInternal() ? 1 : 0);
        if (value.getAvailableStart() == null) stmt.bindNull(28); else stmt.bindString(28, value.getAvailableStart());
        if (value.getAvailableEnd() == null) stmt.bindNull(29); else stmt.bindString(29, value.getAvailableEnd());
        if (value.getNumClaims() == null) stmt.bindNull(30); else stmt.bindLong(30, value.getNumClaims());
        if (value.getCompanyId() == null) stmt.bindNull(31); else stmt.bindLong(31, value.getCompanyId());
        if (value.getCompanyUuid() == null) stmt.bindNull(32); else stmt.bindString(32, value.getCompanyUuid());
        if (value.getCompanyName() == null) stmt.bindNull(33); else stmt.bindString(33, value.getCompanyName());
        if (value.getAutoApply() == null) stmt.bindNull(34); else stmt.bindLong(34, value.getAutoApply() ? 1 : 0);
        if (value.getParentId() == null) stmt.bindNull(35); else stmt.bindLong(35, value.getParentId());
        if (value.getParentType() == null) stmt.bindNull(36); else stmt.bindString(36, value.getParentType());
        if (value.getOwnerId() == null) stmt.bindNull(37); else stmt.bindLong(37, value.getOwnerId());
        if (value.getOwnerType() == null) stmt.bindNull(38); else stmt.bindString(38, value.getOwnerType());
        if (value.getSlug() == null) stmt.bindNull(39); else stmt.bindString(39, value.getSlug());
        if (value.getUrl() == null) stmt.bindNull(40); else stmt.bindString(40, value.getUrl());
        if (value.getStreetNumber() == null) stmt.bindNull(41); else stmt.bindString(41, value.getStreetNumber());
        if (value.getRoute() == null) stmt.bindNull(42); else stmt.bindString(42, value.getRoute());
        if (value.getLocality() == null) stmt.bindNull(43); else stmt.bindString(43, value.getLocality());
        if (value.getAdministrativeArea1() == null) stmt.bindNull(44); else stmt.bindString(44, value.getAdministrativeArea1());
        if (value.getAdministrativeArea2() == null) stmt.bindNull(45); else stmt.bindString(45, value.getAdministrativeArea2());
        if (value.getPostalCode() == null) stmt.bindNull(46); else stmt.bindString(46, value.getPostalCode());
        if (value.getCountry() == null) stmt.bindNull(47); else stmt.bindString(47, value.getCountry());
        if (value.getFormattedAddress() == null) stmt.bindNull(48); else stmt.bindString(48, value.getFormattedAddress());
        if (value.getPlaceId() == null) stmt.bindNull(49); else stmt.bindString(49, value.getPlaceId());
        if (value.getLocale() == null) stmt.bindNull(50); else stmt.bindString(50, value.getLocale());
        if (value.getRemindAt() == null) stmt.bindNull(51); else stmt.bindString(51, value.getRemindAt());
        if (value.getRemindText() == null) stmt.bindNull(52); else stmt.bindString(52, value.getRemindText());
        if (value.getDisplayDate() == null) stmt.bindNull(53); else stmt.bindString(53, value.getDisplayDate());
        if (value.getDisplayEnd() == null) stmt.bindNull(54); else stmt.bindString(54, value.getDisplayEnd());
        if (value.getUpdatedAt() == null) stmt.bindNull(55); else stmt.bindString(55, value.getUpdatedAt());
        if (value.getDeletedAt() == null) stmt.bindNull(56); else stmt.bindString(56, value.getDeletedAt());
      }
    };
    this.__insertionAdapterOfOfferRulesDb = new EntityInsertionAdapter<OfferRulesDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        // One row holds one rule value for one offer, so a caller adds an offer's rules through
        // repeated insertOfferRule calls. A conflict on any unique constraint of offer_rules
        // replaces the older row.
        return "INSERT OR REPLACE INTO `offer_rules` (`offer_uuid`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull OfferRulesDb value) {
        if (value.getOfferUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getOfferUuid());
        if (value.getValue() == null) stmt.bindNull(2); else stmt.bindString(2, value.getValue());
      }
    };
    this.__insertionAdapterOfClaimerDb = new EntityInsertionAdapter<ClaimerDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        // Same shape as the rules table: one row pairs an offer_uuid with one claimer uuid.
        return "INSERT OR REPLACE INTO `claimers` (`offer_uuid`,`uuid`) VALUES (?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull ClaimerDb value) {
        if (value.getOfferUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getOfferUuid());
        if (value.getUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUuid());
      }
    };
    this.__insertionAdapterOfAttachableDb = new EntityInsertionAdapter<AttachableDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `article_attachable` (`parent_id`,`uuid`,`type`,`name`,`description`,`image_url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull AttachableDb value) {
        // parentId is bound without a null check, so the entity's getter must return a value. The
        // NULL branch used for the other fields is absent here.
        stmt.bindLong(1, value.getParentId());
        if (value.getUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getUuid());
        if (value.getType() == null) stmt.bindNull(3); else stmt.bindString(3, value.getType());
        if (value.getName() == null) stmt.bindNull(4); else stmt.bindString(4, value.getName());
        if (value.getDescription() == null) stmt.bindNull(5); else stmt.bindString(5, value.getDescription());
        if (value.getImageUrl() == null) stmt.bindNull(6); else stmt.bindString(6, value.getImageUrl());
      }
    };
  }

  @Override
  public long insertOffer(@NotNull final OfferDb offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written offer row. Under OR REPLACE a conflicting row is deleted
      // and a new one written, so the id can change between writes of the same offer.
      final long _rowId = __insertionAdapterOfOfferDb.insertAndReturnId(offer);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      // When insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
      // rolls the write back.
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public OfferDb getOffer(@NotNull final String uuid) {
    // LIMIT 1 with no ORDER BY means that if several rows share this uuid, which one is returned
    // is not fixed by the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from offers WHERE uuid = ? LIMIT 1", 1);
    _statement.bindString(1, uuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst returns false on an empty cursor, which makes an unknown uuid return null
      // rather than throw.
      return _cursor.moveToFirst() ? __offerDbFrom(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NotNull
  public List<OfferDb> getOffers() {
    // The query takes zero arguments, so nothing is bound before it runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from offers", 0);

    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is presized to the row count. An empty table yields an empty list, never null.
      final List<OfferDb> _result = new ArrayList<OfferDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__offerDbFrom(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed before its pooled statement is released, and both happen even when
      // mapping a row throws.
      _statement.release();
    }
  }

  @Override
  @NotNull
  public List<OfferRulesDb> readOfferRules(@NotNull final String offerUuid) {
    // Returns every rule row for the offer, in whatever order SQLite yields without ORDER BY. An
    // offer with no rules gives an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from offer_rules WHERE offer_uuid = ?", 1);
    _statement.bindString(1, offerUuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OfferRulesDb> _result = new ArrayList<OfferRulesDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__offerRulesDbFrom(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @NotNull
  public List<ClaimerDb> readOfferClaimers(@NotNull final String offerUuid) {
    // A NULL offer_uuid never matches, because NULL = ? is never true. Claimers stored without an
    // offer uuid are therefore never returned here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from claimers WHERE offer_uuid = ?", 1);
    _statement.bindString(1, offerUuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<ClaimerDb> _result = new ArrayList<ClaimerDb>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__claimerDbFrom(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public AttachableDb readAttachable(@NotNull final long parentId) {
    // Returns at most one attachable per parent id. Without ORDER BY, if several rows share a
    // parent_id, which one is returned is not fixed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from article_attachable WHERE parent_id = ? LIMIT 1", 1);
    // The key is bound as an integer, matching how insertAttachable binds parent_id with bindLong.
    _statement.bindLong(1, parentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Yields null when no attachable exists for the parent id.
      return _cursor.moveToFirst() ? __attachableDbFrom(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insertOfferRule(@NotNull final OfferRulesDb rule) {
    // Fails fast when called from a thread inside a suspending transaction, because this blocking
    // write would otherwise run within it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _rowId = __insertionAdapterOfOfferRulesDb.insertAndReturnId(rule);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOfferClaimer(@NotNull final ClaimerDb claimer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the claimer row. A conflicting row is replaced rather than causing
      // the insert to fail.
      final long _rowId = __insertionAdapterOfClaimerDb.insertAndReturnId(claimer);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertAttachable(@NotNull final AttachableDb attachable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each attachable is written in its own transaction. Inserting an offer and its attachable
      // through separate calls is therefore not atomic as a pair.
      final long _rowId = __insertionAdapterOfAttachableDb.insertAndReturnId(attachable);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each column index is looked up by name on every row, so the mapper does not depend on the
   * column order of select *. A missing column throws IllegalArgumentException.
   */
  private OfferDb __offerDbFrom(@NotNull Cursor _cursor) {
    // Argument order must match the OfferDb constructor. The first 56 arguments follow the table's
    // column order, and each boolean column is read as getInt != 0, so a stored 1 gives true and
    // NULL gives null.
    return new OfferDb(
        __column(_cursor, "id", _i -> _cursor.getInt(_i)),
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "title", _i -> _cursor.getString(_i)),
        __column(_cursor, "description_title", _i -> _cursor.getString(_i)),
        __column(_cursor, "description", _i -> _cursor.getString(_i)),
        __column(_cursor, "directions", _i -> _cursor.getString(_i)),
        __column(_cursor, "created_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "active_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "expires_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "image_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "address1", _i -> _cursor.getString(_i)),
        __column(_cursor, "address2", _i -> _cursor.getString(_i)),
        __column(_cursor, "city", _i -> _cursor.getString(_i)),
        __column(_cursor, "state", _i -> _cursor.getString(_i)),
        __column(_cursor, "zipcode", _i -> _cursor.getString(_i)),
        __column(_cursor, "phone_number", _i -> _cursor.getString(_i)),
        __column(_cursor, "latitude", _i -> _cursor.getDouble(_i)),
        __column(_cursor, "longitude", _i -> _cursor.getDouble(_i)),
        __column(_cursor, "claimable", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "cta_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_label", _i -> _cursor.getString(_i)),
        __column(_cursor, "active", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "is_eligible", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "max_claims_per_user", _i -> _cursor.getInt(_i)),
        __column(_cursor, "claims_reset_interval", _i -> _cursor.getString(_i)),
        __column(_cursor, "max_claims_total", _i -> _cursor.getInt(_i)),
        __column(_cursor, "is_internal", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "available_start", _i -> _cursor.getString(_i)),
        __column(_cursor, "available_end", _i -> _cursor.getString(_i)),
        __column(_cursor, "num_claims", _i -> _cursor.getInt(_i)),
        __column(_cursor, "company_id", _i -> _cursor.getInt(_i)),
        __column(_cursor, "company_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "company_name", _i -> _cursor.getString(_i)),
        __column(_cursor, "auto_apply", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "parent_id", _i -> _cursor.getInt(_i)),
        __column(_cursor, "parent_type", _i -> _cursor.getString(_i)),
        __column(_cursor, "owner_id", _i -> _cursor.getInt(_i)),
        __column(_cursor, "owner_type", _i -> _cursor.getString(_i)),
        __column(_cursor, "slug", _i -> _cursor.getString(_i)),
        __column(_cursor, "url", _i -> _cursor.getString(_i)),
        __column(_cursor, "street_number", _i -> _cursor.getString(_i)),
        __column(_cursor, "route", _i -> _cursor.getString(_i)),
        __column(_cursor, "locality", _i -> _cursor.getString(_i)),
        __column(_cursor, "administrative_area_1", _i -> _cursor.getString(_i)),
        __column(_cursor, "administrative_area_2", _i -> _cursor.getString(_i)),
        __column(_cursor, "postal_code", _i -> _cursor.getString(_i)),
        __column(_cursor, "country", _i -> _cursor.getString(_i)),
        __column(_cursor, "formatted_address", _i -> _cursor.getString(_i)),
        __column(_cursor, "place_id", _i -> _cursor.getString(_i)),
        __column(_cursor, "locale", _i -> _cursor.getString(_i)),
        __column(_cursor, "remind_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "remind_text", _i -> _cursor.getString(_i)),
        __column(_cursor, "display_date", _i -> _cursor.getString(_i)),
        __column(_cursor, "display_end", _i -> _cursor.getString(_i)),
        __column(_cursor, "updated_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "deleted_at", _i -> _cursor.getString(_i)),
        null,
        null);
  }

  /**
   * Maps one rule row into the two-field entity. Either field is null when its cell is NULL.
   */
  private OfferRulesDb __offerRulesDbFrom(@NotNull Cursor _cursor) {
    return new OfferRulesDb(
        __column(_cursor, "offer_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "value", _i -> _cursor.getString(_i)));
  }

  /**
   * Maps one claimer row. Both the offer uuid and the claimer uuid may come back null.
   */
  private ClaimerDb __claimerDbFrom(@NotNull Cursor _cursor) {
    return new ClaimerDb(
        __column(_cursor, "offer_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)));
  }

  /**
   * parent_id is read directly with getLong, without the NULL check, because the entity takes it
   * as a non-nullable value. The remaining five columns go through __column.
   */
  private AttachableDb __attachableDbFrom(@NotNull Cursor _cursor) {
    return new AttachableDb(
        _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id")),
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "type", _i -> _cursor.getString(_i)),
        __column(_cursor, "name", _i -> _cursor.getString(_i)),
        __column(_cursor, "description", _i -> _cursor.getString(_i)),
        __column(_cursor, "image_url", _i -> _cursor.getString(_i)));
  }

  /**
   * A nullable column: null when the cell is NULL, else the cell read by the given getter.
   */
  private static <T> T __column(@NotNull Cursor _cursor, @NotNull String column, @NotNull CellReader<T> reader) {
    // Throws IllegalArgumentException when the cursor has no column with this name, instead of
    // reading with an index of -1.
    final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // The NULL test comes before the getter. A NULL latitude therefore yields null rather than
    // whatever getDouble returns for NULL.
    return _cursor.isNull(_i) ? null : reader.read(_i);
  }

  /**
   * Reads one cell at a column index. The mappers pass lambdas bound to their own cursor.
   */
  private interface CellReader<T> {
    T read(int index);
  }

  @NotNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to a String, Integer, Long, Double or
    // Boolean, so no type converter is needed.
    return Collections.emptyList();
  }
}
