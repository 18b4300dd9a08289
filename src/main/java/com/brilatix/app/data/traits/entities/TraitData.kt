package com.brilatix.app.data.traits.entities

import com.squareup.moshi.Json

/**
 * The building's utility buttons; the list is also sent nested under data.
 */
data class TraitData(
    @Json(name = "utility_buttons") val utilityButtons: List<Trait>,
    @Json(name = "data") val data: Data? = null
) {
    data class Data(
        @Json(name = "utility_buttons") val utilityButtons: List<Trait>? = null
    )
}
