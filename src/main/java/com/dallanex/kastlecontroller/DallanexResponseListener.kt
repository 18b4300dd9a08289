/*
 * Receives each DallanexResponse through its one method, onReceived.
 */
package com.dallanex.kastlecontroller

import com.brilatix.mobileaccess.entities.shared.DallanexResponse

interface DallanexResponseListener {
    fun onReceived(response: DallanexResponse)
}
