package com.brilatix.app.data.homecontent.database.entities.articles

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * One rule value of an offer.
 */
@Entity(tableName = "offer_rules", primaryKeys = ["offer_uuid", "value"])
class OfferRulesDb(
    @ColumnInfo(name = "offer_uuid") val offerUuid: String,
    @ColumnInfo(name = "value") val value: String
)
