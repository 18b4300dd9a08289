/*
 * Runs on each timer tick to act on the best scanned reader, unless a GATT connection is already
 * open. It takes the scanned reader list from the shared data model and lets the service helper
 * pick one. A reader with no authorizing record counts as absent. A counter in the data model
 * tracks consecutive ticks with no usable reader, and the UI is told that no reader is available
 * only after more than 20 such ticks.
 */
package com.dallanex.kastlesdk.ble.process;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.dallanex.KSBLEDeviceDallanexProcessor;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logging.KSLogger;

import java.util.ArrayList;
import java.util.TimerTask;

/**
 * Timer tick that picks one scanned reader. It runs the processor for DALLANEX readers and only
 * updates the UI for ALLEGION readers.
 */
public class KSReaderProcessTimerTask extends TimerTask {
    public static final String TAG = KSReaderProcessTimerTask.class.getCanonicalName();

    @Override
    public void run() {

        KSBLEServiceEngine bleServiceEngine = KSBLEServiceEngine.getInstance();

        // Returning here leaves the unavailable counter untouched, so ticks spent while connected
        // neither advance nor reset it.
        if (bleServiceEngine.isDeviceConnected()) {
            KSLogger.i(null, TAG, "Skip reader processing as existing gatt connection in progress");
            return;
        }

        ArrayList<KSBLEDevice> bleDeviceArrayList = KSBLEServiceDataModel.getInstance().getScannedReaderInfoList(true);

        KSBLEDevice bleDevice = null;

        if (bleDeviceArrayList != null && bleDeviceArrayList.size() > 0) {

            bleDevice = KSBLEServiceHelper.selectReaderInfoFromList(bleDeviceArrayList);

        }

        // The log lines below dereference getAuthorizeReader, so a reader without one is sent down
        // the no-reader path instead.
        if (bleDevice == null || bleDevice.getAuthorizeReader() == null) {

            bleDevice = null;

        }

        KSBLEServiceDataModel serviceDataModel = KSBLEServiceDataModel.getInstance();

        if (bleDevice == null) {

            serviceDataModel.increaseScanRecordUnavailableCounter();

            // The counter goes 1, 2, 3 and so on, once per empty tick. The UI is cleared from the
            // 21st consecutive empty tick onward, and again on every later empty tick until a
            // reader shows up.
            if (serviceDataModel.getScanRecordUnavailableCounter() > 20) {

                KSLogger.i(KSReaderProcessTimerTask.class, TAG, "Reader not available");

                KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(null, false);
            }

        } else {

            // Any usable reader resets the streak, even one whose type matches neither branch
            // below. Such a reader gets no further handling this tick.
            serviceDataModel.setScanRecordUnavailableCounter(0);

            if ("DALLANEX".equals(bleDevice.getDeviceType())) {

                KSLogger.i(
                        KSReaderProcessTimerTask.class,
                        TAG,
                        "Process dallanex reader: " +
                                " Reader Id: " + bleDevice.getReaderId() +
                                " Reader RSSI: " + bleDevice.getRssi() +
                                " Reader Description : " + bleDevice.getAuthorizeReader().getDescription() +
                                " Reader Number : " + bleDevice.getAuthorizeReader().getReaderNumber());

                // A fresh processor is created for every tick that selects a DALLANEX reader.
                final KSBLEDeviceDallanexProcessor deviceDallanexProcessor = new KSBLEDeviceDallanexProcessor();

                deviceDallanexProcessor.process(bleDevice);

            } else if ("ALLEGION".equals(bleDevice.getDeviceType())) {

                KSLogger.i(
                        KSReaderProcessTimerTask.class,
                        TAG,
                        "Display allegion reader: " +
                                " Reader Id: " + bleDevice.getReaderId() +
                                " Reader RSSI: " + bleDevice.getRssi() +
                                " Reader Description : " + bleDevice.getAuthorizeReader().getDescription() +
                                " Reader Number : " + bleDevice.getAuthorizeReader().getReaderNumber());

                KSBLEServiceEngine.getInstance().updateReaderStatusOnUserInterface(bleDevice, false);

            }
        }
    }
}
