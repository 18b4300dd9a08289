// Stand-in for the HID Origo mobile keys SDK (com.hid.origo): scanning and reader
// opening. No radio: while scanning, one simulated reader is in range of every opening trigger. An
// opening succeeds when the phone holds an activated mobile key and fails otherwise.
package com.hid.origo.api;

import android.app.Notification;

import com.hid.origo.api.ble.OrigoOpeningResult;
import com.hid.origo.api.ble.OrigoOpeningStatus;
import com.hid.origo.api.ble.OrigoOpeningType;
import com.hid.origo.api.ble.OrigoReader;
import com.hid.origo.api.ble.OrigoReaderConnectionListener;
import com.hid.origo.api.ble.OrigoScanConfiguration;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OrigoReaderConnectionController {
    private static final OrigoReader SIMULATED_READER = new OrigoReader("Front door", -60);

    private final OrigoMobileKeys mobileKeys;
    private final List<OrigoReaderConnectionListener> listeners = new CopyOnWriteArrayList<>();
    private OrigoScanConfiguration scanConfiguration;
    private boolean scanning;
    private boolean hceEnabled;

    OrigoReaderConnectionController(OrigoMobileKeys mobileKeys) {
        this.mobileKeys = mobileKeys;
    }

    void setScanConfiguration(OrigoScanConfiguration scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
        scanConfiguration.getRootOpeningTrigger().attach(this);
    }

    public OrigoScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public synchronized boolean isScanning() {
        return scanning;
    }

    /**
     * The notification argument is ignored here and nothing is started in the foreground, whereas
     * the Origo SDK runs its scan from a foreground service that shows this notification.
     */
    public void startForegroundScanning(Notification notification) {
        if (scanConfiguration == null) {
            throw new IllegalStateException("Not initialised");
        }
        synchronized (this) {
            if (scanning) {
                return;
            }
            scanning = true;
        }
        scanConfiguration.getRootOpeningTrigger().readerInRange(SIMULATED_READER);
    }

    public void stopScanning() {
        synchronized (this) {
            if (!scanning) {
                return;
            }
            scanning = false;
        }
        scanConfiguration.getRootOpeningTrigger().readerOutOfRange(SIMULATED_READER);
    }

    /** The readers a newly added trigger finds in range. */
    public synchronized OrigoReader[] getReadersInRange() {
        return scanning ? new OrigoReader[]{SIMULATED_READER} : new OrigoReader[0];
    }

    /**
     * Here this only sets a flag that no method of this stub reads, whereas the Origo SDK turns on
     * host card emulation so that readers can also be opened by an NFC tap.
     */
    public synchronized void enableHce() {
        hceEnabled = true;
    }

    public synchronized void disableHce() {
        hceEnabled = false;
    }

    public void addListener(OrigoReaderConnectionListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OrigoReaderConnectionListener listener) {
        listeners.remove(listener);
    }

    public void open(OrigoReader reader, OrigoOpeningType type) {
        if (!isScanning()) {
            throw new IllegalStateException("Not scanning");
        }
        if (mobileKeys.hasActivatedKey()) {
            for (OrigoReaderConnectionListener listener : listeners) {
                listener.onReaderConnectionOpened(reader, type);
                listener.onReaderConnectionClosed(reader, new OrigoOpeningResult(type, OrigoOpeningStatus.SUCCESS));
            }
        } else {
            for (OrigoReaderConnectionListener listener : listeners) {
                listener.onReaderConnectionFailed(reader, type, OrigoOpeningStatus.NO_VALID_KEY);
            }
        }
    }
}
