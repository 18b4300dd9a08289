package com.brilatix.mobileaccess.entities.mobileaccess

import com.brilatix.mobileaccess.modules.card.CardState
import java.io.Serializable

/**
 * One mobile credential as the card screens show it. cardNumber identifies the credential (HID
 * external id, Openpath item id, STid vcard uuid, Dallanex reader id); cardType is the text shown
 * with it and, for Openpath, the name a door is opened by.
 */
data class CardEntity(
    val cardNumber: String,
    val cardType: String,
    val status: CardState
) : Serializable
