/*
 * Serves the signed-in user's profile from a local DAO cache, a remote API service and a user id
 * kept in SharedPreferences. loadUserInfo goes through the NetworkBoundResource base class via
 * fetchResource, which is given the local and remote binders defined here. The local binder's save
 * also writes the user id that getUserId reads back. The other calls go straight to the API
 * service, use the base class's schedulers, and convert data entities to domain entities.
 * updateUserProfile also rewrites the cached row.
 */
package com.brilatix.app.data.userinfo.repositories

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.UserNotAuthenticatedException
import com.brilatix.R
import com.brilatix.app.data.auth.entities.UpdatePassword
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.services.UserInfoApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shared.StatusResponseEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensResponseEntity
import com.brilatix.entities.userinfo.UploadImageResponseEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.services.UserInfoRepository
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.MultipartBody
import javax.inject.Inject

/**
 * The query type is Unit: every binder method here ignores it, because the DAO reads and saves
 * without any key.
 */
class UserInfoRepositoryImpl @Inject constructor(
    val context: Context,
    val service: UserInfoApiService,
    val userInfoDao: UserInfoDao,
    val sharedPreferences: SharedPreferences
) : NetworkBoundResource<Unit, UserInfo>(), UserInfoRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, UserInfo>? = object : LocalResourceBinder<Unit, UserInfo> {
        // fromCallable puts off the DAO read until subscription, so it runs on whatever scheduler
        // the caller subscribes on. An empty table fails the read, which counts as nothing stored.
        override fun getResourceObservable(query: Unit): Observable<UserInfo> = Observable.fromCallable {
            userInfoDao.readResource()!!.toDataEntity()
        }

        override fun saveResource(query: Unit, resource: UserInfo): Single<Long> = Single.fromCallable {
            // The id is also kept where getUserId reads it.
            sharedPreferences.edit().putLong(context.getString(R.string.user_id), resource.id).apply()
            // The DAO's Long result is the value the Single emits. The preference write happens
            // before it and stays even if this save fails.
            userInfoDao.saveResource(resource.toLocalEntity())
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, UserInfo>? = object : RemoteResourceBinder<Unit, UserInfo> {
        // The service's Single becomes an Observable that emits one UserInfo or an error.
        override fun getResourceObservable(query: Unit): Observable<UserInfo> =
            service.getUserInfo().toObservable()
    }
    /**
     * The read happens on subscription, so it sees the id stored by the latest local save. If
     * nothing was ever saved, getLong returns the -1 default and the Single fails with
     * UserNotAuthenticatedException.
     */
    override fun getUserId(): Single<Long> = Single.fromCallable {
        val id = sharedPreferences.getLong(context.getString(R.string.user_id), -1L)
        if (id == -1L) {
            throw UserNotAuthenticatedException("No user id found")
        } else {
            id
        }
    }
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    /**
     * defer puts the DAO read inside the lambda, so it runs at subscription on
     * subscribeOnScheduler, not when this method is called. An empty table fails the Single.
     */
    override fun loadCachedUserInfo(): Single<UserInfoEntity> = Single.defer {
        Single.just(
            userInfoDao
                .readResource()!!
                .toDataEntity()
                .toDomainEntity()
        )
    }
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    /**
     * The network-bound flow comes from the base class with a Unit query. Each emitted Resource
     * keeps its wrapper, and only its UserInfo payload is converted to a UserInfoEntity.
     */
    override fun loadUserInfo(): Observable<Resource<UserInfoEntity>> =
        fetchResource(Unit)
            .map { resource ->
                resource.map { userInfo ->
                    userInfo.toDomainEntity()
                }
            }

    /**
     * The map sits after observeOn, so the conversion to the domain entity runs on
     * observeOnScheduler. The same order holds in the other API calls below.
     */
    override fun sendDeviceTokens(requestBody: DeviceTokensRequestEntity): Single<DeviceTokensResponseEntity> =
        service
            .sendDeviceTokens(requestBody.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { it.toDomainEntity() }

    /**
     * The user id reaches the service as a string, and the old and new passwords travel together
     * in one UpdatePassword body.
     */
    override fun updatePassword(userId: Long, password: String, newPassword: String): Single<StatusResponseEntity> =
        service.updatePassword(userId.toString(), UpdatePassword(password, newPassword))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map {
                it.toDomainEntity()
            }

    /**
     * The caller's headers are passed to the service call unchanged.
     */
    override fun updateUserProfile(userUpdate: UserUpdateEntity, headers: Map<String, String>): Single<UserInfoEntity> =
        service
            .updateUserProfile(userUpdate.toDataEntity(), headers)
            .doOnSuccess { userInfoDao.saveResource(it.toLocalEntity()) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map {
                it.toDomainEntity()
            }

    /**
     * The multipart part goes to the service as given, with no local caching.
     */
    override fun uploadProfileImage(body: MultipartBody.Part): Single<UploadImageResponseEntity> =
        service
            .uploadProfileImage(body)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map {
                it.toDomainEntity()
            }
}
