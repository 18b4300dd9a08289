package com.brilatix.core.modules.pendolistener

import androidx.fragment.app.Fragment

/**
 * Starts the product guidance session; a null userId starts it anonymously.
 */
interface PendoListener {
    fun initPendo(
        fragment: Fragment,
        userId: String?,
        visitorData: Map<String, Any>,
        accountData: Map<String, Any>
    )
}
