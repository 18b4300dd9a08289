/*
 * Holds the per-reader state for one BLE reader: connection flags, the BLE manager, smoothed
 * signal strength, auto unlock counters, and reusable timeout and disconnect runnables. Signal
 * readings arrive through onRssi and range changes through setInRange. Both hand follow-up work to
 * the service handler as task objects instead of acting directly. processDisconnect closes the
 * manager and clears the request and readiness flags, while postDisconnect only queues a
 * disconnect on the reader's own handler. The handler field is not set by the constructor and must
 * be assigned before disconnects or timeouts are scheduled.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Random;

import javax.net.ssl.SSLEngine;

import no.nordicsemi.android.ble.callback.FailCallback;

public class BleReader
{
    /**
     * Must be assigned before postDisconnect, processDisconnect or the connection callbacks use
     * it.
     */
    public Handler handler;

    public Context context;
    public int readerId;

    public int lastZone = -1;
    public ReaderBleManager bleManager;
    public FailCallback failCallback;
    public ReaderMessenger postQueue;
    public ReaderTasks taskHost;

    public SSLEngine sslEngine;
    public ArrayList<Byte> pendingBytes;
    public boolean connectable = false;
    /**
     * Last zone reported through ReaderCallbacks.onZoneChanged. A TouchTask is posted only when a
     * new zone differs from it.
     */
    public int currentZone = -1;

    public int lastRssi = 0;
    /**
     * Exponentially smoothed RSSI, updated in onRssi.
     */
    public double averageRssi = 0;

    public int unlockSlot = -1;
    /**
     * -1 means not started, and getElapsedMillis then returns -1.
     */
    public long startTime = -1;

    public ReaderConfig.ReaderSettings settings;
    public boolean active = false;
    public boolean inRange = false;
    public long lastRssiTime = 0;

    //auto unlock
    public boolean autoUnlockEnabled = false;
    /**
     * The RSSI must exceed this to count toward an auto unlock. Leaving the unlocked state needs
     * readings more than 15 below it.
     */
    public int unlockThreshold = 0;
    /**
     * Set after an auto unlock fires, and it stays set until the signal has stayed low long
     * enough. This blocks repeated unlocks in the meantime.
     */
    public boolean unlocked = false;
    /**
     * Counts consecutive readings past the current threshold. It resets on any reading that breaks
     * the run and on every range change.
     */
    public int rssiCount = 0;
    public int retryCount = 0;

    public boolean servicesDiscovered = false;
    public boolean ready = false;
    public boolean bleReady = false;
    /**
     * apiBusy and apiRequestId mark one outstanding API request. The timeout task and
     * processDisconnect both clear them.
     */
    public boolean apiBusy = false;
    public int apiRequestId = -1;
    public boolean callbackPending = false;

    //error counters
    public int discoveryErrors = 0;

    //status variables
    public boolean connected = false;
    public boolean connecting = false;
    // set when the reader itself asked to disconnect (message 0x05)
    public boolean disconnectRequested = false;

    /**
     * Created once per reader and reused, so handler.removeCallbacks on these same objects cancels
     * earlier posts of them.
     */
    public ReaderBleManager.BleCallbacks callbacks = new ReaderCallbacks(this);

    public Runnable discoveryTimeout = new DiscoveryTimeoutTask(this);
    public Runnable apiTimeout = new ApiTimeoutTask(this);
    public Runnable disconnectTask = new DisconnectTask(this);



    public BleReader(Context context, ReaderTasks taskHost, ReaderConfig.ReaderSettings settings, int readerId){
        this.context = context;
        this.readerId = readerId;
        this.taskHost = taskHost;
        this.settings = settings;
        // Every reader shares the same messenger instance.
        this.postQueue = ReaderMessenger.instance;
    }

    /**
     * Clears only the TLS engine, the last zone and BLE readiness. Connection flags are left to
     * processDisconnect.
     */
    public final void reset(){
        sslEngine = null;
        lastZone = -1;
        bleReady = false;
    }

    /**
     * Does nothing when no manager exists, so a repeated call after teardown has no effect. Errors
     * from close are logged and swallowed, so the flags below are still cleared.
     */
    public static void processDisconnect(BleReader reader){
        OpenpathLogging.d("processing device disconnection manager is available = " + (reader.bleManager != null));

        if(reader.bleManager != null){
            try{
                reader.bleManager.close();
            } catch(Exception e){
                OpenpathLogging.e("error while closing reader manager: " + e.getMessage());
            }
            reader.bleManager = null;
            reader.connected = false;
            reader.connecting = false;
            reader.apiBusy = false;
            reader.apiRequestId = -1;
            // The outstanding request can no longer complete, so its timeout is cancelled along
            // with the busy flags.
            reader.handler.removeCallbacks(reader.apiTimeout);

            reader.servicesDiscovered = false;
            reader.ready = false;
            reader.unlocked = false;
            reader.callbackPending = false;
        }
    }

    public void postDisconnect(){
        // Removing first keeps at most one disconnect queued, however often this is called.
        handler.removeCallbacks(disconnectTask);
        handler.post(disconnectTask);
    }

    public long getElapsedMillis(){
        if(startTime != -1) {
            return System.currentTimeMillis() - startTime;
        }
        return -1;
    }

    public boolean isAvailable(){
        OpenpathLogging.v("reader " + readerId + " isAvailable = " + isConnected() + " && " + ready + " && " + bleReady + " && !" + apiBusy);
        // The reader takes a new request only when it is connected, its services are ready, BLE is
        // ready and no API request is outstanding.
        return (isConnected() && ready && bleReady && !apiBusy);
    }

    public boolean isConnected(){
        return (connected && bleManager != null) || connected;
    }

    /**
     * Returns true only on an actual change. Resetting rssiCount stops readings from before the
     * change from counting toward an unlock. Going out of range also clears connectable.
     */
    public boolean setInRange(boolean inRange){
        if(this.inRange != inRange){
            OpenpathLogging.d("reader " + readerId + (inRange ? " came into " : " went out of ") + "range");
            this.rssiCount = 0;
            this.inRange = inRange;
            if(inRange){
                ((ServiceReaderTasks) taskHost).service.handler.post(new InRangeTask(taskHost, this));
            } else {
                connectable = false;
                ((ServiceReaderTasks) taskHost).service.handler.post(new OutOfRangeTask(taskHost, this));
            }
            return true;
        }
        return false;
    }

    /**
     * A reading of 0 only refreshes lastRssiTime. The first nonzero reading seeds the average, and
     * later readings carry weight 0.9. For example, an average of -70 and a reading of -60 give
     * -61.
     */
    public void onRssi(int rssi){
        this.lastRssiTime = System.currentTimeMillis();
        if(rssi != 0){
            if(this.lastRssi == 0){
                averageRssi = rssi;
            }else{
                averageRssi = rssi * 0.9 + averageRssi * 0.1;
            }
            this.lastRssi = rssi;

            //checks if auto unlock is enabled
            if(autoUnlockEnabled) {
                if (!unlocked) {
                    if (rssi > unlockThreshold) {
                        rssiCount += 1;
                    } else {
                        rssiCount = 0;
                    }
                    // Four readings in a row above the threshold fire an unlock. With a threshold
                    // of -65, readings of -60, -58, -62 and -61 bring rssiCount to 4 on the
                    // fourth.
                    if (rssiCount > 3) {
                        OpenpathLogging.d("reader " + readerId + " auto unlock rssi " + lastRssi);
                        rssiCount = 0;
                        unlocked = true;

                        // Masking the sign bit keeps the nonce non-negative.
                        int nonce = new Random().nextInt() & 0x7fffffff;

                        ((ServiceReaderTasks) taskHost).service.handler.post(new AutoUnlockTask(taskHost, this, nonce));
                    }
                } else {
                    // Leaving needs four readings in a row below the threshold minus 15, for
                    // example below -80 for a threshold of -65. Any other reading restarts the
                    // count and keeps unlocked set.
                    if (rssi < unlockThreshold -15) {
                        //rssi below critical threshold.
                        ++rssiCount;
                    } else {
                        rssiCount = 0;
                    }
                    if (rssiCount > 3) {
                        OpenpathLogging.d("reader " + readerId + " left auto unlock range rssi " + lastRssi);
                        rssiCount = 0;
                        unlocked = false;
                    }
                }
            }
        }
    }
}
