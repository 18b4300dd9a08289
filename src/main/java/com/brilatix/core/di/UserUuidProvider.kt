package com.brilatix.core.di

import io.reactivex.Single

/**
 * The uuid of the signed-in user.
 */
interface UserUuidProvider {
    val getUserUuid: Single<String>
}
