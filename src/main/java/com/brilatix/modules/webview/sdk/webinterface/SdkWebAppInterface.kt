/*
 * Bridges page scripts to the app: each method is callable from JavaScript, takes a JSON string
 * and calls the matching callback. Methods that need data parse it from the JSON; the rest ignore
 * their argument.
 */
package com.brilatix.modules.webview.sdk.webinterface

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SdkWebAppInterface(private val callback: SdkWebAppInterfaceCallback) {

    companion object

    /**
     * WebView calls these methods on its own bridge thread rather than the main thread, so each
     * callback runs there too; this one, like getBuilding, getBuildings, getJWT, getPaymentMethods
     * and getUser, ignores json.
     */
    @JavascriptInterface
    fun back(json: String?) {
        callback.back()
    }

    @JavascriptInterface
    fun getBuilding(json: String?) {
        callback.getBuilding()
    }

    @JavascriptInterface
    fun getBuildings(json: String?) {
        callback.getBuildings()
    }

    @JavascriptInterface
    fun getJWT(json: String?) {
        callback.getJwt()
    }

    @JavascriptInterface
    fun getPaymentMethods(json: String?) {
        callback.getPaymentMethods()
    }

    @JavascriptInterface
    fun getStorage(json: String?) {
        // Malformed JSON or a missing key throws JSONException, which is logged, and the callback
        // is skipped; the same holds in init, setStorage and tokenizeCard.
        try {
            callback.getStorage(JSONObject(json ?: "").getString("key"))
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle key")
        }
    }

    @JavascriptInterface
    fun getUser(json: String?) {
        callback.getUser()
    }

    @JavascriptInterface
    fun init(json: String?) {
        try {
            val appUUID = JSONObject(json ?: "").getString("app_uuid")
            callback.init(appUUID)
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle app UUID")
        }
    }

    @JavascriptInterface
    fun setStorage(json: String?) {
        try {
            val keyValueJsonObject = JSONObject(json ?: "")
            val key = keyValueJsonObject.getString("key")
            // Both key and value must be present; a missing value drops the whole call.
            val value = keyValueJsonObject.getString("value")
            callback.setStorage(key, value)
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle key and value")
        }
    }

    @JavascriptInterface
    fun tokenizeCard(json: String?) {
        try {
            val cardAndGatewayIdsJsonObject = JSONObject(json ?: "")
            val cardId = cardAndGatewayIdsJsonObject.getLong("card_id")
            val gatewayId = cardAndGatewayIdsJsonObject.getLong("gateway_id")
            callback.tokenizeCard(cardId, gatewayId)
        } catch (e: JSONException) {
            Timber.e(e, "Can't tokenize card")
        }
    }
}
