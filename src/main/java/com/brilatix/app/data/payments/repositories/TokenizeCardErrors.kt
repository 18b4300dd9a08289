package com.brilatix.app.data.payments.repositories

import com.brilatix.entities.payment.TokenizeCardDataEntity
import com.brilatix.entities.payment.TokenizeCardEntity

/**
 * A failed tokenization is answered with an empty token, whatever the failure was.
 */
internal fun Throwable.toDomainEntity() = TokenizeCardEntity(TokenizeCardDataEntity(""))
