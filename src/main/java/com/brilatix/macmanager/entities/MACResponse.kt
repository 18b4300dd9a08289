package com.brilatix.macmanager.entities

/**
 * One outcome of a mobile-access controller: its kind and a key/value pair (the value may be a
 * string, a flag or a card object).
 */
data class MACResponse(
    val type: MACResponseType,
    val params: Pair<String, Any?>
)
