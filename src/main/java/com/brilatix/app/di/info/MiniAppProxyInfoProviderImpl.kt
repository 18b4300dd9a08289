/*
 * Supplies mini apps with proxy, building and user details through callbacks, building each map
 * from repository streams once their leading loading states have been skipped. Proxy info zips the
 * default building's theme stream with the user info stream and adds the current access token,
 * then delivers the result on the main thread. On every error path the class logs an error to
 * Embrace and passes null to the callback. Because the streams are observables, a callback can run
 * again for each later emission.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.core.data.repository.ResourceState
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.embrace.android.embracesdk.Embrace
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import okhttp3.Interceptor

class MiniAppProxyInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val tokenProvider: TokenProvider,
    private val userInfoRepository: UserInfoRepository,
    private val themeRepository: ThemeRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository
) : MiniAppProxyInfoProvider,
    ProxyApiServiceInfoProvider {
    override fun isDebug(): Boolean = false
    override fun getInterceptors(): List<Interceptor> = emptyList()
    override fun getMoshiAdapters(): List<Any> = emptyList()
    override fun getBaseUrl(): String =
        context.getString(R.string.default_proxy_server_base_url)

    /**
     * zipWith pairs the n-th theme emission with the n-th user info emission, so the callback
     * fires once per pair; the work is subscribed on the io scheduler and observed on the main
     * thread.
     */
    override fun getProxyInfo(proxyInfoCallback: (proxyInfo: Map<String, String>?) -> Unit) {
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { building ->
                themeRepository.loadTheme(building.uuid.orEmpty())
                    .map { theme -> building to theme }
            }
            .skipWhile { it.second.status == ResourceState.LOADING }
            // Waits for both the building's theme and the user info before building the map
            .zipWith(userInfoRepository.loadUserInfo()
                .skipWhile { it.status == ResourceState.LOADING },
                { buildingWithTheme, userInfo ->
                    getProxyInfoMap(
                        userUuid = userInfo.data?.uuid.orEmpty(),
                        buildingUuid = buildingWithTheme.first.uuid.orEmpty()
                    )
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                proxyInfoCallback.invoke(it)
            }, {
                // The logged text is the same string resource used by every failure path in this
                // class, and the null that follows tells the caller that no info is available.
                Embrace.getInstance().logError(
                    context.getString(R.string.mobile_access_error_get_cards)
                )
                proxyInfoCallback.invoke(null)
            })
    }

    /**
     * The theme stream serves only as a readiness signal: its value is ignored, and the building
     * is read again synchronously from the repository once a non-loading theme arrives.
     */
    override fun getBuilding(buildingCallback: (buildingInfo: Map<String, String?>?) -> Unit) {
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable {
                themeRepository.loadTheme(it.uuid.orEmpty())
            }
            .skipWhile { it.status == ResourceState.LOADING }
            .subscribe({
                // If the repository holds no default building entity, the callback gets null; a
                // missing uuid or name becomes an empty string.
                val defaultBuilding = buildingsPublicRepository.getDefaultBuildingEntity()
                defaultBuilding?.let { building ->
                    buildingCallback.invoke(
                        getBuildingInfoMap(
                            uuid = building.uuid ?: "",
                            name = building.name ?: ""
                        )
                    )
                } ?: buildingCallback.invoke(null)
            }, {
                Embrace.getInstance().logError(
                    context.getString(R.string.mobile_access_error_get_cards)
                )
                buildingCallback.invoke(null)
            })
    }

    /**
     * No schedulers are set here, so the callback runs on whichever thread the user info stream
     * emits on.
     */
    override fun getUser(userCallback: (userInfo: Map<String, String?>?) -> Unit) {
        userInfoRepository.loadUserInfo()
            .skipWhile { it.status == ResourceState.LOADING }
            .subscribe({
                // A non-loading result with null data still produces a map, with an empty uuid and
                // an empty first name.
                userCallback.invoke(
                    getUserInfoMap(
                        uuid = it.data?.uuid ?: "",
                        firstName = it.data?.firstName ?: ""
                    )
                )
            }, {
                Embrace.getInstance().logError(
                    context.getString(R.string.mobile_access_error_get_cards)
                )
                userCallback.invoke(null)
            })
    }

    /**
     * Only the two ids and the token vary. The token is read when each zipped pair arrives, and
     * the other three entries are literal strings.
     */
    private fun getProxyInfoMap(userUuid: String, buildingUuid: String) = mapOf(
        "user_uuid" to userUuid,
        "building_uuid" to buildingUuid,
        "user_access_token" to tokenProvider.getToken(),
        "mini_app_mame" to "miniAppName",
        "mini_app_version" to "miniAppVersion",
        "hqo_trace_id" to "hqoTraceId"
    )

    private fun getUserInfoMap(uuid: String, firstName: String) = mapOf(
        "uuid" to uuid,
        "first_name" to firstName
    )

    private fun getBuildingInfoMap(uuid: String, name: String) = mapOf(
        "uuid" to uuid,
        "name" to name
    )
}
