package com.brilatix.mobileaccess.modules.proxy

/**
 * One outcome of the proxy SDK: its kind and a key/value pair, "complete", "status" or "error"
 * with its value.
 */
data class ProxySDKResponse(
    val type: ProxySDKResponseType,
    val params: Pair<String, Any?>
)
