/*
 * Reports a contact-us request by logging an error string resource to Embrace, using the injected
 * context to resolve the text.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.core.di.ContactUsFlowListener
import io.embrace.android.embracesdk.Embrace
import javax.inject.Inject

class ContactUsFlowListenerImpl @Inject constructor(private val context: Context) :
    ContactUsFlowListener {
    override fun sendRequest() {
        Embrace.getInstance().logError(context.getString(R.string.mobile_access_error_get_cards))
    }
}
