package com.brilatix.entities.officecapacity

import java.io.Serializable

/**
 * An attendance agreement shown on the office capacity screen; the one of type "policy" gives the
 * policy title and summary, and its details screen shows the description.
 */
data class OfficeAgreementPolicyEntity(
    val type: String?,
    val policyTitle: String?,
    val policySummary: String?,
    val description: String?
) : Serializable
