// Stand-in for the BLE engine of the door-access SDK com.dallanex.kastlesdk. It runs the reader
// processing task once a second, after a scan, while a reader callback is registered and passes
// reader events on. A reader's door stays open for DOOR_OPEN_PERIOD_MS after an unlock (nearby or
// remote): the ticks in that time report it opened, with its open time.
package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.process.KSReaderProcessTimerTask;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

public class KSBLEServiceEngine {
    public static final int ERROR_READER_NOT_AVAILABLE = 7;
    public static final long DOOR_OPEN_PERIOD_MS = 5000;

    private static final KSBLEServiceEngine INSTANCE = new KSBLEServiceEngine();

    private volatile KSBLECallback callback;
    private volatile boolean deviceConnected;
    private Timer timer;
    /** When each reader's door last opened. */
    private final Map<Integer, Long> doorOpenTimes = new ConcurrentHashMap<>();

    public static KSBLEServiceEngine getInstance() {
        return INSTANCE;
    }

    public boolean isDeviceConnected() {
        return deviceConnected;
    }

    public void setDeviceConnected(boolean connected) {
        deviceConnected = connected;
    }

    public synchronized void registerReaderCallback(KSBLECallback callback) {
        this.callback = callback;
    }

    /** scan feeds KSBLEServiceDataModel with the readers in range before each processing tick. */
    public synchronized void startReaderProcessing(Runnable scan) {
        if (timer == null) {
            KSReaderProcessTimerTask process = new KSReaderProcessTimerTask();
            timer = new Timer("KSReaderProcess", true);
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    scan.run();
                    process.run();
                }
            }, 0, 1000);
        }
    }

    public synchronized void unregisterReaderCallback() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        callback = null;
    }

    /** A null device means no reader is available. */
    public void updateReaderStatusOnUserInterface(KSBLEDevice device, boolean tappingEnabled) {
        KSBLECallback current = callback;
        if (current == null) {
            return;
        }
        if (device == null) {
            current.notifyState(new KSBLEReaderErrorModel(ERROR_READER_NOT_AVAILABLE, "Reader not available"));
        } else {
            current.onReaderProcessUpdate(new KSBLEReaderModel(device, tappingEnabled));
        }
    }

    /** The reader's door opened at time; it closes DOOR_OPEN_PERIOD_MS later. */
    public void openDoor(int readerId, long time) {
        doorOpenTimes.put(readerId, time);
    }

    public void onReaderProcessed(KSBLEReaderModel model) {
        Long openTime = doorOpenTimes.get(model.getReaderId());
        if (openTime != null && System.currentTimeMillis() - openTime < DOOR_OPEN_PERIOD_MS) {
            model = new KSBLEReaderModel(model, true, openTime);
        }
        KSBLECallback current = callback;
        if (current != null) {
            current.onReaderProcessUpdate(model);
        }
    }

    public void notifyState(KSBLEReaderErrorModel state) {
        KSBLECallback current = callback;
        if (current != null) {
            current.notifyState(state);
        }
    }

    public void onReaderUnlocked(KSBLEReaderModel model) {
        KSBLECallback current = callback;
        if (current != null) {
            current.onReaderUnlocked(model);
        }
    }
}
