package com.brilatix.entities.farm

import java.io.Serializable

/**
 * A server farm the app can be pointed at; the selected one is kept in preferences as JSON and its
 * url replaces the default server base URL.
 */
data class FarmEntity(
    val name: String?,
    val url: String?,
    val description: String?
) : Serializable
