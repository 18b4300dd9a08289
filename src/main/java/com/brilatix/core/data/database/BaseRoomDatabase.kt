package com.brilatix.core.data.database

import androidx.room.RoomDatabase

/**
 * Common parent of the app's Room databases.
 */
abstract class BaseRoomDatabase : RoomDatabase()
