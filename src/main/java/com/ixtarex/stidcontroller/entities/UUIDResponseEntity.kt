package com.ixtarex.stidcontroller.entities

/**
 * The vCard the STid server has ready for the user: its uuid and the server to download it from.
 */
data class UUIDResponseEntity(
    val uuid: String,
    val serverName: String
)
