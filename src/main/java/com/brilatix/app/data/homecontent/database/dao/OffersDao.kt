/*
 * Stores and loads offers through Room. Each offer's rules and claimers are kept outside the
 * offers table and handled by helpers inherited from ArticleExtensionsDao. saveResource writes the
 * offer row first, then writes the child values keyed by the offer's uuid. readResource does the
 * reverse: it loads the row by uuid and attaches the child values looked up with that same uuid.
 */
package com.brilatix.app.data.homecontent.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb

@Dao
abstract class OffersDao: ArticleExtensionsDao() {

    /**
     * With REPLACE, a row that clashes on a key is removed and the new one is written in its
     * place; the returned Long is the SQLite row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertOffer(offer: OfferDb): Long

    /**
     * Because of LIMIT 1, only the first row the query yields is returned if several rows share
     * the uuid.
     */
    @Query("select * from offers WHERE uuid = :uuid LIMIT 1")
    @Transaction
    abstract fun getOffer(uuid: String): OfferDb

    @Query("select * from offers")
    @Transaction
    abstract fun getOffers(): List<OfferDb>

    fun readResource(offerUuid: String): OfferDb {
        val offer = getOffer(offerUuid)
        // Copies the loaded row field by field so the two list fields can be filled from the
        // helper lookups. Those lookups use the row's own uuid rather than the argument.
        return OfferDb(
            id = offer.id,
            uuid = offer.uuid,
            title = offer.title,
            descriptionTitle = offer.descriptionTitle,
            description = offer.description,
            directions = offer.directions,
            createdAt = offer.createdAt,
            activeAt = offer.activeAt,
            expiresAt = offer.expiresAt,
            imageUrl = offer.imageUrl,
            address1 = offer.address1,
            address2 = offer.address2,
            city = offer.city,
            state = offer.state,
            zipcode = offer.zipcode,
            phoneNumber = offer.phoneNumber,
            latitude = offer.latitude,
            longitude = offer.longitude,
            claimable = offer.claimable,
            ctaUrl = offer.ctaUrl,
            ctaLabel = offer.ctaLabel,
            active = offer.active,
            isEligible = offer.isEligible,
            maxClaimsPerUser = offer.maxClaimsPerUser,
            claimsResetInterval = offer.claimsResetInterval,
            maxClaimsTotal = offer.maxClaimsTotal,
            isInternal = offer.isInternal,
            availableStart = offer.availableStart,
            availableEnd = offer.availableEnd,
            numClaims = offer.numClaims,
            companyId = offer.companyId,
            companyUuid = offer.companyUuid,
            companyName = offer.companyName,
            autoApply = offer.autoApply,
            parentId = offer.parentId,
            parentType = offer.parentType,
            ownerId = offer.ownerId,
            ownerType = offer.ownerType,
            slug = offer.slug,
            url = offer.url,
            streetNumber = offer.streetNumber,
            route = offer.route,
            locality = offer.locality,
            administrativeArea1 = offer.administrativeArea1,
            administrativeArea2 = offer.administrativeArea2,
            postalCode = offer.postalCode,
            country = offer.country,
            formattedAddress = offer.formattedAddress,
            placeId = offer.placeId,
            locale = offer.locale,
            remindAt = offer.remindAt,
            remindText = offer.remindText,
            displayDate = offer.displayDate,
            displayEnd = offer.displayEnd,
            updatedAt = offer.updatedAt,
            deletedAt = offer.deletedAt,
            offerRules = readOfferRules(offerUuid = offer.uuid).map { it.value },
            claimers = readOfferClaimers(offerUuid = offer.uuid).map { it.uuid }
        )
    }

    fun saveResource(resource: OfferDb): Long {
        val offerId = insertOffer(resource)

        // A null list is skipped and an empty one writes nothing. Each rule and claimer is keyed
        // by the offer uuid, not by the row id returned from insertOffer.
        resource.offerRules?.forEach {
            saveOfferRule(offerUuid = resource.uuid, value = it)
        }

        resource.claimers?.forEach {
            saveOfferClaimer(offerUuid = resource.uuid, authUserUuid = it)
        }

        return offerId
    }
}
