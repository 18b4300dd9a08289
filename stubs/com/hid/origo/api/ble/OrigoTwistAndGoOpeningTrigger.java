// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): opens on a twist of the phone.
// Motion is not simulated, so it never opens.
package com.hid.origo.api.ble;

import android.content.Context;

public class OrigoTwistAndGoOpeningTrigger extends OrigoOpeningTrigger {
    public OrigoTwistAndGoOpeningTrigger(Context context) {
    }
}
