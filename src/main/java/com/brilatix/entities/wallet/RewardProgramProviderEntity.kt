/*
 * One provider entry of a reward program, as listed in RewardProgramEntity.rewardProgramProviders;
 * every field is nullable.
 */
package com.brilatix.entities.wallet

import java.io.Serializable

data class RewardProgramProviderEntity(
    val id: Long?,
    val rewardProgramId: Long?,
    val providerProgramId: String?,
    val providerName: String?,
    val createdAt: String?,
    val updatedAt: String?,
    val deletedAt: String?
) : Serializable
