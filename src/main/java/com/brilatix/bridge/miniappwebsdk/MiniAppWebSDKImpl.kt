/*
 * Every method returns the proxy manager's result unchanged, with no scheduling, mapping or error
 * handling added. Threading, failures and the JSON sent to the page therefore all come from the
 * manager. getJWTToken alone answers synchronously with a plain String.
 */
package com.brilatix.bridge.miniappwebsdk

import com.brilatix.miniappsdk.MiniAppProxyManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * The bridge hands each call to the mini-app proxy manager.
 */
class MiniAppWebSDKImpl @Inject constructor(
    private val miniAppProxyManager: MiniAppProxyManager
) : MiniAppWebSDK {

    override fun init(appUuid: String): Single<String> = miniAppProxyManager.init(appUuid)

    /**
     * The token is produced on the calling thread while the bridge waits, unlike the other calls,
     * which hand back a stream.
     */
    override fun getJWTToken(): String = miniAppProxyManager.getJWTToken()

    override fun getUser(): Single<String> = miniAppProxyManager.getUser()

    override fun getBuildings(): Single<String> = miniAppProxyManager.getBuildings()

    override fun getCurrentBuilding(): Single<String> = miniAppProxyManager.getCurrentBuilding()

    override fun getHostInfo(): Single<String> = miniAppProxyManager.getHostInfo()

    override fun getPaymentMethods(): Single<String> = miniAppProxyManager.getPaymentMethods()

    /**
     * A null key, and a null value for the setter, reach the manager as they are; how it treats
     * them is up to it.
     */
    override fun getStorageObject(key: String?): Single<String> = miniAppProxyManager.getStorageObject(key)

    override fun setStorageObject(key: String?, value: String?): Completable =
        miniAppProxyManager.setStorageObject(key, value)

    override fun tokenizePaymentCard(buildingId: Long, cardId: Long): Single<String> =
        miniAppProxyManager.tokenizePaymentCard(buildingId, cardId)
}
