package com.brilatix.app.data.wallet.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A wallet's reward program, keyed by the wallet's row id; the program's own id is rewardProgramId.
 */
@Entity(tableName = "reward_program")
data class RewardProgramDb(
    @PrimaryKey @ColumnInfo(name = "wallet_data_id") val id: Long,
    @ColumnInfo(name = "reward_program_id") val rewardProgramId: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "created_at") val createdAt: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: String?,
    @ColumnInfo(name = "deleted_at") val deletedAt: String?,
    @Ignore val rewardProgramProviders: List<RewardProgramProviderDb>? = null
)
