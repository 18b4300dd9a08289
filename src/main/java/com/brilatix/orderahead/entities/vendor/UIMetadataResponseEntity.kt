package com.brilatix.orderahead.entities.vendor

import java.io.Serializable

data class UIMetadataResponseEntity(
    val uiMetadata: UIMetadataEntity?
) : Serializable

/**
 * helixAuthLink is the path the provider auth URL is requested from; successAuthUrl is where the
 * provider sends the user back after signing in.
 */
data class UIMetadataEntity(
    val helixAuthLink: String?,
    val successAuthUrl: String?
) : Serializable
