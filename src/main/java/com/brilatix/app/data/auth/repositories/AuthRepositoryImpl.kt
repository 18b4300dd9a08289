/*
 * Implements AuthRepository on top of the auth API service, shared preferences, a token provider
 * and ten local DAOs. Login runs through the inherited NetworkBoundResource flow, whose network
 * step is the binder defined below, and hands the issued token to the token provider; register
 * sets the token directly. Logout sends the token stored in preferences to the API, then clears
 * every local table, then removes the stored token and the verified-code flag. Most calls map
 * data-layer models to domain entities and run on the subscribeOnScheduler/observeOnScheduler
 * pair.
 */
package com.brilatix.app.data.auth.repositories

import android.accounts.AuthenticatorException
import android.content.Context
import android.content.SharedPreferences
import com.brilatix.R
import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.entities.ValidateEmail
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.notifications.database.dao.NotificationDao
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.preferences.database.dao.PreferencesDao
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.getStringOrDefault
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.SignUpResponseEntity
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import retrofit2.Response

class AuthRepositoryImpl @Inject constructor(
    val context: Context,
    val service: AuthApiService,
    val sharedPreferences: SharedPreferences,
    val tokenProvider: TokenProvider,
    val buildingsDao: BuildingDao,
    val notificationDao: NotificationDao,
    val paymentDao: PaymentDao,
    val preferencesDao: PreferencesDao,
    val themeDao: ThemeDao,
    val userInfoDao: UserInfoDao,
    val walletDao: WalletDao,
    val rkStorageDao: RKStorageDao,
    val paymentCardsDao: PaymentCardDao,
    val utilityButtonsDao: UtilityButtonDao
) : NetworkBoundResource<AuthRequest, Auth>(), AuthRepository {

    /**
     * The token is saved before the data is mapped, and only when a resource has data and a
     * non-null token.
     */
    override fun auth(email: String, password: String): Observable<Resource<AuthEntity>> =
        fetchResource(AuthRequest(email, password))
            // The issued token is saved where the auth header of later calls reads it.
            .doOnNext { resource -> resource.data?.token?.let { tokenProvider.setToken(it) } }
            .map { resource ->
                resource.map { auth ->
                    auth.toDomainEntity()
                }
            }

    override fun clearDatabases(): Completable {
        // mergeArray starts every clear at once, so they can finish in any order. The first error
        // fails the whole Completable, and by then some tables may already be cleared.
        return Completable.mergeArray(
            Completable.fromCallable { buildingsDao.clearPublicBuildings() },
            Completable.fromCallable { notificationDao.clearNotificationsDatabase() },
            Completable.fromCallable { paymentDao.clearPaymentsDatabase() },
            Completable.fromCallable { preferencesDao.clearPreferenceDatabase() },
            Completable.fromCallable { themeDao.clearThemeDatabase() },
            Completable.fromCallable { userInfoDao.clearUserInfoDatabase() },
            Completable.fromCallable { walletDao.clearWalletDatabase() },
            Completable.fromCallable { rkStorageDao.clearRKStorageDatabase() },
            Completable.fromCallable { paymentCardsDao.clearPaymentCardsDatabase() },
            Completable.fromCallable { utilityButtonsDao.clearUtilityButtonsDatabase() },
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getAuthToken(): Single<String> {
        // The token is read when this method is called, not when the Single is subscribed, so a
        // token stored later is not seen.
        val token = sharedPreferences.getStringOrDefault(context.getString(R.string.auth_token))
        // An empty stored value is reported as an AuthenticatorException, so callers can tell a
        // logged-out state apart from a real token.
        return (if (token.isEmpty()) {
            Single.error<String>(AuthenticatorException("No auth token exists"))
        } else {
            Single.fromCallable { token }
        })
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getBuildingsByEmail(email: String): Single<List<SignupBuildingEntity>> =
        service.getBuildingsByEmail(email)
            .map { buildings -> buildings.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun getGuestBuilding(): Single<List<SignupBuildingEntity>> =
        service.getGuestBuildings()
            .map { buildings -> buildings.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Supplies the base class with the one network call it fetches: the auth request becomes a
     * single-item Observable.
     */
    override fun getRemoteResourceBinder(): RemoteResourceBinder<AuthRequest, Auth>? = object : RemoteResourceBinder<AuthRequest, Auth> {
        override fun getResourceObservable(query: AuthRequest): Observable<Auth> =
            service.auth(query).toObservable()
    }

    /**
     * The stored token is sent as the raw Authorization header value. If the call fails, andThen
     * skips clearDatabases, so local tables survive a failed logout.
     */
    override fun logout(): Completable = service
        .logout(mapOf(
            "Authorization" to sharedPreferences.getStringOrDefault(context.getString(R.string.auth_token))))
        .andThen(clearDatabases())
        .doFinally { sharedPreferences.edit().remove(context.getString(R.string.auth_token)).apply() }
        // The verified code belongs to the account that signs out.
        .doFinally { sharedPreferences.edit().remove(ConstantsKt.FLAG_VERIFIED_CODE).apply() }
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    /**
     * Resets only the token provider; the token in shared preferences stays where getAuthToken and
     * logout read it.
     */
    override fun setEmptyAuthToken() {
        tokenProvider.setToken("")
    }

    /**
     * The token provider is updated only when the response carries a non-null token.
     */
    override fun register(signUpEntity: SignUpEntity): Single<SignUpAuthEntity> =
        service.register(signUpEntity.toDataEntity())
            .doOnSuccess { auth -> auth.token?.let { tokenProvider.setToken(it) } }
            // A new account has entered no code yet: an earlier account's verified code is not its own.
            .doOnSuccess { sharedPreferences.edit().remove(ConstantsKt.FLAG_VERIFIED_CODE).apply() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map {
                // The mapping is placed after observeOn, so the domain conversion runs on the
                // observe scheduler.
                it.toDomainEntity()
            }

    /**
     * Keeps the Retrofit Response wrapper so callers can read the status code and the error body
     * as well as the domain result.
     */
    override fun validateEmail(email: String): Single<Response<SignUpResponseEntity>> =
        service.validateEmail(ValidateEmail(email))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .map { response ->
                if (response.isSuccessful) {
                    // The raw response is kept and the body converted. A successful response with
                    // no body gives a success with a null body.
                    Response.success(response.body()?.toDomainEntity(), response.raw())
                } else {
                    // Error responses are rebuilt with their original error body and raw response,
                    // so the status code and message reach the caller unchanged.
                    Response.error<SignUpResponseEntity>(response.errorBody()!!, response.raw())
                }
            }
}
