// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): opens on a tap of the phone.
// Taps are not simulated, so it never opens.
package com.hid.origo.api.ble;

import android.content.Context;

public class OrigoTapOpeningTrigger extends OrigoOpeningTrigger {
    public OrigoTapOpeningTrigger(Context context) {
    }
}
