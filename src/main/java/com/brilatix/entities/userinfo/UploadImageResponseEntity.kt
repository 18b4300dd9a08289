package com.brilatix.entities.userinfo

import java.io.Serializable

/**
 * Where an uploaded profile image was stored; the path is then sent as the new avatar.
 */
data class UploadImageResponseEntity(
    val path: String?
) : Serializable
