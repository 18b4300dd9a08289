// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): NFC (HCE) session events.
package com.hid.origo.api.hce;

import com.hid.origo.api.OrigoReaderConnectionInfoType;

public interface OrigoHceConnectionListener {
    void onHceSessionOpened();

    void onHceSessionClosed(int code);

    void onHceSessionInfo(OrigoReaderConnectionInfoType infoType);
}
