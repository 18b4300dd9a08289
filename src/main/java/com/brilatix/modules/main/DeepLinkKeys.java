/*
 * Fixed set of deep-link parameter keys; each constant carries the exact string that getKeyName
 * returns, including a leading plus on two of them.
 */
package com.brilatix.modules.main;

import org.jetbrains.annotations.NotNull;

public enum DeepLinkKeys {

    BUILDING_UUID("building_uuid"),
    CONTENT_TYPE("content_type"),
    CONTENT_UUID("content_uuid"),
    REFEREE_UUID("referee_uuid"),
    REFERRAL("referral"),
    APP_INSTALL("app_install"),
    IS_FIRST_SESSION("+is_first_session"),
    CLICKED_BRANCH_LINK("+clicked_branch_link"),
    SCREEN("screen"),
    USER_UUID("user_uuid");

    @NotNull
    private final String keyName;

    DeepLinkKeys(String keyName) {
        this.keyName = keyName;
    }

    @NotNull
    public final String getKeyName() {
        return keyName;
    }
}
