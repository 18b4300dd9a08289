/*
 * A reward program with its list of providers, serializable as a whole; every field is nullable,
 * so any may be absent.
 */
package com.brilatix.entities.wallet

import java.io.Serializable

data class RewardProgramEntity(
    val id: Long?,
    val uuid: String?,
    val name: String?,
    val description: String?,
    val type: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?,
    val rewardProgramProviders: List<RewardProgramProviderEntity>?
) : Serializable
