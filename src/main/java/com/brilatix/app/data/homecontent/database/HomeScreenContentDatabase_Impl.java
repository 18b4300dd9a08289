/*
 * Defines the SQLite schema of the home screen content for Room and hands out one DAO of each kind
 * over it. createOpenHelper wires a RoomOpenHelper whose delegate creates, drops and validates
 * twenty tables, and opening the database stores the handle and starts the invalidation tracker
 * before any registered callback runs. The same twenty table names recur in createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a table added
 * or renamed in one list has to change in all five. The seven DAO getters each build their
 * implementation lazily, once, and pass this database object to it, so they share its connection
 * and transactions.
 */
package com.brilatix.app.data.homecontent.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.database.dao.EventsDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.database.dao.PostsDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.database.dao.OffersDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao_Impl;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the home screen content: categories and their items, spotlight and promoted
 * items, and the cached articles (posts, event posts, offers, content items) with their parts.
 */
public final class HomeScreenContentDatabase_Impl extends HomeScreenContentDatabase {
  /**
   * Each DAO field starts null and is filled once by its getter below; volatile lets a thread that
   * reads a non-null value without taking the lock also see the fully constructed DAO.
   */
  private volatile HomeScreenContentDao _homeContentDao;
  private volatile EventsDao _eventsDao;
  private volatile PostsDao _postsDao;
  private volatile UniversalContentDao _universalContentDao;
  private volatile OffersDao _offersDao;
  private volatile PromotedArticlesDao _promotedArticlesDao;
  private volatile HomeScreenSpotlightContentDao _spotlightContentDao;

