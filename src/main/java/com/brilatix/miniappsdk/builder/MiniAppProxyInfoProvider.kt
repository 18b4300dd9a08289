package com.brilatix.miniappsdk.builder

/**
 * Who is asking, for requests sent through the proxy server. Each callback gets null when the
 * information could not be loaded.
 */
interface MiniAppProxyInfoProvider {
    fun getProxyInfo(proxyInfoCallback: (proxyInfo: Map<String, String>?) -> Unit)
    fun getBuilding(buildingCallback: (buildingInfo: Map<String, String?>?) -> Unit)
    fun getUser(userCallback: (userInfo: Map<String, String?>?) -> Unit)
}
