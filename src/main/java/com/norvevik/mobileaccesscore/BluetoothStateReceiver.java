package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Passes Bluetooth adapter state broadcasts on to the controller. Every controller callback runs
 * through controller.handler.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {

    public final ReaderController controller;

    public BluetoothStateReceiver(ReaderController controller) {
        super();
        this.controller = controller;
    }

    /**
     * Broadcast receiver callback used to detect when Bluetooth is turned on or off
     *
     * @param context Current application broadcast receiver context
     * @param intent  Bluetooth adapter state update received from system
     */

    @Override
    public void onReceive(Context context, Intent intent) {
        // If the state extra is missing, it is treated as STATE_OFF.
        int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
        switch (bluetoothState) {
            // Bluetooth was just turned on
            case BluetoothAdapter.STATE_ON: {
                // Bluetooth is on
                OpenpathLogging.v("bluetooth adapter on");
                // Clearing this flag stops a later STATE_OFF from scheduling onBluetoothOff.
                this.controller.waitingForBluetooth = false;
                // Wait one second
                this.controller.handler.postDelayed(this.controller::onBluetoothOn, 1000);
                break;
            }
            case BluetoothAdapter.STATE_OFF: {
                // Bluetooth is off
                OpenpathLogging.v("bluetooth adapter off");
                // Avoid scheduling the callback more than once
                if (this.controller.waitingForBluetooth && !this.controller.offCallbackScheduled) {
                    this.controller.offCallbackScheduled = true;
                    // onBluetoothOff runs after 10 seconds. The flag is never cleared here, so
                    // this receiver schedules the call at most once.
                    this.controller.handler.postDelayed(this.controller::onBluetoothOff, 10000);
                }
                break;
            }
            case BluetoothAdapter.STATE_TURNING_OFF: {
                // Bluetooth is turning off
                OpenpathLogging.v("bluetooth adapter is turning off");
                // Unlike STATE_OFF, this posts onBluetoothOff at once, with no delay and no flag
                // check.
                this.controller.handler.post(this.controller::onBluetoothOff);
                break;
            }
        }
    }

}
