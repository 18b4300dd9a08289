package com.brilatix.miniappsdk

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Everything a mini app asks the host for goes through here: identity, storage, payments, host
 * details, and requests the mini app sends to its own backend through the proxy server. Every
 * answer is the JSON text handed back to the mini app.
 */
interface MiniAppProxyManager {
    fun init(appUuid: String): Single<String>
    fun getJWTToken(): String
    fun getUser(): Single<String>
    fun getBuildings(): Single<String>
    fun getCurrentBuilding(): Single<String>
    fun getHostInfo(): Single<String>
    fun getPaymentMethods(): Single<String>
    fun getStorageObject(key: String?): Single<String>
    fun setStorageObject(key: String?, value: String?): Completable
    fun tokenizePaymentCard(buildingId: Long, cardId: Long): Single<String>

    /**
     * Sends the mini app's request ([method] on [path], with an optional JSON [body]) through the
     * proxy server on behalf of the signed-in user and building; the answer is the server's body.
     */
    fun sendProxyRequest(method: String, path: String, body: String?): Single<String>
}
