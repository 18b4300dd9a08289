/*
 * Room access to the preferences table, whose only query empties it.
 */
package com.brilatix.app.data.preferences.database.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class PreferencesDao {

    @Query("DELETE FROM preferences")
    abstract fun clearPreferenceDatabase()
}
