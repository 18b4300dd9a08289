/*
 * Reads and writes home-screen categories per building together with their list items.
 * readResource rebuilds each category by querying its items separately. saveResource writes each
 * category and then its items, tagging each item with the parent uuid.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryInfoDb

@Dao
abstract class HomeScreenContentDao {

    /**
     * Runs one category query plus one item query per category, so two categories give three
     * queries. A category with no items still appears with an empty contents list. A building with
     * no categories throws NullPointerException instead, so callers must treat that exception as
     * an empty cache.
     */
    fun readResource(buildingUuid: String): List<CategoryDataDb> {
        val resourceDbWithEntries = getHomeScreenContentEntries(buildingUuid)
        val results = ArrayList<CategoryDataDb>(resourceDbWithEntries.size)

        resourceDbWithEntries.forEach {
            results.add(CategoryDataDb(
                uuid = it.uuid,
                name = it.name,
                buildingUuid = it.buildingUuid,
                contents = getHomeScreenContentListItemDb(it.uuid).map { item ->
                    CategoryInfoDb(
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
     * A null list writes nothing and returns an empty list. The returned IDs cover category rows
     * only: two categories with three items each perform eight inserts but return two IDs. Each
     * insert runs on its own, so an exception midway keeps the rows already written.
     */
    fun saveResource(contentEntries: List<CategoryDataDb>?): List<Long> {
        val inserts = mutableListOf<Long>()
        contentEntries?.forEach { resource ->
            inserts.add(insertHomeScreenContentEntry(resource))
            resource.contents?.forEach { contentItem ->
                insertHomeScreenContentListItem(
                    CategoryInfoDb(
                        item = contentItem.toDataEntity(),
                        categoryInfoUuid = resource.uuid
                    )
                )
            }
        }
        return inserts
    }



    @Transaction
    @Query("select * from home_screen_content_entries WHERE building_uuid = :buildingUuid")
    abstract fun getHomeScreenContentEntries(buildingUuid: String): List<CategoryDataDb>


    @Transaction
    @Query("select * from home_screen_content_list_items WHERE content_entry_uuid = :contentEntryUuid")
    abstract fun getHomeScreenContentListItemDb(contentEntryUuid: String): List<CategoryInfoDb>

    /**
     * REPLACE overwrites a row whose key already exists, so saving a category again refreshes it
     * instead of failing.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHomeScreenContentEntry(contentEntry: CategoryDataDb): Long

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertHomeScreenContentListItem(contentListItem: CategoryInfoDb): Long
}
