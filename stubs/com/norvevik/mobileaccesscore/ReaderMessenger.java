// Stand-in for the mobile access core SDK (com.norvevik.mobileaccesscore), which is not served; written from its callers.
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.Looper;

/** Carries reader events off the BLE thread and counts the TLS handshakes and disconnects it saw. */
public class ReaderMessenger {
    public static final int READER_DISCONNECTED = 7;
    public static final ReaderMessenger instance = new ReaderMessenger();

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int handshakeCount = 0;
    public int disconnectCount = 0;

    void onMessage(int message) {
        if (message == READER_DISCONNECTED) {
            disconnectCount++;
            OpenpathLogging.d("reader disconnected, " + disconnectCount + " so far");
        }
    }
}
