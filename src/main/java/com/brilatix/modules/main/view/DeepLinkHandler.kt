package com.brilatix.modules.main.view

import org.json.JSONObject

/**
 * Receives the deep-link payload the link service hands the launcher when a session starts.
 */
interface DeepLinkHandler {
    fun onDeepLinkReceived(params: JSONObject?)
}
