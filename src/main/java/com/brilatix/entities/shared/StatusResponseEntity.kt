/*
 * A response body holding nothing but a nullable status string.
 */
package com.brilatix.entities.shared

import java.io.Serializable

data class StatusResponseEntity(
    val status: String?
) : Serializable
