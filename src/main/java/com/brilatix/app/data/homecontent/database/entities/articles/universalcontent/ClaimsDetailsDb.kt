package com.brilatix.app.data.homecontent.database.entities.articles.universalcontent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Claim or RSVP counters of a cached content item, keyed by the item's uuid.
 */
@Entity(tableName = "claims_details")
class ClaimsDetailsDb(
    @PrimaryKey @ColumnInfo(name = "content_uuid") val contentUuid: String,
    @ColumnInfo(name = "count") val count: Int?,
    @ColumnInfo(name = "user_count") val userCount: Int?,
    @ColumnInfo(name = "is_user_attendant") val isUserAttendant: Boolean?
)
