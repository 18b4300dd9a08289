package com.brilatix.mobileaccess.data.proxysdkmanager

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.mobileaccess.modules.proxy.ProxySdkInterface
import com.brilatix.mobileaccess.modules.proxy.ProxycoSdkModule
import javax.inject.Inject

/**
 * The proxy SDK operations for the screens. Every manager works on the one process-wide
 * ProxycoSdkModule, so a listener given to startup here replaces the one of any other manager.
 */
class ProxySdkManager @Inject constructor(
    context: Context,
    sharedPreferences: SharedPreferences,
    eventsListener: EmbraceEventsListener
) : ProxySdkInterface by ProxycoSdkModule.getInstance(context, sharedPreferences, eventsListener)
