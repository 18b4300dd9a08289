/*
 * Serializable holder of a single nullable provider auth URL string.
 */
package com.brilatix.orderahead.entities.vendor

import java.io.Serializable

data class ProviderAuthUrlEntity(
    val url: String?
) : Serializable
