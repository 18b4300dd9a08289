/*
 * Mirrors the home-screen content DAO for spotlight categories, reading them per building and
 * writing each category followed by its list items. Categories and items live in two tables,
 * home_screen_content_list_spotlight_item and home_screen_spotlight_content_list_item. They are
 * joined only by matching the item's content_entry_uuid to the category uuid.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.SpotlightCategoryInfoDb

@Dao
abstract class HomeScreenSpotlightContentDao {
    /**
     * Issues one item query per category found and copies each item into a fresh
     * SpotlightCategoryInfoDb. An empty result for the building is reported as
     * NullPointerException rather than as an empty list.
     */
    fun readSpotlightCategoryInfo(buildingUuid: String): List<SpotlightCategoryDataDb> {
        val resourceDbWithEntries = getHomeScreenSpotlightContentEntry(buildingUuid)
        val results = ArrayList<SpotlightCategoryDataDb>(resourceDbWithEntries.size)

        resourceDbWithEntries.forEach {
            results.add(SpotlightCategoryDataDb(
                uuid = it.uuid,
                name = it.name,
                buildingUuid = it.buildingUuid,
                contents = getHomeScreenSpotlightContentListItem(it.uuid).map { item ->
                    SpotlightCategoryInfoDb(
                        uuid = item.uuid,
                        active = item.active,
                        type = item.type,
                        title = item.title,
                        subTitle = item.subTitle,
                        descriptionTitle = item.descriptionTitle,
                        imageUrl = item.imageUrl,
                        startAt = item.startAt,
                        rsvpEnabled = item.rsvpEnabled,
                        message = item.message
                    )
                }
            ))

        }
        return if(results.isEmpty()) {
            throw NullPointerException("Database does not contain required data")
        } else results
    }


    /**
     * Tags every item with the parent category's uuid via categoryInfoUuid before inserting it.
     * Returns only the category row IDs, and a null input returns an empty list.
     */
    fun saveSpotlightCategoryInfo(contentEntries: List<SpotlightCategoryDataDb>?): List<Long> {
        val inserts = mutableListOf<Long>()
        contentEntries?.forEach { resource ->
            inserts.add(insertHomeScreenSpotlightContentEntry(resource))
            resource.contents?.forEach { contentItem ->
                insertHomeScreenSpotlightContentListItem(
                    SpotlightCategoryInfoDb(
                        item = contentItem.toDataEntity(),
                        categoryInfoUuid = resource.uuid
                    )
                )
            }
        }
        return inserts
    }



    /**
     * Filters by building_uuid, whereas the item query below is keyed by category uuid.
     */
    @Transaction
    @Query("select * from home_screen_content_list_spotlight_item WHERE building_uuid = :buildingUuid")
    abstract fun getHomeScreenSpotlightContentEntry(buildingUuid: String): List<SpotlightCategoryDataDb>


    @Transaction
    @Query("select * from home_screen_spotlight_content_list_item WHERE content_entry_uuid = :contentEntryUuid")
    abstract fun getHomeScreenSpotlightContentListItem(contentEntryUuid: String): List<SpotlightCategoryInfoDb>

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHomeScreenSpotlightContentEntry(contentEntry: SpotlightCategoryDataDb): Long

    /**
     * REPLACE means re-saving an item with an existing key overwrites the stored row.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHomeScreenSpotlightContentListItem(contentListItem: SpotlightCategoryInfoDb): Long
}
