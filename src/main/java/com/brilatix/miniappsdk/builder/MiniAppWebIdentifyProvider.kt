package com.brilatix.miniappsdk.builder

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The app's answers to a web mini app's calls, each as the JSON text the mini app receives.
 */
interface MiniAppWebIdentifyProvider {
    fun getJWTToken(): String
    fun init(appUuid: String): Single<String>
    fun getStorageObject(key: String?): Single<String>
    fun setStorageObject(key: String?, value: String?): Completable
    fun getUser(): Single<String>
    fun getBuildings(): Single<String>
    fun getCurrentBuilding(): Single<String>
    fun getPaymentsMethods(): Single<String>
    fun tokenizeCard(buildingId: Long, cardId: Long): Single<String>
}
