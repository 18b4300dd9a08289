// Stand-in for the Huawei install-referrer SDK's listener interface (the SDK is not served here). The deep-link
// library served here implements it in a class that the JVM's verifier loads with the library; the SDK's client
// class is absent, so the library never asks the Huawei store for a referrer.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
