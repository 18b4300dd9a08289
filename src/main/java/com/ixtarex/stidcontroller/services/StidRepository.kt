/*
 * The vCard uuid lookup, keyed by configuration, site, token and e-mail; only the token is
 * required.
 */
package com.ixtarex.stidcontroller.services

import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import io.reactivex.Single

interface StidRepository {
    fun getVcardUuid(
        configName: String?,
        siteName: String?,
        accessToken: String,
        email: String?
    ): Single<UUIDResponseEntity>
}
