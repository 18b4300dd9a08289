/*
 * Moshi generates the JSON adapter; the payload carries only an action string.
 */
package com.dorralio.nxtenterprise.network

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Policy(
    val action: String
)
