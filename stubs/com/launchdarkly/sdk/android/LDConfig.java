// Stand-in for the LaunchDarkly Android client SDK's LDConfig (the SDK is not served here).
// Holds the mobile key the client is started with; the stand-in client never contacts a service.
package com.launchdarkly.sdk.android;

public final class LDConfig {
    private final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public static final class Builder {
        private String mobileKey;

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}
