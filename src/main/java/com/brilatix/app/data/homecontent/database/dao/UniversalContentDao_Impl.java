/*
 * Stores content items and their claim counters in two tables and reads them back by uuid. The
 * content adapter binds thirty-five placeholders and passes the CTA type through CtaTypeConverter
 * on the way in and out; the claims adapter binds four. getContent and getClaimsDetails run pooled
 * single-row queries and map each row by column name through __column. The content row's
 * claims-details slot is left null, and readResource in the parent class fills it from
 * getClaimsDetails.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.CtaTypeConverter;
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb;
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room DAO implementation. Each insert runs in its own transaction and REPLACEs a row with the
 * same key; each query reads its rows column by column, a NULL cell giving null.
 */
public final class UniversalContentDao_Impl extends UniversalContentDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<UniversalContentDb> __insertionAdapterOfUniversalContentDb;
  private final EntityInsertionAdapter<ClaimsDetailsDb> __insertionAdapterOfClaimsDetailsDb;
  /**
   * Created with the DAO and used by both the insert binding and the row reader for the cta_type
   * column.
   */
  private final CtaTypeConverter __ctaTypeConverter = new CtaTypeConverter();

  public UniversalContentDao_Impl(@NotNull RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUniversalContentDb = new EntityInsertionAdapter<UniversalContentDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        // Thirty-five columns in bind order: uuid at 1, cta_type at 10, capacity at 16, latitude
        // and longitude at 23 and 24, and attach_secondary_content at 35. __universalContentDbFrom
        // passes them to the constructor in this same order.
        return "INSERT OR REPLACE INTO `universal_content` (`uuid`,`building_uuid`,`type`,`title`,`subtitle`,`description`,`image_url`,`start_at`,`end_at`,`cta_type`,`cta_label`,`cta_url`,`cta_label_at_capacity`,`cta_display_start_at`,`cta_display_end_at`,`capacity`,`claimable`,`price`,`rsvp_enabled`,`host_company_name`,`host_custom_text`,`formatted_address`,`latitude`,`longitude`,`directions`,`virtual_url`,`virtual_text`,`virtual_directions`,`attachable_amenity_uuid`,`attachable_company_uuid`,`attachable_content_uuid`,`attachable_service_uuid`,`attach_community_forum`,`attach_office_capacity_manager`,`attach_secondary_content`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull UniversalContentDb value) {
        if (value.getUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getUuid());
        if (value.getBuildingUuid() == null) stmt.bindNull(2); else stmt.bindString(2, value.getBuildingUuid());
        if (value.getType() == null) stmt.bindNull(3); else stmt.bindString(3, value.getType());
        if (value.getTitle() == null) stmt.bindNull(4); else stmt.bindString(4, value.getTitle());
        if (value.getSubtitle() == null) stmt.bindNull(5); else stmt.bindString(5, value.getSubtitle());
        if (value.getDescription() == null) stmt.bindNull(6); else stmt.bindString(6, value.getDescription());
        if (value.getImageUrl() == null) stmt.bindNull(7); else stmt.bindString(7, value.getImageUrl());
        if (value.getStartAt() == null) stmt.bindNull(8); else stmt.bindString(8, value.getStartAt());
        if (value.getEndAt() == null) stmt.bindNull(9); else stmt.bindString(9, value.getEndAt());
        // The CTA type is converted to a String before binding; a null result from the converter
        // is written as NULL, and any other result as text.
        final String _cta = __ctaTypeConverter.fromCtaType(value.getCtaType());
        if (_cta == null) stmt.bindNull(10); else stmt.bindString(10, _cta);
        if (value.getCtaLabel() == null) stmt.bindNull(11); else stmt.bindString(11, value.getCtaLabel());
        if (value.getCtaUrl() == null) stmt.bindNull(12); else stmt.bindString(12, value.getCtaUrl());
        if (value.getCtaLabelAtCapacity() == null) stmt.bindNull(13); else stmt.bindString(13, value.getCtaLabelAtCapacity());
        if (value.getCtaDisplayStartAt() == null) stmt.bindNull(14); else stmt.bindString(14, value.getCtaDisplayStartAt());
        if (value.getCtaDisplayEndAt() == null) stmt.bindNull(15); else stmt.bindString(15, value.getCtaDisplayEndAt());
        // capacity is bound as an integer and read back with getInt.
        if (value.getCapacity() == null) stmt.bindNull(16); else stmt.bindLong(16, value.getCapacity());
        // claimable, rsvp_enabled and the three attach flags are written as 1 or 0 and read back
        // as cell != 0. For example, claimable false binds 0 and reads back as false, while null
        // stays NULL.
        if (value.getClaimable() == null) stmt.bindNull(17); else stmt.bindLong(17, value.getClaimable() ? 1 : 0);
        if (value.getPrice() == null) stmt.bindNull(18); else stmt.bindString(18, value.getPrice());
        if (value.getRsvpEnabled() == null) stmt.bindNull(19); else stmt.bindLong(19, value.getRsvpEnabled() ? 1 : 0);
        if (value.getHostCompanyName() == null) stmt.bindNull(20); else stmt.bindString(20, value.getHostCompanyName());
        if (value.getHostCustomText() == null) stmt.bindNull(21); else stmt.bindString(21, value.getHostCustomText());
        if (value.getFormattedAddress() == null) stmt.bindNull(22); else stmt.bindString(22, value.getFormattedAddress());
        // Coordinates are stored with bindDouble and read with getDouble. A null stays NULL, so a
        // missing coordinate is not confused with 0.0.
        if (value.getLatitude() == null) stmt.bindNull(23); else stmt.bindDouble(23, value.getLatitude());
        if (value.getLongitude() == null) stmt.bindNull(24); else stmt.bindDouble(24, value.getLongitude());
        if (value.getDirections() == null) stmt.bindNull(25); else stmt.bindString(25, value.getDirections());
        if (value.getVirtualUrl() == null) stmt.bindNull(26); else stmt.bindString(26, value.getVirtualUrl());
        if (value.getVirtualText() == null) stmt.bindNull(27); else stmt.bindString(27, value.getVirtualText());
        if (value.getVirtualDirections() == null) stmt.bindNull(28); else stmt.bindString(28, value.getVirtualDirections());
        if (value.getAttachableAmenityUuid() == null) stmt.bindNull(29); else stmt.bindString(29, value.getAttachableAmenityUuid());
        if (value.getAttachableCompanyUuid() == null) stmt.bindNull(30); else stmt.bindString(30, value.getAttachableCompanyUuid());
        if (value.getAttachableContentUuid() == null) stmt.bindNull(31); else stmt.bindString(31, value.getAttachableContentUuid());
        if (value.getAttachableServiceUuid() == null) stmt.bindNull(32); else stmt.bindString(32, value.getAttachableServiceUuid());
        if (value.getAttachCommunityForum() == null) stmt.bindNull(33); else stmt.bindLong(33, value.getAttachCommunityForum() ? 1 : 0);
        if (value.getAttachOfficeCapacityManager() == null) stmt.bindNull(34); else stmt.bindLong(34, value.getAttachOfficeCapacityManager() ? 1 : 0);
        if (value.getAttachSecondaryContent() == null) stmt.bindNull(35); else stmt.bindLong(35, value.getAttachSecondaryContent() ? 1 : 0);
      }
    };
    this.__insertionAdapterOfClaimsDetailsDb = new EntityInsertionAdapter<ClaimsDetailsDb>(__db) {
      @Override
      @NotNull
      public String createQuery() {
        // Four claim-counter columns; getClaimsDetails looks them up by content_uuid.
        return "INSERT OR REPLACE INTO `claims_details` (`content_uuid`,`count`,`user_count`,`is_user_attendant`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull ClaimsDetailsDb value) {
        if (value.getContentUuid() == null) stmt.bindNull(1); else stmt.bindString(1, value.getContentUuid());
        // count and user_count write NULL for null, keeping "unknown" apart from zero.
        if (value.getCount() == null) stmt.bindNull(2); else stmt.bindLong(2, value.getCount());
        if (value.getUserCount() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getUserCount());
        if (value.isUserAttendant() == null) stmt.bindNull(4); else stmt.bindLong(4, value.isUserAttendant() ? 1 : 0);
      }
    };
  }

  /**
   * Commits only after insertAndReturnId returns; if it throws, endTransaction in finally rolls
   * back.
   */
  @Override
  public long insertContent(@NotNull final UniversalContentDb content) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _rowId = __insertionAdapterOfUniversalContentDb.insertAndReturnId(content);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the same sequence for one claims row, which replaces any stored row with the same key.
   */
  @Override
  public long insertClaimsDetails(@NotNull final ClaimsDetailsDb claimsDetails) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _rowId = __insertionAdapterOfClaimsDetailsDb.insertAndReturnId(claimsDetails);
      __db.setTransactionSuccessful();
      return _rowId;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  @Nullable
  public UniversalContentDb getContent(@NotNull final String contentUuid, @NotNull final String buildingUuid) {
    // Binds the two arguments in SQL order, content uuid at 1 and building uuid at 2; both must
    // match for a row to come back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from universal_content WHERE uuid = ? AND building_uuid = ? LIMIT 1", 2);
    _statement.bindString(1, contentUuid);
    _statement.bindString(2, buildingUuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // With no matching row this returns null, which readResource turns into its failure.
      return _cursor.moveToFirst() ? __universalContentDbFrom(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  @Nullable
  public ClaimsDetailsDb getClaimsDetails(@NotNull final String contentUuid) {
    // Filters by content uuid only; an empty result returns null, which readResource passes on as
    // absent claims details.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from claims_details WHERE content_uuid = ? LIMIT 1", 1);
    _statement.bindString(1, contentUuid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return _cursor.moveToFirst() ? __claimsDetailsDbFrom(_cursor) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Maps the current row to an entity by column name. cta_type is checked for NULL and read inline
   * instead of through __column, then handed to the converter, which receives null for a NULL
   * cell. The final constructor argument is always null because claims details live in their own
   * table.
   */
  private UniversalContentDb __universalContentDbFrom(@NotNull Cursor _cursor) {
    return new UniversalContentDb(
        __column(_cursor, "uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "building_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "type", _i -> _cursor.getString(_i)),
        __column(_cursor, "title", _i -> _cursor.getString(_i)),
        __column(_cursor, "subtitle", _i -> _cursor.getString(_i)),
        __column(_cursor, "description", _i -> _cursor.getString(_i)),
        __column(_cursor, "image_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "start_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "end_at", _i -> _cursor.getString(_i)),
        __ctaTypeConverter.toCtaType(_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "cta_type")) ? null : _cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "cta_type"))),
        __column(_cursor, "cta_label", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_label_at_capacity", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_display_start_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "cta_display_end_at", _i -> _cursor.getString(_i)),
        __column(_cursor, "capacity", _i -> _cursor.getInt(_i)),
        __column(_cursor, "claimable", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "price", _i -> _cursor.getString(_i)),
        __column(_cursor, "rsvp_enabled", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "host_company_name", _i -> _cursor.getString(_i)),
        __column(_cursor, "host_custom_text", _i -> _cursor.getString(_i)),
        __column(_cursor, "formatted_address", _i -> _cursor.getString(_i)),
        __column(_cursor, "latitude", _i -> _cursor.getDouble(_i)),
        __column(_cursor, "longitude", _i -> _cursor.getDouble(_i)),
        __column(_cursor, "directions", _i -> _cursor.getString(_i)),
        __column(_cursor, "virtual_url", _i -> _cursor.getString(_i)),
        __column(_cursor, "virtual_text", _i -> _cursor.getString(_i)),
        __column(_cursor, "virtual_directions", _i -> _cursor.getString(_i)),
        __column(_cursor, "attachable_amenity_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "attachable_company_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "attachable_content_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "attachable_service_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "attach_community_forum", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "attach_office_capacity_manager", _i -> (_cursor.getInt(_i) != 0)),
        __column(_cursor, "attach_secondary_content", _i -> (_cursor.getInt(_i) != 0)),
        null);
  }

  /**
   * Reads the four claim columns: count and user_count come back as a number or null, and
   * is_user_attendant as cell != 0.
   */
  private ClaimsDetailsDb __claimsDetailsDbFrom(@NotNull Cursor _cursor) {
    return new ClaimsDetailsDb(
        __column(_cursor, "content_uuid", _i -> _cursor.getString(_i)),
        __column(_cursor, "count", _i -> _cursor.getInt(_i)),
        __column(_cursor, "user_count", _i -> _cursor.getInt(_i)),
        __column(_cursor, "is_user_attendant", _i -> (_cursor.getInt(_i) != 0)));
  }

  /**
   * A nullable column: null when the cell is NULL, else the cell read by the given getter.
   */
  private static <T> T __column(@NotNull Cursor _cursor, @NotNull String column, @NotNull CellReader<T> reader) {
    // Throws when the column is absent from the result set, so a mismatch with the table shows up
    // at read time.
    final int _i = CursorUtil.getColumnIndexOrThrow(_cursor, column);
    // The isNull guard keeps latitude, capacity and the flags null, instead of 0.0, 0 or false,
    // when the cell is NULL.
    return _cursor.isNull(_i) ? null : reader.read(_i);
  }

  private interface CellReader<T> {
    T read(int index);
  }

  /**
   * Returns no classes; CtaTypeConverter is created in this class's own field rather than supplied
   * from outside.
   */
  @NotNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
