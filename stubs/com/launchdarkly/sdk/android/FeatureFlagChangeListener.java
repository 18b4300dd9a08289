// Stand-in for the LaunchDarkly Android client SDK's FeatureFlagChangeListener (the SDK is not served here).
// Told by LDClient when the value of the flag it was registered for changes.
package com.launchdarkly.sdk.android;

public interface FeatureFlagChangeListener {
    void onFeatureFlagChange(String flagKey);
}
