// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): access to the SDK's keys, scan settings and reader controller.
package com.hid.origo;

import com.hid.origo.api.OrigoMobileKeys;
import com.hid.origo.api.OrigoReaderConnectionController;
import com.hid.origo.api.ble.OrigoScanConfiguration;

public interface OrigoKeysApiFactory {
    OrigoMobileKeys getMobileKeys();

    OrigoScanConfiguration getOrigoScanConfiguration();

    OrigoReaderConnectionController getReaderConnectionController();
}
