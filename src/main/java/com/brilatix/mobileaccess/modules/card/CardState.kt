package com.brilatix.mobileaccess.modules.card

/**
 * How a card is shown: still being issued, ready to open a door, opening one now, or in the
 * branded (Gecina) look.
 */
enum class CardState {
    GENERATING,
    READY,
    ACTIVE,
    GECINA
}
