/*
 * Adds an HqO-Building-UUID header to requests when a building can be found, looking it up with
 * blocking database reads on the OkHttp thread before the request proceeds.
 */
package com.brilatix.app.interceptors

import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.utils.extensions.runNotEmpty
import io.reactivex.Single
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HqoBuildingHeaderInterceptor(
    private val userInfoDao: UserInfoDao,
    private val buildingsDao: BuildingDao,
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // The preferred building's uuid wins; when it is empty, the first stored user info's
        // buildingUuid is used, then trimmed and blanked to empty; an error in either DAO call
        // also yields empty.
        val buildingUuid = Single.fromCallable { buildingsDao.getPrefferedBuilding()?.uuid.orEmpty() }
            .map { preferredUuid: String -> preferredUuid to userInfoDao.getAll() }
            .map { (preferredUuid, userInfos) ->
                preferredUuid.ifEmpty { userInfos.firstOrNull()?.buildingUuid.orEmpty() }
            }
            .map { buildingUuid: String -> buildingUuid.trim() }
            .map { buildingUuid: String -> buildingUuid.takeIf { it.isNotBlank() }.orEmpty() }
            .onErrorReturn { "" }
            .blockingGet() ?: ""

        buildingUuid.runNotEmpty { requestBuilder.header("HqO-Building-UUID", it) }

        return chain.proceed(requestBuilder.build())
    }
}
