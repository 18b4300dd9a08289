/*
 * Declares the Room inserts and queries for content items and their claims details, and combines
 * them in two higher-level calls. createResource writes a content row and then, if one is present,
 * its claims details. readResource fetches the row for a content and building pair and returns a
 * copy that carries the claims details found by content uuid alone.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb

/**
 * Content items keyed by uuid and the building they were fetched for, with their claim counters.
 */
@Dao
abstract class UniversalContentDao {

    /**
     * Under REPLACE, a content row that collides on its key overwrites the stored one; the method
     * returns the rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertContent(content: UniversalContentDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertClaimsDetails(claimsDetails: ClaimsDetailsDb): Long

    /**
     * Both uuid and building_uuid must match, so the same content item cached for two buildings
     * can sit in separate rows.
     */
    @Query("select * from universal_content WHERE uuid = :contentUuid AND building_uuid = :buildingUuid LIMIT 1")
    abstract fun getContent(contentUuid: String, buildingUuid: String): UniversalContentDb?

    @Query("select * from claims_details WHERE content_uuid = :contentUuid LIMIT 1")
    abstract fun getClaimsDetails(contentUuid: String): ClaimsDetailsDb?

    /**
     * Fails (NullPointerException) when nothing is stored for the pair, which the caller reads as
     * an empty cache.
     */
    fun readResource(contentUuid: String, buildingUuid: String): UniversalContentDb {
        // getContent leaves the claims-details slot null, so the copy below rebuilds the entity
        // field by field with getClaimsDetails as its last argument. Claims are matched on content
        // uuid only, so every building's copy of an item gets the same claims row.
        val content = getContent(contentUuid, buildingUuid)!!
        return UniversalContentDb(
            content.uuid, content.buildingUuid, content.type, content.title, content.subtitle, content.description,
            content.imageUrl, content.startAt, content.endAt, content.ctaType, content.ctaLabel, content.ctaUrl,
            content.ctaLabelAtCapacity, content.ctaDisplayStartAt, content.ctaDisplayEndAt, content.capacity,
            content.claimable, content.price, content.rsvpEnabled, content.hostCompanyName, content.hostCustomText,
            content.formattedAddress, content.latitude, content.longitude, content.directions, content.virtualUrl,
            content.virtualText, content.virtualDirections, content.attachableAmenityUuid, content.attachableCompanyUuid,
            content.attachableContentUuid, content.attachableServiceUuid, content.attachCommunityForum,
            content.attachOfficeCapacityManager, content.attachSecondaryContent,
            getClaimsDetails(contentUuid)
        )
    }

    /**
     * Returns the content insert's rowid and drops the claims insert's result. Each insert commits
     * in its own transaction, and claims are skipped when claimsDetails is null.
     */
    fun createResource(content: UniversalContentDb): Long {
        val id = insertContent(content)
        content.claimsDetails?.let { insertClaimsDetails(it) }
        return id
    }
}
