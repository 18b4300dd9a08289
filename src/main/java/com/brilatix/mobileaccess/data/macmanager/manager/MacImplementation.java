/*
 * Lists the mobile access backends, each tied to a fixed lowercase identifier string that
 * getImplementation returns unchanged.
 */
package com.brilatix.mobileaccess.data.macmanager.manager;

import org.jetbrains.annotations.NotNull;

public enum MacImplementation {
    OPENPATH("openpath-access"),
    HID("hid-origo"),
    STID("stid")
    ;

    @NotNull
    private final String implementation;

    MacImplementation(String implementation) {
        this.implementation = implementation;
    }

    @NotNull
    public final String getImplementation() {
        return implementation;
    }

}
