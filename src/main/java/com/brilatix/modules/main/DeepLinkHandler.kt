package com.brilatix.modules.main

import org.json.JSONObject

/**
 * Receives the deep link data the host activity gets from the link service.
 */
interface DeepLinkHandler {
    fun onDeepLinkReceived(params: JSONObject?)
}
