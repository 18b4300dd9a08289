// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.services;

import co.rallaro.sdk.api.Presence;

import java.util.List;

public interface BleScannerServiceListener {
    void onStart(boolean isSuccess);

    void onScannerError(String macAddress, String advertisementData, ProxyOperation.OperationErrorType operation,
                        ProxyOperation.OperationErrorCode level, int errno);

    void onScannerStatus(int errorCode, int status);

    void onDiagnosticLog(String message);

    void onScannerEvent(Presence presence, ProxyOperation.OperationEvent operation, String data);

    void onPresence(Presence presence);

    void onPresenceList(List<Presence> presences);
}
