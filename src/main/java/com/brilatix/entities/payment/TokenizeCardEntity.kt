/*
 * Wrapper whose data holds the token issued for a card, or null.
 */
package com.brilatix.entities.payment

import java.io.Serializable

data class TokenizeCardEntity(
    val data: TokenizeCardDataEntity?
) : Serializable
