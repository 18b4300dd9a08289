/*
 * Implements the SSO repository by calling SsoApiService and converting each response to its
 * domain entity. Both methods run the request on RxJava's io scheduler and deliver results on the
 * Android main thread, so subscribers can update UI state directly. The returned Single does
 * nothing until it is subscribed.
 */
package com.brilatix.app.data.sso.repositories

import com.brilatix.app.data.sso.entities.SsoAuthenticate
import com.brilatix.app.data.sso.entities.SsoDomainProvider
import com.brilatix.app.data.sso.services.SsoApiService
import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.sso.SsoDomainProviderEntity
import com.brilatix.services.SsoRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SsoRepositoryImpl @Inject constructor(
    val service: SsoApiService
): SsoRepository {
    override fun authenticate(
        email: String,
        uuid: String,
        userInfo: SsoCreateUserInfoEntity
    ): Single<SsoAuthenticateEntity> {
        // The user info is converted to its data form before the call, and errors from the service
        // pass through map unchanged to the subscriber.
        return service.getSsoAuthenticate(email, uuid, userInfo.toDataEntity())
            .map(SsoAuthenticate::toDomainEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun loadDomains(domainName: String): Single<SsoDomainProviderEntity> {
        return service.getSsoProviders(domainName)
            .map(SsoDomainProvider::toDomainEntity)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
