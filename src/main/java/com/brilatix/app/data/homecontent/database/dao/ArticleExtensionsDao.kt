/*
 * Declares the reads and REPLACE inserts for offer rules, offer claimers and post attachables.
 * Each save helper wraps its arguments in the table's entity and returns the row id from the
 * matching insert.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.brilatix.app.data.homecontent.database.entities.articles.AttachableDb
import com.brilatix.app.data.homecontent.database.entities.articles.ClaimerDb
import com.brilatix.app.data.homecontent.database.entities.articles.OfferRulesDb
import com.brilatix.app.data.homecontent.entities.PostAttachable

/**
 * The parts articles share: an offer's rules and claimers (by offer uuid) and a post's attachable
 * (by the post's row id).
 */
abstract class ArticleExtensionsDao {

    @Query("select * from offer_rules WHERE offer_uuid = :offerUuid")
    abstract fun readOfferRules(offerUuid: String): List<OfferRulesDb>

    @Query("select * from claimers WHERE offer_uuid = :offerUuid")
    abstract fun readOfferClaimers(offerUuid: String): List<ClaimerDb>

    @Query("select * from article_attachable WHERE parent_id = :parentId LIMIT 1")
    abstract fun readAttachable(parentId: Long): AttachableDb

    /**
     * Rules are keyed by (offer_uuid, value), so saving the same rule twice leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfferRule(rule: OfferRulesDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOfferClaimer(claimer: ClaimerDb): Long

    /**
     * parent_id is the key, so a second attachable saved for the same post replaces the first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAttachable(attachable: AttachableDb): Long

    fun saveOfferRule(offerUuid: String, value: String) = insertOfferRule(OfferRulesDb(offerUuid, value))

    fun saveOfferClaimer(offerUuid: String, authUserUuid: String) = insertOfferClaimer(ClaimerDb(offerUuid, authUserUuid))

    fun saveAttachable(parentId: Long, attachable: PostAttachable) = insertAttachable(AttachableDb(parentId, attachable))
}
