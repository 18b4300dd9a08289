// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** Outcome of a request on one item; intCode -1 means it failed. */
public class OpenpathRequestResponse extends OpenpathResponse {
    public final int itemId;
    public final int intCode;

    public OpenpathRequestResponse(int itemId, int intCode) {
        super(intCode == -1 ? new Error("request failed") : null);
        this.itemId = itemId;
        this.intCode = intCode;
    }
}
