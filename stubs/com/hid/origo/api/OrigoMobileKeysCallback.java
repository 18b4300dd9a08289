// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): outcome of a keys transaction.
package com.hid.origo.api;

public interface OrigoMobileKeysCallback {
    void handleMobileKeysTransactionCompleted();

    void handleMobileKeysTransactionFailed(OrigoMobileKeysException exception);
}
