// Stand-in for the bug-reporting SDK (com.instabug.library), which is not served here; written from its callers.
package com.instabug.library.settings;

/** The SDK's settings, kept for the life of the process. */
public class SettingsManager {
    private static final SettingsManager instance = new SettingsManager();

    private String lastAppVersion;
    private long firstSeen = -1;

    public static SettingsManager getInstance() {
        return instance;
    }

    public synchronized String getLastAppVersion() {
        return lastAppVersion;
    }

    public synchronized void setLastAppVersion(String lastAppVersion) {
        this.lastAppVersion = lastAppVersion;
    }

    public synchronized void setFirstSeen(long firstSeen) {
        this.firstSeen = firstSeen;
    }
}
