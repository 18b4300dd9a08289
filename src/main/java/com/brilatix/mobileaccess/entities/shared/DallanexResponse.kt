package com.brilatix.mobileaccess.entities.shared

/**
 * One Dallanex SDK outcome. DallanexSdk builds it with the pair, listeners read it as params.
 */
data class DallanexResponse(
    val type: DallanexResponseType,
    private val pair: Pair<String, Any?>
) {
    val params: Pair<String, Any?> get() = pair
}
