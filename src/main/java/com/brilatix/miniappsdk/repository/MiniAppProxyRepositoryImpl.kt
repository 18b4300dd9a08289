/*
 * Sends a proxy request through the API client and reads the whole response body as a string; use
 * closes the body after reading, even when reading throws.
 */
package com.brilatix.miniappsdk.repository

import com.brilatix.miniappsdk.data.api.entities.MiniAppProxyRequest
import com.brilatix.miniappsdk.services.MiniAppProxyApiService
import com.brilatix.miniappsdk.services.MiniAppProxyRepository
import io.reactivex.Single
import javax.inject.Inject

class MiniAppProxyRepositoryImpl @Inject constructor(
    private val apiService: MiniAppProxyApiService
) : MiniAppProxyRepository {

    override fun sendRequest(proxyInfo: Map<String, String>, request: MiniAppProxyRequest): Single<String> =
        apiService.sendRequest(proxyInfo, request).map { body -> body.use { it.string() } }
}
