// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

/** Site settings for the readers; temporalResolution goes into the reader's hello request. */
public class ReaderConfig {
    public final int temporalResolution;

    public ReaderConfig(int temporalResolution) {
        this.temporalResolution = temporalResolution;
    }

    public static class ReaderSettings {
    }
}
