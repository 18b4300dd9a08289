/*
 * Serves the mini app web SDK with data from the host app, and also supplies settings for the
 * proxy API client. Each data call reads a repository stream, skips its LOADING answers, and turns
 * what remains into a JSON string through a shared mapping function. The user, buildings, current
 * building and payment methods streams subscribe on the IO scheduler and deliver on the main
 * thread. Storage calls keep values in the injected SharedPreferences under a prefixed key. Before
 * init builds the init data, it records the app uuid there; the init data comes from the user, the
 * default building and a web identity session.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.webidentity.InitDataResponseEntity
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.WebIdentityRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.Interceptor
import org.json.JSONObject

class MiniAppWebIdentifyProviderImpl @Inject constructor(
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository,
    private val sharedPreferences: SharedPreferences,
    private val webIdentityRepository: WebIdentityRepository,
    private val companiesRepository: CompaniesRepository,
    private val tokenProvider: TokenProvider,
    private val paymentsRepository: PaymentsRepository,
) : MiniAppWebIdentifyProvider, ProxyApiServiceInfoProvider {

    /**
     * Only getUser, getBuildings, getCurrentBuilding and getPaymentsMethods use these two; init,
     * tokenizeCard and the storage calls leave threading to whoever subscribes.
     */
    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun getJWTToken(): String {
        return JSONObject().apply {
            put("token", tokenProvider.getToken())
        }.toString()
    }

    /**
     * The preference write runs as soon as init is called, whether or not the returned Single is
     * ever subscribed.
     */
    override fun init(appUuid: String): Single<String> {
        // Remember the mini app the web identity belongs to
        sharedPreferences.edit().putString("web_identity_app_uuid", appUuid).apply()
        // Single.fromObservable needs exactly one user item after the LOADING ones are skipped;
        // none or more than one make the Single fail. The user and the default building are paired
        // and then handed to defaultAppInstallationFlatMapper.
        return Single.fromObservable(userInfoRepository.loadUserInfo().skipWhile(SKIP_USER_FILTER))
            .zipWith(
                buildingsPublicRepository.defaultBuilding,
                BiFunction { user, building -> Pair(user, building) }
            )
            .flatMap(defaultAppInstallationFlatMapper(appUuid))
    }

    /**
     * Single.just takes a ready value, so the preference is read when this method is called, not
     * on subscription. For key "theme" it reads "webStorage_theme", and a null key reads
     * "webStorage_null". A missing value leaves "value" out of the JSON, because JSONObject.put
     * with null removes the mapping.
     */
    override fun getStorageObject(key: String?) = Single.just(
        JSONObject().apply {
            put("key", key)
            put("value", sharedPreferences.getString(WEB_STORAGE_KEY + key, null))
        }.toString()
    )

    /**
     * singleOrError fails unless exactly one non-LOADING answer arrives and the stream then
     * completes; getBuildings and getPaymentsMethods depend on the same rule.
     */
    override fun getUser() = userInfoRepository.loadUserInfo()
        .skipWhile(SKIP_USER_FILTER)
        .flatMapSingle(userFlatMapper)
        .singleOrError()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    /**
     * Nothing is written until the Completable is subscribed. apply updates memory at once and
     * saves to disk in the background, and a null value removes the entry.
     */
    override fun setStorageObject(
        key: String?,
        value: String?
    ): Completable = Completable.fromAction {
        sharedPreferences.edit()
            .putString(WEB_STORAGE_KEY + key, value)
            .apply()
    }

    override fun getBuildings(): Single<String> = buildingsPublicRepository.loadBuildings()
        .skipWhile(SKIP_BUILDINGS_EVENT_FILTER)
        .flatMapSingle(buildingsFlatMapper)
        .singleOrError()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    /**
     * Example: loadBuildings gives LOADING, then SUCCESS [A, B], and the default building D
     * follows as [D]. Each item is mapped to JSON, and lastOrError keeps only the JSON built from
     * D. The loaded list never decides the answer, but it must complete before D is emitted, and
     * an error from it fails the call.
     */
    override fun getCurrentBuilding(): Single<String> = buildingsPublicRepository.defaultBuilding
        .flatMapObservable { building ->
            Observable.concat(
                buildingsPublicRepository.loadBuildings(),
                Observable.just(listOf(building))
            )
        }
        .flatMapSingle(currentBuildingFlatMapper)
        .lastOrError()
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    override fun getPaymentsMethods(): Single<String> =
        paymentsRepository.getPaymentCards()
            .skipWhile(SKIP_PAYMENTS_FILTER)
            .flatMapSingle(paymentsFlatMapper)
            .singleOrError()
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * No scheduler is set, so the request runs on the subscribing thread. For buildingId 12 the
     * result is {"buildingId":12,"data":"..."}, and the web side has to parse the data string
     * again.
     */
    override fun tokenizeCard(buildingId: Long, cardId: Long): Single<String> =
        paymentsRepository.tokenizePaymentCard(buildingId, cardId)
            .map { responseBody -> JSONObject().apply {
                    this.put("buildingId", buildingId)
                    // The tokenized card is passed on as JSON text under "data".
                    this.put("data", Gson().toJson(responseBody.data))
                }.toString()
        }

    /**
     * In its role as proxy settings provider this class points at the proxy server string and adds
     * no interceptors. MiniAppProxyPaymentsApiServiceInfoProviderImpl uses the default server and
     * three interceptors.
     */
    override fun getBaseUrl(): String {
        return context.getString(R.string.default_proxy_server_base_url)
    }

    override fun getInterceptors(): List<Interceptor> {
        return emptyList()
    }

    override fun getMoshiAdapters(): List<Any?> {
        return emptyList()
    }

    override fun isDebug(): Boolean {
        return false
    }

    /**
     * The mini app's session for this user, then its init data (session, user and building) as JSON.
     */
    private fun defaultAppInstallationFlatMapper(appUuid: String) =
        Function<Pair<Resource<UserInfoEntity>, BuildingEntity>, Single<String>> { (user, building) ->
            webIdentityRepository.getSession(appUuid, null)
                .map { session -> InitDataResponseEntity(session, user.data?.uuid, building.uuid) }
                .flatMap(initDataFlatMapper)
        }

    /**
     * The current building is the last list the stream gives (the default building follows the loaded ones).
     */
    private val currentBuildingFlatMapper = Function<Any, Single<String>> { item ->
        val building = (((item as? Resource<*>)?.data ?: item) as? List<*>)?.firstOrNull() as? BuildingEntity
        // The item may be a Resource wrapping a list or a bare list. If no BuildingEntity is
        // found, uuid and name are left out, which gives {"building":{}}.
        Single.just(JSONObject().put("building", JSONObject().apply {
            put("uuid", building?.uuid)
            put("name", building?.name)
        }).toString())
    }

    companion object {
        /**
         * Keeps web storage entries apart from other keys in the same preferences, such as
         * "web_identity_app_uuid".
         */
        const val WEB_STORAGE_KEY = "webStorage_"

        // The loading answers carry at most cached data: the web SDK gets the settled one.
        private val SKIP_USER_FILTER = Predicate<Resource<UserInfoEntity>> { it.status == Status.LOADING }
        private val SKIP_BUILDINGS_EVENT_FILTER = Predicate<Resource<List<BuildingEntity>>> { it.status == Status.LOADING }
        private val SKIP_PAYMENTS_FILTER = Predicate<Resource<List<PaymentCardEntity>>> { it.status == Status.LOADING }

        /**
         * Generic casts are erased, so none of these are checked here; a mismatched input type
         * would only fail with ClassCastException once the function runs.
         */
        @Suppress("UNCHECKED_CAST")
        private val userFlatMapper = SharedRxMappingFunction.INSTANCE4 as Function<Resource<UserInfoEntity>, Single<String>>
        @Suppress("UNCHECKED_CAST")
        private val buildingsFlatMapper = SharedRxMappingFunction.INSTANCE3 as Function<Resource<List<BuildingEntity>>, Single<String>>
        @Suppress("UNCHECKED_CAST")
        private val paymentsFlatMapper = SharedRxMappingFunction.INSTANCE2 as Function<Resource<List<PaymentCardEntity>>, Single<String>>
        @Suppress("UNCHECKED_CAST")
        private val initDataFlatMapper = SharedRxMappingFunction.INSTANCE6 as Function<InitDataResponseEntity, Single<String>>
    }
}
