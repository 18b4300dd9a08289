// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.Looper;

/** Tells the event handler when Bluetooth comes and goes. */
public class ReaderController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final OpenpathForegroundService service;
    public boolean waitingForBluetooth = false;
    public boolean offCallbackScheduled = false;

    public ReaderController(OpenpathForegroundService service) {
        this.service = service;
    }

    public void onBluetoothOn() {
        waitingForBluetooth = false;
        if (service.listener != null) service.listener.onBluetoothStatusChanged(true, true);
    }

    public void onBluetoothOff() {
        offCallbackScheduled = false;
        waitingForBluetooth = true;
        if (service.listener != null) service.listener.onBluetoothStatusChanged(false, true);
    }
}
