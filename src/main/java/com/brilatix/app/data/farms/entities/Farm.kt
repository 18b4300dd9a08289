package com.brilatix.app.data.farms.entities

import com.brilatix.entities.farm.FarmEntity
import java.io.Serializable

/**
 * A server farm the app can point at (read with Gson, by field name). Its url replaces the
 * default server's scheme, host and port.
 */
data class Farm(
    val url: String?,
    val description: String?,
    val name: String? = null
) : Serializable {
    fun toDomainEntity() = FarmEntity(name, url, description)
}
