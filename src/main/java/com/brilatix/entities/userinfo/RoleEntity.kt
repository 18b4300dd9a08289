package com.brilatix.entities.userinfo

import java.io.Serializable

/**
 * A role granted to the user; only its name is reported to analytics.
 */
data class RoleEntity(
    val name: String?
) : Serializable
