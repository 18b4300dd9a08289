/*
 * Holds one reward-program provider as read from JSON by Moshi, and copies it field for field into
 * the database row type or the domain type. Every field is nullable, and both copies pass each
 * value on unchanged, null included.
 */
package com.brilatix.app.data.wallet.entities

import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb
import com.brilatix.entities.wallet.RewardProgramProviderEntity
import com.squareup.moshi.Json

data class RewardProgramProvider(
    @Json(name = "id") val id: Long?,
    @Json(name = "reward_program_id") val rewardProgramId: Long?,
    @Json(name = "provider_program_id") val providerProgramId: String?,
    @Json(name = "provider_name") val providerName: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "deleted_at") val deletedAt: String?
) {
    /**
     * Arguments are positional, so their order must keep matching the RewardProgramProviderDb
     * constructor.
     */
    fun toDbEntity() = RewardProgramProviderDb(id, rewardProgramId, providerProgramId, providerName, createdAt, updatedAt, deletedAt)

    fun toDomainEntity() =
        RewardProgramProviderEntity(id, rewardProgramId, providerProgramId, providerName, createdAt, updatedAt, deletedAt)
}
