/*
 * Builds the shared setup in field order: the listener, the service (created through Robolectric)
 * and the tasks exist before the constructor body runs. The constructor then grants
 * BLUETOOTH_CONNECT, installs the recording listener and a user id, and registers the reader's
 * entries. Finally it links a BleReader and a ReaderBleManager on one main-looper handler, so
 * their posted work runs only when idle() drains the looper.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.ArrayList;
import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/** A started foreground service with one connected reader, its manager and a recording event handler. */
class ReaderFixture {
    final RecordingHandler events = new RecordingHandler();
    final OpenpathForegroundService service = Robolectric.buildService(OpenpathForegroundService.class).create().get();
    final ServiceReaderTasks tasks = new ServiceReaderTasks(service);
    final BleReader reader;
    final ReaderBleManager manager;
    /**
     * A shadow device with a fixed address, passed to the callbacks as the connected peer.
     */
    final BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:AA:BB:CC");

    ReaderFixture(int readerId, Integer... entries) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        service.listener = events;
        service.userId = "uo:test";
        // The entries are copied into a mutable list: one id gives a single-entry reader and
        // several give a multi-entry one.
        service.readerEntries.put(readerId, new ArrayList<>(Arrays.asList(entries)));
        reader = new BleReader(RuntimeEnvironment.getApplication(), tasks,
                new SettingsProvider(new ReaderConfig(5), null, null), readerId);
        reader.handler = new Handler(Looper.getMainLooper());
        manager = new ReaderBleManager(RuntimeEnvironment.getApplication(), reader.handler);
        // The manager reports to the reader's own callbacks. The connected flag is set directly,
        // with no real GATT link behind it.
        manager.callbacks = reader.callbacks;
        reader.bleManager = manager;
        reader.connected = true;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
