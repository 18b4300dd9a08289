/*
 * Names each response kind of the proxy SDK layer and pairs it with a fixed string that getType
 * returns; the string need not match the name, e.g. SEND_LOGS gives getLogsStatus.
 */
package com.brilatix.mobileaccess.modules.proxy;

import org.jetbrains.annotations.NotNull;

public enum ProxySDKResponseType {

    ACTIVE_CREDENTIALS("activeCredentials"),
    CARDS("cardsStatus"),
    ERROR("error"),
    EVENT("event"),
    FATAL_ERROR("fatalError"),
    SEND_LOGS("getLogsStatus"),
    LOG("log"),
    LOGIN_STATUS("loginStatus"),
    LOGOUT_STATUS("logoutStatus"),
    STARTUP_STATUS("startupStatus");

    ProxySDKResponseType(String type) {
        this.type = type;
    }

    @NotNull
    private final String type;

    @NotNull
    public final String getType() {
        return type;
    }
}
