// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

public class OpenpathSwitchUserResponse extends OpenpathResponse {
    public final String userOpal;

    public OpenpathSwitchUserResponse(String userOpal) {
        super(userOpal == null ? new Error("no user to switch to") : null);
        this.userOpal = userOpal;
    }
}
