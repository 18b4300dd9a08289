// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): registers a listener for NFC
// (HCE) sessions. No NFC reader is simulated, so no session ever starts.
package com.hid.origo.api.hce;

import android.content.Context;

public class OrigoHceConnectionCallback {
    public OrigoHceConnectionCallback(Context context) {
    }

    public void registerReceiver(OrigoHceConnectionListener listener) {
    }

    public void unregisterReceiver() {
    }
}
