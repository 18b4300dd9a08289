// Stand-in for the HID Origo mobile keys SDK (com.hid.origo). Without the
// vendor's cloud: endpointSetup accepts an invitation code of 16 letters or digits (dashes are
// ignored) and then issues one mobile key; anything else fails.
package com.hid.origo.api;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class OrigoMobileKeys {
    private final List<OrigoMobileKey> keys = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private boolean endpointSetupComplete;

    public void endpointSetup(OrigoMobileKeysCallback callback, String invitationCode) {
        String code = invitationCode == null ? "" : invitationCode.replace("-", "");
        if (!code.matches("[A-Za-z0-9]{16}")) {
            callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException("Invalid invitation code"));
            return;
        }
        synchronized (this) {
            endpointSetupComplete = true;
            keys.add(new OrigoMobileKey(code.toUpperCase(Locale.US),
                    String.format(Locale.US, "%08d", random.nextInt(100000000)), UUID.randomUUID().toString()));
        }
        callback.handleMobileKeysTransactionCompleted();
    }

    /**
     * This stub only checks that setup happened and answers at once, while the SDK syncs the
     * endpoint's keys with the Origo service before it reports.
     */
    public void endpointUpdate(OrigoMobileKeysCallback callback) {
        if (isEndpointSetupComplete()) {
            callback.handleMobileKeysTransactionCompleted();
        } else {
            callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException("Endpoint is not set up"));
        }
    }

    public synchronized boolean isEndpointSetupComplete() {
        return endpointSetupComplete;
    }

    public synchronized List<OrigoMobileKey> listMobileKeys() throws OrigoMobileKeysException {
        if (!endpointSetupComplete) {
            throw new OrigoMobileKeysException("Endpoint is not set up");
        }
        return new ArrayList<>(keys);
    }

    public synchronized void deactivateKey(OrigoMobileKey key) {
        keys.remove(key);
    }

    synchronized boolean hasActivatedKey() {
        for (OrigoMobileKey key : keys) {
            if (key.isActivated()) {
                return true;
            }
        }
        return false;
    }
}
