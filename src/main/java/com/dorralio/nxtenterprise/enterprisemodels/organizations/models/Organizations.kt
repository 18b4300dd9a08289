/*
 * Matches a JSON object whose organizations key holds an array of Organization entries.
 */
package com.dorralio.nxtenterprise.enterprisemodels.organizations.models

import com.squareup.moshi.JsonClass

/**
 * An empty array gives an empty list, while a missing or null key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
internal data class Organizations(
        val organizations: List<Organization>
)
