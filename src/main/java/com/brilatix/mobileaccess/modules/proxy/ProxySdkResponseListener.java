/*
 * Callback that receives one ProxySDKResponse per onReceived call.
 */
package com.brilatix.mobileaccess.modules.proxy;

import org.jetbrains.annotations.NotNull;

public interface ProxySdkResponseListener {
    void onReceived(@NotNull ProxySDKResponse responseResult);
}
