/*
 * Room DAO that stores one wallet record with its reward program and that program's providers
 * across three tables, and reassembles them into a single nested WalletDataDb. saveResource writes
 * the wallet first and uses its returned row id as the reward program's id. readResource reads the
 * first wallet row, finds the reward program by that wallet id, then loads providers by the
 * program's rewardProgramId. clearWalletDatabase empties all three tables.
 */
package com.brilatix.app.data.wallet.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.brilatix.app.data.wallet.database.entities.RewardProgramDb
import com.brilatix.app.data.wallet.database.entities.RewardProgramProviderDb
import com.brilatix.app.data.wallet.database.entities.WalletDataDb

@Dao
abstract class WalletDao {

    /**
     * REPLACE deletes and reinserts a row whose key already exists; the returned Long is the row
     * id of the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertRewardProgram(rewardProgram: RewardProgramDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertRewardProgramProvider(rewardProgramProvider: RewardProgramProviderDb): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    abstract fun insertWalletData(walletData: WalletDataDb): Long

    @Query("SELECT * FROM reward_program WHERE wallet_data_id = :walletDataId")
    @Transaction
    abstract fun getRewardProgram(walletDataId: Long): RewardProgramDb

    @Query("SELECT * FROM reward_program_provider WHERE reward_program_id = :rewardProgramId")
    @Transaction
    abstract fun getRewardProgramProviders(rewardProgramId: Long): List<RewardProgramProviderDb>

    /**
     * Only the first row is returned even if the table holds several wallets, so the rest of the
     * DAO treats storage as holding one wallet.
     */
    @Query("SELECT * FROM wallet_data LIMIT 1")
    @Transaction
    abstract fun getWalletData(): WalletDataDb

    /**
     * Builds a new WalletDataDb instead of returning the loaded one, so that the nested reward
     * program and its provider list can be filled from the other two tables by separate queries;
     * the nested program's id is set to the wallet's id.
     */
    fun readResource(): WalletDataDb {
        val walletDb = getWalletData()
        return WalletDataDb(
            id = walletDb.id,
            uuid = walletDb.uuid,
            pointBalance = walletDb.pointBalance,
            userId = walletDb.userId,
            rewardProgramId = walletDb.rewardProgramId,
            currencyType = walletDb.currencyType,
            createdAt = walletDb.createdAt,
            updatedAt = walletDb.updatedAt,
            deletedAt = walletDb.deletedAt,
            rewardProgram = getRewardProgram(walletDb.id).let { rewardProgram ->
                RewardProgramDb(
                    id = walletDb.id,
                    rewardProgramId = rewardProgram.rewardProgramId,
                    uuid = rewardProgram.uuid,
                    name = rewardProgram.name,
                    description = rewardProgram.description,
                    type = rewardProgram.type,
                    createdAt = rewardProgram.createdAt,
                    updatedAt = rewardProgram.updatedAt,
                    deletedAt = rewardProgram.deletedAt,
                    rewardProgramProviders = getRewardProgramProviders(rewardProgram.rewardProgramId)
                )
            }
        )
    }

    /**
     * Example: if insertWalletData returns 7, a reward program row with id 7 is stored; with no
     * rewardProgram that row is still written, with rewardProgramId 0 and null fields. Providers
     * are inserted unchanged, so their rewardProgramId must already match what readResource will
     * query.
     */
    fun saveResource(walletData: WalletDataDb): Long {
        val id = insertWalletData(walletData)
        insertRewardProgram(
            RewardProgramDb(
                id = id,
                rewardProgramId = walletData.rewardProgram?.id ?: 0L,
                uuid = walletData.rewardProgram?.uuid,
                name = walletData.rewardProgram?.name,
                description = walletData.rewardProgram?.description,
                type = walletData.rewardProgram?.type,
                createdAt = walletData.rewardProgram?.createdAt,
                updatedAt = walletData.rewardProgram?.updatedAt,
                deletedAt = walletData.rewardProgram?.deletedAt
            )
        )
        walletData.rewardProgram?.rewardProgramProviders?.let {
            it.forEach { provider ->
                insertRewardProgramProvider(provider)
            }
        }
        return id
    }

    @Query("delete from wallet_data")
    abstract fun clearWalletData()

    @Query("delete from reward_program")
    abstract fun clearRewardProgram()

    @Query("delete from reward_program_provider")
    abstract fun clearRewardProgramProvider()

    /**
     * Runs three separate deletes in this order, each committing on its own.
     */
    fun clearWalletDatabase() {
        clearWalletData()
        clearRewardProgram()
        clearRewardProgramProvider()
    }
}
