package com.brilatix.mobileaccess.modules.proxy.router

import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import javax.inject.Inject

class ProxyMobileAccessRouter @Inject constructor(private val fragment: ProxyMobileAccessFragment) : ProxyMobileAccessContract.Router {

    // Leaves the proxy module: its activity holds only this screen.
    override fun finish() {
        fragment.activity?.finish()
    }
}
