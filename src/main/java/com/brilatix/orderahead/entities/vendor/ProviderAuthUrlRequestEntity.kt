/*
 * Holds the four fields of a provider auth URL request and copies them, in declaration order, into
 * the data-layer ProviderAuthUrlRequest.
 */
package com.brilatix.orderahead.entities.vendor

import com.brilatix.orderahead.data.entities.vendor.ProviderAuthUrlRequest
import java.io.Serializable

data class ProviderAuthUrlRequestEntity (
    val vertical: String? = null,
    val ownerType: String? = null,
    val ownerUuid: String? = null,
    val redirectUrl: String? = null
) : Serializable {

    /**
     * The two-argument form sets vertical to ORDER_AHEAD and ownerType to COMPANY, while the
     * primary constructor's defaults leave both null.
     */
    constructor(
        ownerUuid: String?,
        redirectUrl: String?
    ) : this("ORDER_AHEAD", "COMPANY", ownerUuid, redirectUrl)

    fun toDataEntity(): ProviderAuthUrlRequest = ProviderAuthUrlRequest(this.vertical, this.ownerType, this.ownerUuid, this.redirectUrl)

    companion object
}
