/*
 * Describes a stored media item by its identifier, content type, byte length and creation time,
 * parsed by a generated Moshi adapter.
 */
package com.dorralio.nxtenterprise.enterprisemodels.media

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every field is non-null with no default, so a missing or null key makes the generated adapter
 * throw JsonDataException.
 */
@JsonClass(generateAdapter = true)
internal data class MediaDescriptor(val mediaId: String,
                                    val contentLength: Int,
                                    val contentType: String,
                                    val createdAt: Date)
