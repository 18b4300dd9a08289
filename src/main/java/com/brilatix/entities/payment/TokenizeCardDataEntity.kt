package com.brilatix.entities.payment

import java.io.Serializable

/**
 * The token issued for a card; empty when tokenizing failed.
 */
data class TokenizeCardDataEntity(
    val token: String
) : Serializable
