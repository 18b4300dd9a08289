/*
 * Room data access for two SQLite tables: home screen content entries filtered by building uuid,
 * and list items filtered by content entry uuid. Two insertion adapters, built in the constructor,
 * hold the INSERT OR REPLACE statements and bind entity fields by position; the insert methods run
 * them in a transaction and return the row id. The query methods bind one filter argument, copy
 * cursor rows into entities, then close the cursor and release the pooled statement before ending
 * the transaction. Every insert and query runs synchronously on the caller's thread.
 */
package com.brilatix.app.data.homecontent.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb;
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeScreenContentDao_Impl extends HomeScreenContentDao {
   /**
    * Database shared by both adapters and all four data methods; every method opens and ends its
    * own transaction on it.
    */
   public final RoomDatabase __db;
   /**
    * Because the statement is INSERT OR REPLACE, inserting a row that conflicts on a unique key
    * replaces the stored row instead of failing.
    */
   public final EntityInsertionAdapter<CategoryDataDb> __insertionAdapterOfCategoryDataDb;
   public final EntityInsertionAdapter<CategoryInfoDb> __insertionAdapterOfCategoryInfoDb;

   public HomeScreenContentDao_Impl(@NotNull RoomDatabase __db) {
      this.__db = __db;
      this.__insertionAdapterOfCategoryDataDb = new EntityInsertionAdapter<CategoryDataDb>(__db) {
         @NotNull
         public String createQuery() {
            // Placeholder positions 1 to 3 map to uuid, name and building_uuid in this order, and
            // bind below must use the same indexes.
            return "INSERT OR REPLACE INTO `home_screen_content_entries` (`uuid`,`name`,`building_uuid`) VALUES (?,?,?)";
         }

         public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull CategoryDataDb value) {
            // Each nullable field is bound as SQL NULL when absent, so a missing value is stored
            // as NULL rather than as text.
            if (value.getUuid() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getUuid());
            }

            if (value.getName() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getName());
            }

            if (value.getBuildingUuid() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getBuildingUuid());
            }

         }
      };
      this.__insertionAdapterOfCategoryInfoDb = new EntityInsertionAdapter<CategoryInfoDb>(__db) {
         @NotNull
         public String createQuery() {
            // Eleven placeholders, in column order; bind below fills index 1 for uuid through
            // index 11 for content_entry_uuid, and the two boolean columns are written as
            // integers.
            return "INSERT OR REPLACE INTO `home_screen_content_list_items` (`uuid`,`active`,`content_type`,`title`,`subtitle`,`description_title`,`image_url`,`start_at`,`rsvp_enabled`,`message`,`content_entry_uuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
         }

         public void bind(@NotNull SupportSQLiteStatement stmt, @NotNull CategoryInfoDb value) {
            if (value.getUuid() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getUuid());
            }

            // Boolean mapped to an integer column: true binds 1, false binds 0, null binds SQL
            // NULL; for example active = false binds 0 at index 2.
            Boolean flag = value.getActive();
            Integer activeValue;
            if (flag == null) {
               activeValue = null;
            } else {
               boolean active = value.getActive();
               activeValue = active ? 1 : 0;
            }

            if (activeValue == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindLong(2, (long)activeValue);
            }

            if (value.getType() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getType());
            }

            if (value.getTitle() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getTitle());
            }

            if (value.getSubTitle() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getSubTitle());
            }

            if (value.getDescriptionTitle() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getDescriptionTitle());
            }

            if (value.getImageUrl() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getImageUrl());
            }

            if (value.getStartAt() == null) {
               stmt.bindNull(8);
            } else {
               stmt.bindString(8, value.getStartAt());
            }

            // The flag variable is reused for rsvpEnabled with the same 1, 0 or NULL mapping,
            // bound at index 9.
            flag = value.getRsvpEnabled();
            Integer rsvpEnabledValue;
            if (flag == null) {
               rsvpEnabledValue = null;
            } else {
               boolean rsvpEnabled = value.getRsvpEnabled();
               rsvpEnabledValue = rsvpEnabled ? 1 : 0;
            }

            if (rsvpEnabledValue == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindLong(9, (long)rsvpEnabledValue);
            }

            if (value.getMessage() == null) {
               stmt.bindNull(10);
            } else {
               stmt.bindString(10, value.getMessage());
            }

            if (value.getContentEntryUuid() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getContentEntryUuid());
            }

         }
      };
   }

   /**
    * Inserts or replaces one entry and returns the SQLite row id. endTransaction in the finally
    * block commits only when setTransactionSuccessful was reached, so an exception from the insert
    * rolls the write back and propagates to the caller.
    */
   public long insertHomeScreenContentEntry(@NotNull final CategoryDataDb content) {
      // Room check that rejects this blocking call while a suspending transaction is in progress
      // on the database.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long rowId;
      try {
         rowId = this.__insertionAdapterOfCategoryDataDb.insertAndReturnId(content);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return rowId;
   }

   @NotNull
   public List<CategoryDataDb> getHomeScreenContentEntries(@Nullable final String buildingUuid) {
      String _sql = "select * from home_screen_content_entries WHERE building_uuid = ?";
      // Acquires a pooled statement with one argument slot; the inner finally releases it, and a
      // statement that is not released is not returned to the pool.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (buildingUuid == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, buildingUuid);
      }

      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<CategoryDataDb> result;
      try {
         // The cursor is read inside the transaction opened above, and the transaction stays open
         // until every row is copied.
         Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

         try {
            // Column indexes are looked up once by name before the loop. A missing column throws
            // here instead of reading the wrong field.
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfBuildingUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "building_uuid");
            // The list is sized to the cursor's row count so it does not grow while rows are
            // added.
            ArrayList<CategoryDataDb> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
               // Entries are built with the no-argument constructor and filled through setters.
               // columnValue is reused for each of the three columns and is null whenever the
               // column holds SQL NULL.
               CategoryDataDb _item = new CategoryDataDb();
               String columnValue;
               if (_cursor.isNull(_cursorIndexOfUuid)) {
                  columnValue = null;
               } else {
                  columnValue = _cursor.getString(_cursorIndexOfUuid);
               }

               _item.setUuid(columnValue);
               if (_cursor.isNull(_cursorIndexOfName)) {
                  columnValue = null;
               } else {
                  columnValue = _cursor.getString(_cursorIndexOfName);
               }

               _item.setName(columnValue);
               if (_cursor.isNull(_cursorIndexOfBuildingUuid)) {
                  columnValue = null;
               } else {
                  columnValue = _cursor.getString(_cursorIndexOfBuildingUuid);
               }

               _item.setBuildingUuid(columnValue);
               _result.add(_item);
            }

            // Marked successful only after all rows are copied; an exception while reading skips
            // this line, so endTransaction rolls back.
            this.__db.setTransactionSuccessful();
            result = _result;
         } finally {
            // The cursor is closed and the statement released even on an exception, before the
            // outer finally ends the transaction.
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   /**
    * Same transaction pattern as insertHomeScreenContentEntry: inserts or replaces one list item
    * and returns its row id, rolling back if the insert throws.
    */
   public long insertHomeScreenContentListItem(@NotNull final CategoryInfoDb content) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long rowId;
      try {
         rowId = this.__insertionAdapterOfCategoryInfoDb.insertAndReturnId(content);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return rowId;
   }

   @NotNull
   public List<CategoryInfoDb> getHomeScreenContentListItemDb(@Nullable final String contentEntryUuid) {
      String _sql = "select * from home_screen_content_list_items WHERE content_entry_uuid = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      if (contentEntryUuid == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, contentEntryUuid);
      }

      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      List<CategoryInfoDb> result;
      try {
         Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

         try {
            // All eleven column indexes are resolved by name before the loop, so the row reads
            // below do not depend on the table's column order.
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "content_type");
            int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            int _cursorIndexOfSubTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
            int _cursorIndexOfDescriptionTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "description_title");
            int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            int _cursorIndexOfStartAt = CursorUtil.getColumnIndexOrThrow(_cursor, "start_at");
            int _cursorIndexOfRsvpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "rsvp_enabled");
            int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
            int _cursorIndexOfContentEntryUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "content_entry_uuid");
            ArrayList<CategoryInfoDb> _result = new ArrayList<>(_cursor.getCount());

            while (_cursor.moveToNext()) {
               String uuid;
               if (_cursor.isNull(_cursorIndexOfUuid)) {
                  uuid = null;
               } else {
                  uuid = _cursor.getString(_cursorIndexOfUuid);
               }

               // An integer column is read back as a Boolean: NULL gives null, 0 gives false and
               // any other value gives true. For example, a stored 2 reads as true, while the 1
               // and 0 written by the adapter round-trip unchanged.
               Integer activeInt;
               if (_cursor.isNull(_cursorIndexOfActive)) {
                  activeInt = null;
               } else {
                  activeInt = _cursor.getInt(_cursorIndexOfActive);
               }

               Boolean active;
               if (activeInt == null) {
                  active = null;
               } else {
                  boolean activeFlag;
                  if (activeInt != 0) {
                     activeFlag = true;
                  } else {
                     activeFlag = false;
                  }

                  active = activeFlag;
               }

               String type;
               if (_cursor.isNull(_cursorIndexOfType)) {
                  type = null;
               } else {
                  type = _cursor.getString(_cursorIndexOfType);
               }

               String title;
               if (_cursor.isNull(_cursorIndexOfTitle)) {
                  title = null;
               } else {
                  title = _cursor.getString(_cursorIndexOfTitle);
               }

               String subTitle;
               if (_cursor.isNull(_cursorIndexOfSubTitle)) {
                  subTitle = null;
               } else {
                  subTitle = _cursor.getString(_cursorIndexOfSubTitle);
               }

               String descriptionTitle;
               if (_cursor.isNull(_cursorIndexOfDescriptionTitle)) {
                  descriptionTitle = null;
               } else {
                  descriptionTitle = _cursor.getString(_cursorIndexOfDescriptionTitle);
               }

               String imageUrl;
               if (_cursor.isNull(_cursorIndexOfImageUrl)) {
                  imageUrl = null;
               } else {
                  imageUrl = _cursor.getString(_cursorIndexOfImageUrl);
               }

               String startAt;
               if (_cursor.isNull(_cursorIndexOfStartAt)) {
                  startAt = null;
               } else {
                  startAt = _cursor.getString(_cursorIndexOfStartAt);
               }

               // rsvp_enabled is decoded with the same NULL, 0 and nonzero rule as active.
               Integer rsvpEnabledInt;
               if (_cursor.isNull(_cursorIndexOfRsvpEnabled)) {
                  rsvpEnabledInt = null;
               } else {
                  rsvpEnabledInt = _cursor.getInt(_cursorIndexOfRsvpEnabled);
               }

               Boolean rsvpEnabled;
               if (rsvpEnabledInt == null) {
                  rsvpEnabled = null;
               } else {
                  boolean rsvpEnabledFlag;
                  if (rsvpEnabledInt != 0) {
                     rsvpEnabledFlag = true;
                  } else {
                     rsvpEnabledFlag = false;
                  }

                  rsvpEnabled = rsvpEnabledFlag;
               }

               String message;
               if (_cursor.isNull(_cursorIndexOfMessage)) {
                  message = null;
               } else {
                  message = _cursor.getString(_cursorIndexOfMessage);
               }

               String entryUuid;
               if (_cursor.isNull(_cursorIndexOfContentEntryUuid)) {
                  entryUuid = null;
               } else {
                  entryUuid = _cursor.getString(_cursorIndexOfContentEntryUuid);
               }

               // Unlike entries, list items are built through the all-argument constructor, so
               // these eleven values must follow that constructor's parameter order and not the
               // column order.
               CategoryInfoDb _item = new CategoryInfoDb(uuid, active, type, title, subTitle, descriptionTitle, imageUrl, startAt, rsvpEnabled, message, entryUuid);
               _result.add(_item);
            }

            // As in the entries query, success is marked only after the whole cursor is copied
            // into the list.
            this.__db.setTransactionSuccessful();
            result = _result;
         } finally {
            _cursor.close();
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return result;
   }

   @NotNull
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
