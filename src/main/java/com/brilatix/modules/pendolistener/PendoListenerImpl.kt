/*
 * Starts a Pendo analytics session. The user id names the visitor, the company_uuid entry of
 * accountData, as a string, becomes the account id, and both maps travel along as JSON. A missing
 * company_uuid gives a null account id.
 */
package com.brilatix.modules.pendolistener

import androidx.fragment.app.Fragment
import com.brilatix.core.modules.pendolistener.PendoListener
import org.json.JSONObject
import sdk.pendo.io.Pendo
import javax.inject.Inject

/**
 * The account is the company the visitor belongs to.
 */
class PendoListenerImpl @Inject constructor() : PendoListener {

    override fun initPendo(
        fragment: Fragment,
        userId: String?,
        visitorData: Map<String, Any>,
        accountData: Map<String, Any>
    ) {
        Pendo.startSession(userId, accountData["company_uuid"]?.toString(), JSONObject(visitorData), JSONObject(accountData))
    }
}
