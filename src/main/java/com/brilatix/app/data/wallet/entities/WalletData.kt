/*
 * Models the wallet returned by the wallet endpoint, with its nested reward program and that
 * program's providers. It converts the whole tree either into database rows or into domain
 * entities. Conversions recurse: the wallet converts its program, and the program converts each
 * provider. A null program or a null provider list stays null.
 */
package com.brilatix.app.data.wallet.entities

import com.brilatix.app.data.wallet.database.entities.RewardProgramDb
import com.brilatix.app.data.wallet.database.entities.WalletDataDb
import com.brilatix.entities.wallet.RewardProgramEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.squareup.moshi.Json

/**
 * The user's reward wallet; point_balance is in cents.
 */
data class WalletData(
    @Json(name = "id") val id: Long,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "point_balance") val pointBalance: Int?,
    @Json(name = "user_id") val userId: Long?,
    @Json(name = "reward_program_id") val rewardProgramId: Long?,
    @Json(name = "currency_type") val currencyType: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?,
    @Json(name = "deleted_at") val deletedAt: String?,
    @Json(name = "reward_program") val rewardProgram: RewardProgram?
) {
    /**
     * The reward program nested inside the wallet JSON; its id is non-null, while every other
     * field may be null.
     */
    data class RewardProgram(
        @Json(name = "id") val id: Long,
        @Json(name = "uuid") val uuid: String?,
        @Json(name = "name") val name: String?,
        @Json(name = "description") val description: String?,
        @Json(name = "type") val type: String?,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "updated_at") val updatedAt: String?,
        @Json(name = "deleted_at") val deletedAt: String?,
        @Json(name = "reward_program_providers") val rewardProgramProviders: List<RewardProgramProvider>?
    ) {
        /**
         * Providers are mapped one by one in list order, and the positional arguments must keep
         * RewardProgramEntity's parameter order.
         */
        fun toDomainEntity() = RewardProgramEntity(
            id, uuid, name, description, type, createdAt, updatedAt, deletedAt,
            rewardProgramProviders?.map { it.toDomainEntity() }
        )
    }

    /**
     * The program row is keyed by the wallet's id; its own id goes to rewardProgramId.
     */
    fun toDbEntity() = WalletDataDb(
        id, uuid, pointBalance, userId, rewardProgramId, currencyType, createdAt, updatedAt, deletedAt,
        rewardProgram?.let {
            // Both id and rewardProgramId of the row take the program's own id, so a program with
            // id 7 gives 7 in both fields whatever the wallet's id is.
            RewardProgramDb(
                id = it.id, rewardProgramId = it.id, uuid = it.uuid, name = it.name, description = it.description,
                type = it.type, createdAt = it.createdAt, updatedAt = it.updatedAt, deletedAt = it.deletedAt,
                rewardProgramProviders = it.rewardProgramProviders?.map { provider -> provider.toDbEntity() }
            )
        }
    )

    /**
     * The wallet's own id is not passed on, so the domain entity's arguments start at uuid; a null
     * program gives a null program entity.
     */
    fun toDomainEntity() = WalletDataEntity(
        uuid, pointBalance, userId, rewardProgramId, currencyType, createdAt, updatedAt, deletedAt,
        rewardProgram?.toDomainEntity()
    )
}
