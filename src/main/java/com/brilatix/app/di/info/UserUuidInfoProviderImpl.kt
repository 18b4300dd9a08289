package com.brilatix.app.di.info

import com.brilatix.core.di.UserUuidProvider
import com.brilatix.services.UserInfoRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * The first answer of the user info load (cache first), mapped to the uuid; empty when there is none.
 */
class UserUuidInfoProviderImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository
) : UserUuidProvider {

    override val getUserUuid: Single<String>
        get() = userInfoRepository.loadUserInfo().firstOrError().map(SharedRxMappingFunction.INSTANCE).cast(String::class.java)
}
