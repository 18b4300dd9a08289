/*
 * A single callback that takes one MACResponse per call.
 */
package com.brilatix.macmanager.data

import com.brilatix.macmanager.entities.MACResponse

interface MACResponseListener {
    fun onReceived(response: MACResponse)
}
