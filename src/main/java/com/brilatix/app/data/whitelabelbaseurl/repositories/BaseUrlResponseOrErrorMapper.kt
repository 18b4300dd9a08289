/*
 * Turns either a config download or its error into a Completable that records the outcome in the
 * repository. The id picks the branch: 0 reads apiDomain out of the nested config in the
 * ResponseBody and saves it, while any other id treats the value as a Throwable.
 */
package com.brilatix.app.data.whitelabelbaseurl.repositories

import com.brilatix.core.utils.extensions.isNoConnectionError
import io.reactivex.Completable
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import org.json.JSONObject

class BaseUrlResponseOrErrorMapper(
    private val repository: WhitelabelBaseUrlRepositoryImpl,
    private val id: Int
) : Function<Any, Completable> {

    override fun apply(value: Any): Completable {
        return when (id) {
            0 -> {
                val body = value as ResponseBody
                // The runtime config holds the building config as a nested JSON string
                try {
                    // body.string() reads the stream when apply runs, not when the Completable is
                    // subscribed. A missing key or malformed JSON on either level lands in the
                    // catch, so only the repository call is deferred.
                    val config = JSONObject(body.string()).getString("INDUSTRYCITY")
                    val apiDomain = JSONObject(config).getString("apiDomain")
                    Completable.fromAction { repository.saveBaseUrl(apiDomain) }
                } catch (e: Exception) {
                    Completable.fromAction { repository.onBaseUrlParseFailed() }
                }
            }
            else -> {
                val error = value as Throwable
                // Without a connection the current base url is kept
                if (error.isNoConnectionError()) {
                    Completable.complete()
                } else {
                    Completable.fromAction { repository.onBaseUrlRequestFailed() }
                }
            }
        }
    }
}
