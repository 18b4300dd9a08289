/*
 * Runs MiniAppProxyManagerImpl against a real HTTP server on a loopback port, reached through
 * Retrofit with the RxJava2 call adapter and Moshi, so the envelope and headers are checked as
 * they arrive on the wire. Each test gets a new server and manager from the @Before method. The
 * server handler records every request in received and answers with JSON built from the envelope's
 * method and path and the user header. Tests then compare the returned string and what received
 * holds. The provider reads the mutable proxyInfo field each time it is asked, so a test can
 * change that field before calling the manager.
 */
package com.brilatix.miniappsdk.data.api

import android.content.ContextWrapper
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl
import com.brilatix.miniappsdk.services.MiniAppProxyApiService
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A mini app's request goes to the proxy server with the user's proxy info, and the server's answer
 * comes back to the mini app as it was sent. Without proxy info nothing is sent.
 */
class MiniAppProxyManagerImplTest {

    /**
     * One request as the handler saw it: the two header values, each null when its header is
     * absent, and the parsed JSON body.
     */
    private class Received(val userUuid: String?, val accessToken: String?, val envelope: Map<String, Any?>)

    private val moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    /**
     * Parses the body into a plain string-keyed map, so the envelope is compared key by key
     * without depending on any envelope class.
     */
    private val envelopeAdapter = moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    )
    /**
     * Filled by the server handler and read by the tests only after the manager call has finished.
     */
    private val received = mutableListOf<Received>()
    private lateinit var server: HttpServer

    /**
     * Setting this to null makes getProxyInfo answer null, the case withoutProxyInfoNothingIsSent
     * covers.
     */
    private var proxyInfo: Map<String, String>? =
        mapOf("user_uuid" to "user-1", "building_uuid" to "building-1", "user_access_token" to "token-1")

    private val proxyInfoProvider = object : MiniAppProxyInfoProvider {
        override fun getProxyInfo(proxyInfoCallback: (proxyInfo: Map<String, String>?) -> Unit) =
            proxyInfoCallback(proxyInfo)

        // The building and user callbacks always answer null.
        override fun getBuilding(buildingCallback: (buildingInfo: Map<String, String?>?) -> Unit) =
            buildingCallback(null)

        override fun getUser(userCallback: (userInfo: Map<String, String?>?) -> Unit) = userCallback(null)
    }

    private lateinit var manager: MiniAppProxyManagerImpl

    @Before
    fun startProxyServer() {
        // Port 0 lets the OS pick a free port, which is read back below through
        // server.address.port; a backlog of 0 means the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The proxy server answers with what it was asked and for whom.
        server.createContext("/proxy/request") { exchange ->
            val envelope = envelopeAdapter.fromJson(exchange.requestBody.readBytes().decodeToString())!!
            val user = exchange.requestHeaders.getFirst("user_uuid")
            received += Received(user, exchange.requestHeaders.getFirst("user_access_token"), envelope)
            // Built with string templates, so for the first test the answer is {"answered":"POST
            // /v1/bookings","for":"user-1"}, which the test expects back unchanged.
            val answer = """{"answered":"${envelope["method"]} ${envelope["path"]}","for":"$user"}""".toByteArray()
            // The length is sent up front so the client reads the body to its end; closing the
            // stream in use ends the exchange.
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
        // The base URL ends in a slash, as Retrofit requires for relative paths; the service's
        // request path has to resolve to /proxy/request for the handler to see it.
        val apiService = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:${server.address.port}/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(MiniAppProxyApiService::class.java)
        // Only the repository and the proxy info provider do real work. The two other providers
        // throw on any call, and the ContextWrapper has no base context, so a test fails loudly if
        // sendProxyRequest touches them.
        manager = MiniAppProxyManagerImpl(
            MiniAppProxyRepositoryImpl(apiService),
            proxyInfoProvider,
            unused(MiniAppWebIdentifyProvider::class.java),
            ContextWrapper(null),
            unused(MiniAppHostInfoProvider::class.java)
        )
    }

    @After
    fun stopProxyServer() {
        // A delay of 0 stops the server at once and frees its port.
        server.stop(0)
    }

    @Test
    fun theRequestGoesOutWithTheProxyInfoAndTheAnswerComesBack() {
        // The handler records the request before it writes the answer, so by the time blockingGet
        // returns, received already holds the request.
        val answer = manager.sendProxyRequest("POST", "/v1/bookings", """{"room":"A"}""").blockingGet()

        assertEquals("""{"answered":"POST /v1/bookings","for":"user-1"}""", answer)
        val request = received.single()
        assertEquals("user-1", request.userUuid)
        assertEquals("token-1", request.accessToken)
        // The body travels as a string inside the envelope, not as nested JSON.
        assertEquals(mapOf("method" to "POST", "path" to "/v1/bookings", "body" to """{"room":"A"}"""), request.envelope)
    }

    @Test
    fun withoutProxyInfoNothingIsSent() {
        proxyInfo = null

        // test() subscribes and captures the error. An empty received shows that the failure came
        // before any request reached the server.
        manager.sendProxyRequest("GET", "/v1/bookings", null).test().assertError(IllegalStateException::class.java)

        assertTrue(received.isEmpty())
    }

    /**
     * Builds an instance of the interface whose every method throws UnsupportedOperationException
     * carrying the method's name; type.cast keeps the result typed as T.
     */
    private fun <T> unused(type: Class<T>): T = type.cast(
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            throw UnsupportedOperationException(method.name)
        }
    )
}
