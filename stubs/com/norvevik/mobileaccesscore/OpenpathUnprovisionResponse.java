// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

public class OpenpathUnprovisionResponse extends OpenpathResponse {
    public final String userOpal;

    public OpenpathUnprovisionResponse(String userOpal) {
        super(null);
        this.userOpal = userOpal;
    }
}
