/*
 * Holds the reply to device creation: the new device's UUID and its creation date.
 */
package com.dorralio.nxtenterprise.enterprisemodels.accounts

import com.squareup.moshi.JsonClass
import java.util.Date
import java.util.UUID

/**
 * Moshi has no built-in UUID or Date adapter, so both must be registered on the Moshi instance
 * that parses this.
 */
@JsonClass(generateAdapter = true)
internal data class CreateDeviceResponse(val id: UUID,
                                         val dateCreated: Date)
