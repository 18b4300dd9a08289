package com.dallanex.kastlecontroller

/**
 * The Dallanex door-access operations the app uses. Outcomes are not returned: each call reports
 * through the DallanexResponseListener of the implementation.
 */
interface DallanexInterface {
    fun initDallanex()
    fun initBle()
    fun permissionRequest()
    fun registerReaderCallback()
    fun validateAuthorizedUser()
    fun validateUser(emailAddress: String?)
    fun registerUserWithPin(pin: String)
    fun receiveRemoteReader()
    fun refreshReaderData()
    fun openDoorForIntentType()
    fun setConfiguration()
    fun remoteUnlock(readerId: Int, cardDesignator: String)
    fun generateTempPIN()
    fun unregisterReaderCallback()
    fun logout()
}
