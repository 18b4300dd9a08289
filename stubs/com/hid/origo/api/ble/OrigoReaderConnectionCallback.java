// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): registers a listener for
// reader connection events (delivered directly, not as broadcasts).
package com.hid.origo.api.ble;

import android.content.Context;

import com.hid.origo.api.OrigoMobileKeysApi;

public class OrigoReaderConnectionCallback {
    private OrigoReaderConnectionListener listener;

    public OrigoReaderConnectionCallback(Context context) {
    }

    public void registerReceiver(OrigoReaderConnectionListener listener) {
        this.listener = listener;
        OrigoMobileKeysApi.getInstance().getOrigiReaderConnectionController().addListener(listener);
    }

    public void unregisterReceiver() {
        OrigoMobileKeysApi.getInstance().getOrigiReaderConnectionController().removeListener(listener);
    }
}
