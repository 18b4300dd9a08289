package com.brilatix.modules.microfrontend.webinterface

/**
 * What the micro-frontend page can ask of the screen through [WebViewInterface].
 */
interface MicroFrontendWebViewInterfaceCallback {
    fun onNavigationStateChanged()
    fun hideBottomNavigationBar()
    fun finish()
}
