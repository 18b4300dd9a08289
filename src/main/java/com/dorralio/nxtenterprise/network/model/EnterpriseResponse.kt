/*
 * Holds a Moshi-parsed wrapper around one ApiEnterprise and unwraps it into the db-package
 * Enterprise.
 */
package com.dorralio.nxtenterprise.network.model

import com.dorralio.nxtenterprise.db.Enterprise
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnterpriseResponse(
    val enterprise: ApiEnterprise
) {
    /**
     * Passes id and then name to the Enterprise constructor by position.
     */
    fun toEnterprise(): Enterprise = Enterprise(enterprise.id, enterprise.name)
}
