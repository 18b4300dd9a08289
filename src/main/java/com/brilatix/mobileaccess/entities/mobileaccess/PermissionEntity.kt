package com.brilatix.mobileaccess.entities.mobileaccess

import java.io.Serializable

/**
 * An Android permission (its manifest name) the door reader SDK still needs.
 */
data class PermissionEntity(val permission: String?) : Serializable
