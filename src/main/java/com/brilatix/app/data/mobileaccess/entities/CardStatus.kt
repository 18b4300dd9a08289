package com.brilatix.app.data.mobileaccess.entities

/**
 * The backend's state of the user's mobile card in a building: none issued yet, being issued, or
 * issued and usable.
 */
enum class CardStatus {
    NOT_ISSUED,
    PENDING,
    ACTIVE
}
