package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A user (by auth user uuid) who claimed an offer.
 */
@Entity(tableName = "claimers", primaryKeys = ["offer_uuid", "uuid"])
class ClaimerDb(
    @ColumnInfo(name = "offer_uuid") val offerUuid: String,
    @ColumnInfo(name = "uuid") val uuid: String
)
