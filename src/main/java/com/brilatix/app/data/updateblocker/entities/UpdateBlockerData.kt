/*
 * Response of the brand update-blocker request: one required UpdateBlockerWhitelabel, plus an
 * optional data wrapper whose whitelabels list may also be absent.
 */
package com.brilatix.app.data.updateblocker.entities

import com.squareup.moshi.Json

/**
 * The brand's update-blocker entry, also listed under data.whitelabels.
 */
data class UpdateBlockerData(
    @Json(name = "update_blocker_whitelabel") val updateBlockerWhitelabel: UpdateBlockerWhitelabel,
    @Json(name = "data") val data: Whitelabels? = null
) {
    data class Whitelabels(
        @Json(name = "whitelabels") val whitelabels: List<UpdateBlockerWhitelabel>? = null
    )
}
