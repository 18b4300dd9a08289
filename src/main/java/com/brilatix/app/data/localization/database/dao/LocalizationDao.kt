/*
 * Reads and writes the localization table with raw SQL built at runtime. Each localization is
 * stored as its own column, and rows are keyed by key. Because those columns are added on demand,
 * Room cannot check the queries at compile time. save must have created a column before getValue
 * or getValues can read from it.
 */
package com.brilatix.app.data.localization.database.dao

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteConstraintException
import android.database.sqlite.SQLiteException
import androidx.room.Dao
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import timber.log.Timber

@Dao
abstract class LocalizationDao {

    /**
     * Returns null when no row has the key. The column name is placed directly into the SQL, and
     * only the key is bound.
     */
    fun getValue(localizationName: String, key: String): String? {
        val query = SimpleSQLiteQuery("SELECT $localizationName FROM localization WHERE key = ?", arrayOf<Any?>(key))
        return getValueViaQuery(query)
    }

    /**
     * Runs one query per key. A missing key maps to an empty string, and a repeated key keeps a
     * single entry.
     */
    fun getValues(localizationName: String, keys: List<String>): Map<String, String> {
        val localization = mutableMapOf<String, String>()
        keys.forEach {
            val query = SimpleSQLiteQuery("SELECT $localizationName FROM localization WHERE key = ?", arrayOf<Any?>(it))
            localization[it] = getValueViaQuery(query).orEmpty()
        }
        return localization
    }

    @RawQuery
    @Transaction
    abstract fun getValueViaQuery(query: SupportSQLiteQuery): String?

    fun save(localizationName: String, localization: Map<String, String>): List<Long> {
        val dbResultCodes = mutableListOf<Long>()
        localization.forEach { entry ->
            val key = entry.key
            val value = entry.value
            // If the first upsert throws, for example because the column is absent, the code adds
            // the column as TEXT and retries once. A second failure propagates out of save.
            try {
                dbResultCodes.add(upsert(localizationName, key, value))
            } catch (e: SQLiteException) {
                // The column for this localization does not exist yet, so add it and retry
                Timber.e(e)
                val addColumnQuery = SimpleSQLiteQuery("ALTER TABLE localization ADD $localizationName TEXT")
                addColumn(addColumnQuery)
                dbResultCodes.add(upsert(localizationName, key, value))
            }
        }

        return dbResultCodes
    }

    @RawQuery
    @Transaction
    abstract fun addColumn(addColumnQuery: SupportSQLiteQuery): Long

    /**
     * Tries an INSERT first. When the key already exists, the primary-key constraint throws, and
     * the code runs an UPDATE instead. For example, saving key "a" twice inserts it once and then
     * updates it.
     */
    fun upsert(localizationName: String, key: String, value: String?): Long {
        // The value is written into the SQL as a quoted, escaped literal, and only the key is
        // passed as a bound argument.
        val escapedString = DatabaseUtils.sqlEscapeString(value)
        return try {
            val query = SimpleSQLiteQuery("INSERT INTO localization(key,$localizationName) VALUES (?, $escapedString);", arrayOf<Any?>(key))
            insertValue(query)
        } catch (caught: SQLiteConstraintException) {
            // The key already exists, so update the existing row instead
            val query = SimpleSQLiteQuery("UPDATE localization SET $localizationName = $escapedString WHERE key = ?;", arrayOf<Any?>(key))
            updateValue(query)
        }
    }

    @RawQuery
    @Transaction
    abstract fun insertValue(query: SupportSQLiteQuery): Long

    @RawQuery
    @Transaction
    abstract fun updateValue(query: SupportSQLiteQuery): Long

}
