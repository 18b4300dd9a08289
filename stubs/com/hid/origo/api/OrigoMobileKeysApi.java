// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): the SDK singleton.
// initialize needs a non-blank application id, in the call and in the configuration.
package com.hid.origo.api;

import android.content.Context;

import com.hid.origo.api.ble.OrigoScanConfiguration;

public class OrigoMobileKeysApi {
    private static final OrigoMobileKeysApi INSTANCE = new OrigoMobileKeysApi();

    private final OrigoMobileKeys mobileKeys = new OrigoMobileKeys();
    private final OrigoReaderConnectionController readerConnectionController =
            new OrigoReaderConnectionController(mobileKeys);
    private boolean initialized;

    public static OrigoMobileKeysApi getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Context context, OrigoApiConfiguration apiConfiguration,
                                        OrigoScanConfiguration scanConfiguration, String applicationId) {
        if (isBlank(applicationId) || apiConfiguration == null || isBlank(apiConfiguration.getApplicationId())) {
            return;
        }
        readerConnectionController.setScanConfiguration(scanConfiguration);
        initialized = true;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public OrigoMobileKeys getMobileKeys() {
        return mobileKeys;
    }

    public OrigoReaderConnectionController getOrigiReaderConnectionController() {
        return readerConnectionController;
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
