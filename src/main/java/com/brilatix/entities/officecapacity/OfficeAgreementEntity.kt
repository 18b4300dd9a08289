package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * An attendance agreement of a company, e.g. its office policy.
 */
data class OfficeAgreementEntity(
    val uuid: String?,
    val type: String?,
    val name: String?,
    val description: String?
) : Serializable
