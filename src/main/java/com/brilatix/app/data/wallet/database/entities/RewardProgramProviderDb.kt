/*
 * Room entity for one row of reward_program_provider, linked to its program through
 * reward_program_id, with two mappers that copy every field one-to-one into the data-layer
 * RewardProgramProvider and the domain RewardProgramProviderEntity.
 */
package com.brilatix.app.data.wallet.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.brilatix.app.data.wallet.entities.RewardProgramProvider
import com.brilatix.entities.wallet.RewardProgramProviderEntity

@Entity(tableName = "reward_program_provider")
data class RewardProgramProviderDb(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = "id") var id: Long?,
    @ColumnInfo(name = "reward_program_id") var rewardProgramId: Long?,
    @ColumnInfo(name = "provider_program_id") var providerProgramId: String?,
    @ColumnInfo(name = "provider_name") var providerName: String?,
    @ColumnInfo(name = "created_at") var createdAt: String? = "",
    @ColumnInfo(name = "updated_at") var updatedAt: String? = "",
    @ColumnInfo(name = "deleted_at") var deletedAt: String? = ""
) {

    fun toDataEntity(): RewardProgramProvider =
        RewardProgramProvider(
            id = id,
            rewardProgramId = rewardProgramId,
            providerProgramId = providerProgramId,
            providerName = providerName,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )

    /**
     * Nulls pass through unchanged; neither mapper applies defaults.
     */
    fun toDomainEntity(): RewardProgramProviderEntity =
        RewardProgramProviderEntity(
            id = id,
            rewardProgramId = rewardProgramId,
            providerProgramId = providerProgramId,
            providerName = providerName,
            createdAt = createdAt,
            updatedAt = updatedAt,
            deletedAt = deletedAt
        )
}
