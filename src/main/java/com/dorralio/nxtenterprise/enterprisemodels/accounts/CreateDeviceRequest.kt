/*
 * Carries a device token, SDK version and OS type as a JSON request body, serialized through a
 * Moshi adapter generated at compile time.
 */
package com.dorralio.nxtenterprise.enterprisemodels.accounts

import com.dorralio.nxtenterprise.utils.webutils.OsType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateDeviceRequest(val deviceToken: String,
                                        val sdkVersion: String,
                                        val osType: OsType)
