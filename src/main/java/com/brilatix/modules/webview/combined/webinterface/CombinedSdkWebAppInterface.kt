/*
 * Bridges JavaScript calls from a WebView page to Kotlin callbacks supplied through the
 * constructor. Some bridge methods ignore their argument and fire a no-argument callback. Others
 * parse the argument as a JSON object and pass named fields to their callback. A parse failure or
 * missing field is logged and swallowed, so that call's callback never runs. Android invokes these
 * methods on a WebView background thread rather than the main thread, so the callbacks start there
 * too.
 */
package com.brilatix.modules.webview.combined.webinterface

import android.webkit.JavascriptInterface
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * Each callback is bound to exactly one bridge method below, and the owner decides how any answer
 * returns to the page.
 */
class CombinedSdkWebAppInterface(private val initCallback: (appUuid: String) -> Unit,
                                 private val getJwtCallback: () -> Unit,
                                 private val getUserCallback: () -> Unit,
                                 private val getBuildingCallback: () -> Unit,
                                 private val getBuildingsCallback: () -> Unit,
                                 private val getStorageCallback: (key: String) -> Unit,
                                 private val setStorageCallback: (key: String, value: String) -> Unit,
                                 private val getPaymentMethodsCallback: () -> Unit,
                                 private val tokenizeCardCallback: (cardId: Long, paymentGatewayId: Long) -> Unit,
                                 private val backCallback: () -> Unit,
                                 private val closeCallback: () -> Unit,
                                 private val getHostCallback: () -> Unit) {

    @JavascriptInterface
    fun init(appUuidJson: String?) {
        try {
            // A null argument becomes an empty string, which JSONObject rejects, so it ends in the
            // catch. For example, {"app_uuid":"abc"} yields "abc".
            val appUuid = JSONObject(appUuidJson.orEmpty()).getString(APP_UUID_KEY)
            initCallback(appUuid)
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle app UUID")
        }
    }

    /**
     * The JSON argument here and in the other argument-ignoring methods exists only so the page
     * can call them with a payload. It is never read.
     */
    @JavascriptInterface
    fun getJWT(json: String?) {
        getJwtCallback()
    }

    @JavascriptInterface
    fun getUser(json: String?) {
        getUserCallback()
    }

    @JavascriptInterface
    fun getBuilding(json: String?) {
        getBuildingCallback()
    }

    @JavascriptInterface
    fun close(json: String?) {
        closeCallback()
    }

    @JavascriptInterface
    fun getBuildings(json: String?) {
        getBuildingsCallback()
    }

    @JavascriptInterface
    fun getStorage(storageJson: String?) {
        try {
            // A missing "key" throws JSONException, so the storage callback is skipped instead of
            // receiving a default.
            val key = JSONObject(storageJson.orEmpty()).getString(KEY_KEY)
            getStorageCallback(key)
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle key")
        }
    }

    @JavascriptInterface
    fun setStorage(storageJson: String?) {
        try {
            // Both "key" and "value" must be present. If either is missing, nothing is stored and
            // only a log line is written.
            val storageJsonObject = JSONObject(storageJson.orEmpty())
            val key = storageJsonObject.getString(KEY_KEY)
            val value = storageJsonObject.getString(VALUE_KEY)
            setStorageCallback(key, value)
        } catch (e: JSONException) {
            Timber.e(e, "Can't handle key and value")
        }
    }

    @JavascriptInterface
    fun getPaymentMethods(json: String?) {
        getPaymentMethodsCallback()
    }

    @JavascriptInterface
    fun tokenizeCard(json: String?) {
        try {
            val paymentDataJsonObject = JSONObject(json.orEmpty())
            // For example, {"card_id":5,"gateway_id":2} calls the callback with (5, 2). A missing
            // or non-numeric field throws before the callback runs.
            val cardId = paymentDataJsonObject.getLong(CARD_ID_KEY)
            val gatewayId = paymentDataJsonObject.getLong(PAYMENT_GATEWAY_ID_KEY)
            tokenizeCardCallback(cardId, gatewayId)
        } catch (e: JSONException) {
            Timber.e(e, "Can't tokenize card")
        }
    }

    @JavascriptInterface
    fun back(json: String?) {
        backCallback()
    }

    @JavascriptInterface
    fun getHostInfo(hostInfo: String?) {
        getHostCallback()
    }

    /**
     * These are the field names the page must use in its JSON payloads.
     */
    companion object {
        private const val APP_UUID_KEY = "app_uuid"
        private const val KEY_KEY = "key"
        private const val VALUE_KEY = "value"
        private const val CARD_ID_KEY = "card_id"
        private const val PAYMENT_GATEWAY_ID_KEY = "gateway_id"
    }
}
