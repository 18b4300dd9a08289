// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.services;

public interface BleAdvertiserServiceListener {
    void onStart(boolean isSuccess);

    void onAdvertiserStatus(int status, int errorCode);
}
