/*
 * Room row of the user's wallet that can turn itself into the WalletData model. toDataEntity
 * copies the nine column values in order. When rewardProgram is set, it also nests a
 * WalletData.RewardProgram built from that program, with each provider converted by its own
 * toDataEntity; otherwise the model gets no program.
 */
package com.brilatix.app.data.wallet.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.wallet.entities.WalletData

/**
 * The wallet row; its reward program lives in its own table and is joined in by WalletDao.
 */
@Entity(tableName = "wallet_data")
data class WalletDataDb(
    @PrimaryKey @ColumnInfo(name = "id") val id: Long,
    @ColumnInfo(name = "uuid") val uuid: String?,
    @ColumnInfo(name = "point_balance") val pointBalance: Int?,
    @ColumnInfo(name = "user_id") val userId: Long?,
    @ColumnInfo(name = "reward_program_id") val rewardProgramId: Long?,
    @ColumnInfo(name = "currency_type") val currencyType: String?,
    @ColumnInfo(name = "created_at") val createdAt: String?,
    @ColumnInfo(name = "updated_at") val updatedAt: String?,
    @ColumnInfo(name = "deleted_at") val deletedAt: String?,
    @Ignore val rewardProgram: RewardProgramDb? = null
) {
    /**
     * The nested program takes rewardProgramId rather than the program's id field, since that
     * field holds the wallet row id.
     */
    fun toDataEntity() = WalletData(
        id, uuid, pointBalance, userId, rewardProgramId, currencyType, createdAt, updatedAt, deletedAt,
        rewardProgram?.let {
            // A null provider list stays null here instead of becoming an empty list.
            WalletData.RewardProgram(
                it.rewardProgramId, it.uuid, it.name, it.description, it.type, it.createdAt, it.updatedAt, it.deletedAt,
                it.rewardProgramProviders?.map { provider -> provider.toDataEntity() }
            )
        }
    )
}
