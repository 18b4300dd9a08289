// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): keys transaction outcome with progress reports.
package com.hid.origo.api;

public interface OrigoMobileKeysProgressCallback extends OrigoMobileKeysCallback {
    void handleMobileKeysTransactionProgress(OrigoProgressEvent event);
}
