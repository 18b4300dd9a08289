package com.brilatix.entities.opensourcelicense

import java.io.Serializable

/**
 * A third-party library and its licence. Everything but project is mutable because hand-written
 * static entries override the generated ones field by field.
 */
data class OpenSourceLicenseEntity(
    val project: String?,
    var description: String?,
    var url: String?,
    var version: String?,
    var year: String?,
    var licenses: List<String>?,
    var developers: List<String>?
) : Serializable
