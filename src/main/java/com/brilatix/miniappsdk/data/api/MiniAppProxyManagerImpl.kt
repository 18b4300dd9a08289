package com.brilatix.miniappsdk.data.api

import android.content.Context
import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.data.api.entities.MiniAppProxyRequest
import com.brilatix.miniappsdk.services.MiniAppProxyRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Identity, storage and payment calls go to the app's identify provider, host details to the host
 * provider. Proxy requests are sent with the proxy info of the moment; without it (user or building
 * not loaded) nothing is sent and the mini app gets an error.
 */
class MiniAppProxyManagerImpl @Inject constructor(
    private val miniAppProxyRepository: MiniAppProxyRepository,
    private val miniAppProxyInfoProvider: MiniAppProxyInfoProvider,
    private val miniAppWebIdentifyProvider: MiniAppWebIdentifyProvider,
    @Suppress("UNUSED_PARAMETER") context: Context,
    private val miniAppHostInfoProvider: MiniAppHostInfoProvider
) : MiniAppProxyManager {

    override fun init(appUuid: String): Single<String> = miniAppWebIdentifyProvider.init(appUuid)

    override fun getJWTToken(): String = miniAppWebIdentifyProvider.getJWTToken()

    override fun getUser(): Single<String> = miniAppWebIdentifyProvider.getUser()

    override fun getBuildings(): Single<String> = miniAppWebIdentifyProvider.getBuildings()

    override fun getCurrentBuilding(): Single<String> = miniAppWebIdentifyProvider.getCurrentBuilding()

    override fun getHostInfo(): Single<String> = miniAppHostInfoProvider.getHostInfo()

    override fun getPaymentMethods(): Single<String> = miniAppWebIdentifyProvider.getPaymentsMethods()

    override fun getStorageObject(key: String?): Single<String> = miniAppWebIdentifyProvider.getStorageObject(key)

    override fun setStorageObject(key: String?, value: String?): Completable =
        miniAppWebIdentifyProvider.setStorageObject(key, value)

    override fun tokenizePaymentCard(buildingId: Long, cardId: Long): Single<String> =
        miniAppWebIdentifyProvider.tokenizeCard(buildingId, cardId)

    override fun sendProxyRequest(method: String, path: String, body: String?): Single<String> =
        Single.create<Map<String, String>> { emitter ->
            // The provider may answer more than once; only the first answer counts.
            miniAppProxyInfoProvider.getProxyInfo { proxyInfo ->
                if (proxyInfo != null) emitter.onSuccess(proxyInfo)
                else emitter.tryOnError(IllegalStateException("No proxy info for $method $path"))
            }
        }.flatMap { proxyInfo ->
            miniAppProxyRepository.sendRequest(proxyInfo, MiniAppProxyRequest(method, path, body))
        }
}