  /**
   * Room calls this while building the database; the returned helper opens the file named in the
   * configuration and runs the delegate below to create, validate or drop the schema.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first identity string passed to RoomOpenHelper at the end of this call is the same one
    // createAllTables writes into room_master_table, and the helper compares the stored value with
    // it when the file opens; changing one without the other makes opening fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1644439420) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // CREATE TABLE IF NOT EXISTS leaves an existing table with the same name untouched, even
        // if its columns differ, so such a table is caught by onValidateSchema rather than rebuilt
        // here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_entries` (`uuid` TEXT NOT NULL, `name` TEXT, `building_uuid` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_list_items` (`uuid` TEXT NOT NULL, `active` INTEGER, `content_type` TEXT, `title` TEXT, `subtitle` TEXT, `description_title` TEXT, `image_url` TEXT, `start_at` TEXT, `rsvp_enabled` INTEGER, `message` TEXT, `content_entry_uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        // posts is keyed by the nullable INTEGER id, not by uuid, so two posts with one id collide
        // while two rows may share a uuid; event_posts, offers and universal_content are keyed by
        // uuid instead.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `posts` (`message` TEXT, `id` INTEGER, `uuid` TEXT NOT NULL, `title` TEXT, `attachable_type` TEXT, `attachable_id` INTEGER, `description` TEXT, `subtitle` TEXT, `image_url` TEXT, `is_today_screen` INTEGER, `is_published` INTEGER, `start_at` TEXT, `end_at` TEXT, `directions` TEXT, `cta_url` TEXT, `cta_label` TEXT, `created_at` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_posts` (`id` INTEGER, `uuid` TEXT NOT NULL, `title` TEXT, `subtitle` TEXT, `description` TEXT, `image_url` TEXT, `cta_label` TEXT, `cta_url` TEXT, `directions` TEXT, `start_at` TEXT, `end_at` TEXT, `rsvp_enabled` INTEGER, `user_id` INTEGER, `is_attending` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offers` (`id` INTEGER, `uuid` TEXT NOT NULL, `title` TEXT, `description_title` TEXT, `description` TEXT, `directions` TEXT, `created_at` TEXT, `active_at` TEXT, `expires_at` TEXT, `image_url` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zipcode` TEXT, `phone_number` TEXT, `latitude` REAL, `longitude` REAL, `claimable` INTEGER, `cta_url` TEXT, `cta_label` TEXT, `active` INTEGER, `is_eligible` INTEGER, `max_claims_per_user` INTEGER, `claims_reset_interval` TEXT, `max_claims_total` INTEGER, `is_internal` INTEGER, `available_start` TEXT, `available_end` TEXT, `num_claims` INTEGER, `company_id` INTEGER, `company_uuid` TEXT, `company_name` TEXT, `auto_apply` INTEGER, `parent_id` INTEGER, `parent_type` TEXT, `owner_id` INTEGER, `owner_type` TEXT, `slug` TEXT, `url` TEXT, `street_number` TEXT, `route` TEXT, `locality` TEXT, `administrative_area_1` TEXT, `administrative_area_2` TEXT, `postal_code` TEXT, `country` TEXT, `formatted_address` TEXT, `place_id` TEXT, `locale` TEXT, `remind_at` TEXT, `remind_text` TEXT, `display_date` TEXT, `display_end` TEXT, `updated_at` TEXT, `deleted_at` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `universal_content` (`uuid` TEXT NOT NULL, `building_uuid` TEXT, `type` TEXT, `title` TEXT, `subtitle` TEXT, `description` TEXT, `image_url` TEXT, `start_at` TEXT, `end_at` TEXT, `cta_type` TEXT, `cta_label` TEXT, `cta_url` TEXT, `cta_label_at_capacity` TEXT, `cta_display_start_at` TEXT, `cta_display_end_at` TEXT, `capacity` INTEGER, `claimable` INTEGER, `price` TEXT, `rsvp_enabled` INTEGER, `host_company_name` TEXT, `host_custom_text` TEXT, `formatted_address` TEXT, `latitude` REAL, `longitude` REAL, `directions` TEXT, `virtual_url` TEXT, `virtual_text` TEXT, `virtual_directions` TEXT, `attachable_amenity_uuid` TEXT, `attachable_company_uuid` TEXT, `attachable_content_uuid` TEXT, `attachable_service_uuid` TEXT, `attach_community_forum` INTEGER, `attach_office_capacity_manager` INTEGER, `attach_secondary_content` INTEGER, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `claims_details` (`content_uuid` TEXT NOT NULL, `count` INTEGER, `user_count` INTEGER, `is_user_attendant` INTEGER, PRIMARY KEY(`content_uuid`))");
        // With AUTOINCREMENT SQLite never hands out an id twice, even after rows are deleted;
        // clearAllTables uses DELETE, so after it the next article_company row still gets an id
        // above the largest one given before. The same holds for tracing, execution, resolver,
        // cache_control and hint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_company` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT, `name` TEXT, `logo_url` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `uuid` TEXT, `first_name` TEXT, `last_name` TEXT, `avatar_url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `tracing` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER, `start_time` TEXT, `end_time` TEXT, `duration` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `execution` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tracing_id` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `resolver` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `execution_id` INTEGER, `path` TEXT, `parent_type` TEXT, `field_name` TEXT, `return_type` TEXT, `start_offset` INTEGER, `duration` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cache_control` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `version` INTEGER)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `hint` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_control_id` INTEGER, `path` TEXT, `max_age` INTEGER, `scope` TEXT)");
        // offer_rules and claimers use composite keys, so one offer holds many rules or claimers
        // while the same pair stored twice keeps a single row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `offer_rules` (`offer_uuid` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`offer_uuid`, `value`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `claimers` (`offer_uuid` TEXT NOT NULL, `uuid` TEXT NOT NULL, PRIMARY KEY(`offer_uuid`, `uuid`))");
        // Promoted items carry the columns of home_screen_content_list_items plus one building
        // column named buildingUuid, and onValidateSchema expects that exact name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_list_promoted_items` (`uuid` TEXT NOT NULL, `active` INTEGER, `content_type` TEXT, `title` TEXT, `subtitle` TEXT, `description_title` TEXT, `image_url` TEXT, `start_at` TEXT, `rsvp_enabled` INTEGER, `message` TEXT, `content_entry_uuid` TEXT NOT NULL, `buildingUuid` TEXT, PRIMARY KEY(`uuid`))");
        // article_attachable is keyed by parent_id alone, so each parent row has at most one
        // attachable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `article_attachable` (`parent_id` INTEGER NOT NULL, `uuid` TEXT, `type` TEXT, `name` TEXT, `description` TEXT, `image_url` TEXT, PRIMARY KEY(`parent_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_content_list_spotlight_item` (`uuid` TEXT NOT NULL, `name` TEXT, `building_uuid` TEXT, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `home_screen_spotlight_content_list_item` (`uuid` TEXT NOT NULL, `active` INTEGER, `content_type` TEXT, `title` TEXT, `subtitle` TEXT, `description_title` TEXT, `image_url` TEXT, `start_at` TEXT, `rsvp_enabled` INTEGER, `message` TEXT, `content_entry_uuid` TEXT NOT NULL, PRIMARY KEY(`uuid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table keeps one row holding the identity string; INSERT OR REPLACE rewrites
        // that row instead of adding a second one if this runs again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a61f0c2d94b4e53a7b1c6e2f03d5a19')");
      }

      // Drops every entity table but leaves room_master_table, then tells each registered callback
      // about the destructive migration once the drops are done.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_entries`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_list_items`");
        _db.execSQL("DROP TABLE IF EXISTS `posts`");
        _db.execSQL("DROP TABLE IF EXISTS `event_posts`");
        _db.execSQL("DROP TABLE IF EXISTS `offers`");
        _db.execSQL("DROP TABLE IF EXISTS `universal_content`");
        _db.execSQL("DROP TABLE IF EXISTS `claims_details`");
        _db.execSQL("DROP TABLE IF EXISTS `article_company`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        _db.execSQL("DROP TABLE IF EXISTS `tracing`");
        _db.execSQL("DROP TABLE IF EXISTS `execution`");
        _db.execSQL("DROP TABLE IF EXISTS `resolver`");
        _db.execSQL("DROP TABLE IF EXISTS `cache_control`");
        _db.execSQL("DROP TABLE IF EXISTS `hint`");
        _db.execSQL("DROP TABLE IF EXISTS `offer_rules`");
        _db.execSQL("DROP TABLE IF EXISTS `claimers`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_list_promoted_items`");
        _db.execSQL("DROP TABLE IF EXISTS `article_attachable`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_content_list_spotlight_item`");
        _db.execSQL("DROP TABLE IF EXISTS `home_screen_spotlight_content_list_item`");
        // Callbacks run in registration order, and each one already sees the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only notifies the registered callbacks; no rows are seeded when the database is created.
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
        // mDatabase is set and the invalidation tracker initialized before the callbacks run, so a
        // callback that queries or observes tables already works against a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes Room's FTS sync triggers before any migration step changes tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Tables are checked in a fixed order and the first mismatch is returned, so a failure
      // report names only that table even if later tables also differ.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table must have exactly the columns of its entity ("name:type:notNull:key position").
        RoomOpenHelper.ValidationResult _result;
        _result = validate(_db, "home_screen_content_entries", "com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb", "uuid:TEXT:1:1", "name:TEXT:0:0", "building_uuid:TEXT:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "home_screen_content_list_items", "com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb", "uuid:TEXT:1:1", "active:INTEGER:0:0", "content_type:TEXT:0:0", "title:TEXT:0:0", "subtitle:TEXT:0:0", "description_title:TEXT:0:0", "image_url:TEXT:0:0", "start_at:TEXT:0:0", "rsvp_enabled:INTEGER:0:0", "message:TEXT:0:0", "content_entry_uuid:TEXT:1:0");
        if (!_result.isValid) return _result;
        // Here id is nullable yet the first key column and uuid is NOT NULL but no key, exactly as
        // the posts CREATE statement declares.
        _result = validate(_db, "posts", "com.brilatix.app.data.homecontent.database.entities.articles.posts.PostsDb", "message:TEXT:0:0", "id:INTEGER:0:1", "uuid:TEXT:1:0", "title:TEXT:0:0", "attachable_type:TEXT:0:0", "attachable_id:INTEGER:0:0", "description:TEXT:0:0", "subtitle:TEXT:0:0", "image_url:TEXT:0:0", "is_today_screen:INTEGER:0:0", "is_published:INTEGER:0:0", "start_at:TEXT:0:0", "end_at:TEXT:0:0", "directions:TEXT:0:0", "cta_url:TEXT:0:0", "cta_label:TEXT:0:0", "created_at:TEXT:0:0", "updated_at:TEXT:0:0", "deleted_at:TEXT:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "event_posts", "com.brilatix.app.data.homecontent.database.entities.articles.events.EventPostDb", "id:INTEGER:0:0", "uuid:TEXT:1:1", "title:TEXT:0:0", "subtitle:TEXT:0:0", "description:TEXT:0:0", "image_url:TEXT:0:0", "cta_label:TEXT:0:0", "cta_url:TEXT:0:0", "directions:TEXT:0:0", "start_at:TEXT:0:0", "end_at:TEXT:0:0", "rsvp_enabled:INTEGER:0:0", "user_id:INTEGER:0:0", "is_attending:INTEGER:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "offers", "com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb", "id:INTEGER:0:0", "uuid:TEXT:1:1", "title:TEXT:0:0", "description_title:TEXT:0:0", "description:TEXT:0:0", "directions:TEXT:0:0", "created_at:TEXT:0:0", "active_at:TEXT:0:0", "expires_at:TEXT:0:0", "image_url:TEXT:0:0", "address1:TEXT:0:0", "address2:TEXT:0:0", "city:TEXT:0:0", "state:TEXT:0:0", "zipcode:TEXT:0:0", "phone_number:TEXT:0:0", "latitude:REAL:0:0", "longitude:REAL:0:0", "claimable:INTEGER:0:0", "cta_url:TEXT:0:0", "cta_label:TEXT:0:0", "active:INTEGER:0:0", "is_eligible:INTEGER:0:0", "max_claims_per_user:INTEGER:0:0", "claims_reset_interval:TEXT:0:0", "max_claims_total:INTEGER:0:0", "is_internal:INTEGER:0:0", "available_start:TEXT:0:0", "available_end:TEXT:0:0", "num_claims:INTEGER:0:0", "company_id:INTEGER:0:0", "company_uuid:TEXT:0:0", "company_name:TEXT:0:0", "auto_apply:INTEGER:0:0", "parent_id:INTEGER:0:0", "parent_type:TEXT:0:0", "owner_id:INTEGER:0:0", "owner_type:TEXT:0:0", "slug:TEXT:0:0", "url:TEXT:0:0", "street_number:TEXT:0:0", "route:TEXT:0:0", "locality:TEXT:0:0", "administrative_area_1:TEXT:0:0", "administrative_area_2:TEXT:0:0", "postal_code:TEXT:0:0", "country:TEXT:0:0", "formatted_address:TEXT:0:0", "place_id:TEXT:0:0", "locale:TEXT:0:0", "remind_at:TEXT:0:0", "remind_text:TEXT:0:0", "display_date:TEXT:0:0", "display_end:TEXT:0:0", "updated_at:TEXT:0:0", "deleted_at:TEXT:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "universal_content", "com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb", "uuid:TEXT:1:1", "building_uuid:TEXT:0:0", "type:TEXT:0:0", "title:TEXT:0:0", "subtitle:TEXT:0:0", "description:TEXT:0:0", "image_url:TEXT:0:0", "start_at:TEXT:0:0", "end_at:TEXT:0:0", "cta_type:TEXT:0:0", "cta_label:TEXT:0:0", "cta_url:TEXT:0:0", "cta_label_at_capacity:TEXT:0:0", "cta_display_start_at:TEXT:0:0", "cta_display_end_at:TEXT:0:0", "capacity:INTEGER:0:0", "claimable:INTEGER:0:0", "price:TEXT:0:0", "rsvp_enabled:INTEGER:0:0", "host_company_name:TEXT:0:0", "host_custom_text:TEXT:0:0", "formatted_address:TEXT:0:0", "latitude:REAL:0:0", "longitude:REAL:0:0", "directions:TEXT:0:0", "virtual_url:TEXT:0:0", "virtual_text:TEXT:0:0", "virtual_directions:TEXT:0:0", "attachable_amenity_uuid:TEXT:0:0", "attachable_company_uuid:TEXT:0:0", "attachable_content_uuid:TEXT:0:0", "attachable_service_uuid:TEXT:0:0", "attach_community_forum:INTEGER:0:0", "attach_office_capacity_manager:INTEGER:0:0", "attach_secondary_content:INTEGER:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "claims_details", "com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb", "content_uuid:TEXT:1:1", "count:INTEGER:0:0", "user_count:INTEGER:0:0", "is_user_attendant:INTEGER:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "article_company", "com.brilatix.app.data.homecontent.database.entities.articles.ArticleCompanyDb", "id:INTEGER:1:1", "uuid:TEXT:0:0", "name:TEXT:0:0", "logo_url:TEXT:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "user", "com.brilatix.app.data.homecontent.database.entities.articles.events.UserDb", "id:INTEGER:1:1", "uuid:TEXT:0:0", "first_name:TEXT:0:0", "last_name:TEXT:0:0", "avatar_url:TEXT:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "tracing", "com.brilatix.app.data.homecontent.database.entities.articles.TracingDb", "id:INTEGER:1:1", "version:INTEGER:0:0", "start_time:TEXT:0:0", "end_time:TEXT:0:0", "duration:INTEGER:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "execution", "com.brilatix.app.data.homecontent.database.entities.articles.ExecutionDb", "id:INTEGER:1:1", "tracing_id:INTEGER:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "resolver", "com.brilatix.app.data.homecontent.database.entities.articles.ResolverDb", "id:INTEGER:1:1", "execution_id:INTEGER:0:0", "path:TEXT:0:0", "parent_type:TEXT:0:0", "field_name:TEXT:0:0", "return_type:TEXT:0:0", "start_offset:INTEGER:0:0", "duration:INTEGER:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "cache_control", "com.brilatix.app.data.homecontent.database.entities.articles.CacheControlDb", "id:INTEGER:1:1", "version:INTEGER:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "hint", "com.brilatix.app.data.homecontent.database.entities.articles.HintDb", "id:INTEGER:1:1", "cache_control_id:INTEGER:0:0", "path:TEXT:0:0", "max_age:INTEGER:0:0", "scope:TEXT:0:0");
        if (!_result.isValid) return _result;
        // "value:TEXT:1:2" makes value the second key column, matching PRIMARY KEY(offer_uuid,
        // value); a wrong position here fails validation even with the right columns.
        _result = validate(_db, "offer_rules", "com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb", "offer_uuid:TEXT:1:1", "value:TEXT:1:2");
        if (!_result.isValid) return _result;
        _result = validate(_db, "claimers", "com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb", "offer_uuid:TEXT:1:1", "uuid:TEXT:1:2");
        if (!_result.isValid) return _result;
        _result = validate(_db, "home_screen_content_list_promoted_items", "com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb", "uuid:TEXT:1:1", "active:INTEGER:0:0", "content_type:TEXT:0:0", "title:TEXT:0:0", "subtitle:TEXT:0:0", "description_title:TEXT:0:0", "image_url:TEXT:0:0", "start_at:TEXT:0:0", "rsvp_enabled:INTEGER:0:0", "message:TEXT:0:0", "content_entry_uuid:TEXT:1:0", "buildingUuid:TEXT:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "article_attachable", "com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb", "parent_id:INTEGER:1:1", "uuid:TEXT:0:0", "type:TEXT:0:0", "name:TEXT:0:0", "description:TEXT:0:0", "image_url:TEXT:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "home_screen_content_list_spotlight_item", "com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb", "uuid:TEXT:1:1", "name:TEXT:0:0", "building_uuid:TEXT:0:0");
        if (!_result.isValid) return _result;
        _result = validate(_db, "home_screen_spotlight_content_list_item", "com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb", "uuid:TEXT:1:1", "active:INTEGER:0:0", "content_type:TEXT:0:0", "title:TEXT:0:0", "subtitle:TEXT:0:0", "description_title:TEXT:0:0", "image_url:TEXT:0:0", "start_at:TEXT:0:0", "rsvp_enabled:INTEGER:0:0", "message:TEXT:0:0", "content_entry_uuid:TEXT:1:0");
        if (!_result.isValid) return _result;
        // Reached only when all twenty tables matched, so this is the last table's valid result.
        return _result;
      }
    }, "8a61f0c2d94b4e53a7b1c6e2f03d5a19", "3c7e91b05d2a4f68b1e4d7c9a20f6b85");
    // The helper configuration takes the context and file name Room was given, and its callback is
    // the RoomOpenHelper above, so all schema work happens while the helper opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so a factory set on the database builder decides
    // how the file is actually opened.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Builds the expected TableInfo from the column strings and compares it with what SQLite
   * reports; no foreign keys or indices are expected, so an index or foreign key present on disk
   * also counts as a mismatch.
   */
  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase _db, String table, String entity, String... columns) {
    final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(columns.length);
    for (String column : columns) {
      // Each string must split into four parts; one with fewer throws
      // ArrayIndexOutOfBoundsException on the reads below, and the not-null part counts as true
      // only when it is exactly "1".
      final String[] _column = column.split(":");
      // Columns are keyed by name, so two strings naming the same column leave only the later one
      // in the expected table.
      _columns.put(_column[0], new TableInfo.Column(_column[0], _column[1], "1".equals(_column[2]), Integer.parseInt(_column[3]), null, TableInfo.CREATED_FROM_ENTITY));
    }
    final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    // A table that does not exist reads back with no columns, so it differs from the expected info
    // and fails validation.
    final TableInfo _existing = TableInfo.read(_db, table);
    // The failure message names the table, the entity class and both the expected and the found
    // table info, which Room shows when opening fails.
    if (!_info.equals(_existing)) {
      return new RoomOpenHelper.ValidationResult(false, table + "(" + entity + ").\n"
          + " Expected:\n" + _info + "\n Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  /**
   * The tracker watches the twenty entity tables by name; both maps stay empty because there are
   * no shadow tables or views to map.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // A table left out of this list would change without notifying observers of queries that read
    // it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "home_screen_content_entries", "home_screen_content_list_items", "posts", "event_posts", "offers", "universal_content", "claims_details", "article_company", "user", "tracing", "execution", "resolver", "cache_control", "hint", "offer_rules", "claimers", "home_screen_content_list_promoted_items", "article_attachable", "home_screen_content_list_spotlight_item", "home_screen_spotlight_content_list_item");
  }

  /**
   * Empties every entity table while keeping the schema and room_master_table.
   */
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed on the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes share one transaction, so either all twenty tables are emptied or, when a
      // DELETE throws, none of them are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `home_screen_content_entries`");
      _db.execSQL("DELETE FROM `home_screen_content_list_items`");
      _db.execSQL("DELETE FROM `posts`");
      _db.execSQL("DELETE FROM `event_posts`");
      _db.execSQL("DELETE FROM `offers`");
      _db.execSQL("DELETE FROM `universal_content`");
      _db.execSQL("DELETE FROM `claims_details`");
      _db.execSQL("DELETE FROM `article_company`");
      _db.execSQL("DELETE FROM `user`");
      _db.execSQL("DELETE FROM `tracing`");
      _db.execSQL("DELETE FROM `execution`");
      _db.execSQL("DELETE FROM `resolver`");
      _db.execSQL("DELETE FROM `cache_control`");
      _db.execSQL("DELETE FROM `hint`");
      _db.execSQL("DELETE FROM `offer_rules`");
      _db.execSQL("DELETE FROM `claimers`");
      _db.execSQL("DELETE FROM `home_screen_content_list_promoted_items`");
      _db.execSQL("DELETE FROM `article_attachable`");
      _db.execSQL("DELETE FROM `home_screen_content_list_spotlight_item`");
      _db.execSQL("DELETE FROM `home_screen_spotlight_content_list_item`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs after a failure too, and so do the checkpoint and VACUUM that follow
      // it.
      super.endTransaction();
      // A FULL checkpoint moves write-ahead log pages into the main file; the query returns
      // nothing used here, so its cursor is closed at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open; otherwise VACUUM rebuilds the file and gives the freed space
      // back.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports; Room uses this
   * map to match type converters added on the builder to the DAOs that need them.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(HomeScreenContentDao.class, HomeScreenContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventsDao.class, EventsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostsDao.class, PostsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UniversalContentDao.class, UniversalContentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(OffersDao.class, OffersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PromotedArticlesDao.class, PromotedArticlesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HomeScreenSpotlightContentDao.class, HomeScreenSpotlightContentDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the unlocked read serves every call after the first, and the second
   * null test inside the lock keeps two threads racing on the first call from building two
   * instances.
   */
  @Override
  public HomeScreenContentDao homeContentDao() {
    if (_homeContentDao != null) {
      return _homeContentDao;
    } else {
      synchronized(this) {
        if (_homeContentDao == null) {
          // The DAO receives this database, so its statements run on the same connection,
          // transactions and invalidation tracker as every other DAO here.
          _homeContentDao = new HomeScreenContentDao_Impl(this);
        }
        return _homeContentDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as homeContentDao, guarded by the same lock on this database.
   */
  @Override
  public EventsDao eventsDao() {
    if (_eventsDao != null) {
      return _eventsDao;
    } else {
      synchronized(this) {
        if (_eventsDao == null) {
          _eventsDao = new EventsDao_Impl(this);
        }
        return _eventsDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as homeContentDao.
   */
  @Override
  public PostsDao postsDao() {
    if (_postsDao != null) {
      return _postsDao;
    } else {
      synchronized(this) {
        if (_postsDao == null) {
          _postsDao = new PostsDao_Impl(this);
        }
        return _postsDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as homeContentDao.
   */
  @Override
  public UniversalContentDao universalContentDao() {
    if (_universalContentDao != null) {
      return _universalContentDao;
    } else {
      synchronized(this) {
        if (_universalContentDao == null) {
          _universalContentDao = new UniversalContentDao_Impl(this);
        }
        return _universalContentDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as homeContentDao.
   */
  @Override
  public OffersDao offersDao() {
    if (_offersDao != null) {
      return _offersDao;
    } else {
      synchronized(this) {
        if (_offersDao == null) {
          _offersDao = new OffersDao_Impl(this);
        }
        return _offersDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme as homeContentDao.
   */
  @Override
  public PromotedArticlesDao promotedArticlesDao() {
    if (_promotedArticlesDao != null) {
      return _promotedArticlesDao;
    } else {
      synchronized(this) {
        if (_promotedArticlesDao == null) {
          _promotedArticlesDao = new PromotedArticlesDao_Impl(this);
        }
        return _promotedArticlesDao;
      }
    }
  }

  /**
   * Same lazy single-instance scheme; the getter name differs from the type name, and callers use
   * spotlightContentDao.
   */
  @Override
  public HomeScreenSpotlightContentDao spotlightContentDao() {
    if (_spotlightContentDao != null) {
      return _spotlightContentDao;
    } else {
      synchronized(this) {
        if (_spotlightContentDao == null) {
          _spotlightContentDao = new HomeScreenSpotlightContentDao_Impl(this);
        }
        return _spotlightContentDao;
      }
    }
  }
}
