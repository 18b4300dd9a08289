// Stand-in for the STid mobile ID SDK (com.stidmobileid.developmentkit). No BLE reader and no STid
// server: the phone starts with the SDK's built-in card only; downloadVcard issues a card for a
// well-formed uuid (status 0), refuses a malformed one (1) and one it already holds (5). While
// scanning, one simulated reader asks for authentication; it accepts only cards this stand-in issued.
package com.stidmobileid.developmentkit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class ArcBlue {
    public static final int STATUS_DOWNLOAD_COMPLETE = 0;
    public static final int STATUS_BAD_UUID = 1;
    public static final int STATUS_ALREADY_HELD = 5;
    public static final int STATUS_AUTHENTICATED = 0;
    public static final int STATUS_REFUSED = 1;

    /** The SDK's own card ("STid Mobile ID" in hex); it opens nothing. */
    private static final Vcard BUILT_IN = new Vcard("53546964204D6F62696C65204944", "", "");
    private static final String READER_NAME = "STid reader";
    private static ArcBlue instance;

    private final List<Vcard> vcards = new ArrayList<>();
    private final List<String> issuedUuids = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SecureRandom random = new SecureRandom();
    private boolean activated;
    private boolean scanning;
    private int challenge;
    private OnAuthenticationEvent authenticationListener;
    private OnVcardOnlineEvent vcardOnlineListener;

    private ArcBlue() {
        vcards.add(BUILT_IN);
    }

    public static synchronized ArcBlue getInstance(Context context) {
        if (instance == null) {
            instance = new ArcBlue();
        }
        return instance;
    }

    public synchronized void activate() {
        activated = true;
    }

    public synchronized void setOnAuthenticationEventListener(OnAuthenticationEvent listener) {
        authenticationListener = listener;
    }

    public synchronized void setOnVcardOnlineEventListener(OnVcardOnlineEvent listener) {
        vcardOnlineListener = listener;
    }

    public synchronized List<Vcard> getVcardList() {
        return new ArrayList<>(vcards);
    }

    public void downloadVcard(String uuid, String serverName, int options) {
        OnVcardOnlineEvent listener;
        int status;
        synchronized (this) {
            listener = vcardOnlineListener;
            if (!isUuid(uuid)) {
                status = STATUS_BAD_UUID;
            } else if (issuedUuids.contains(uuid)) {
                status = STATUS_ALREADY_HELD;
            } else {
                issuedUuids.add(uuid);
                vcards.add(new Vcard("Mobile ID " + uuid.substring(0, 8), uuid, "Mobile ID"));
                status = STATUS_DOWNLOAD_COMPLETE;
            }
        }
        if (listener != null) {
            listener.onVcardDownloadStart();
            listener.onVcardDownloadEnd(status);
        }
    }

    /** The simulated reader comes into range once per scan start. */
    public synchronized void startScan() {
        if (!activated || scanning) {
            return;
        }
        scanning = true;
        challenge = random.nextInt(Integer.MAX_VALUE);
        final int code = challenge;
        mainHandler.post(() -> {
            OnAuthenticationEvent listener;
            List<Vcard> offered;
            synchronized (ArcBlue.this) {
                if (!scanning) {
                    return;
                }
                listener = authenticationListener;
                offered = new ArrayList<>(vcards);
            }
            if (listener != null) {
                listener.onAuthenticationEventDetected(offered, code);
            }
        });
    }

    public synchronized void stopScan() {
        scanning = false;
    }

    /** Succeeds when the answer is for the current challenge and offers a card issued here. */
    public void authenticate(ArrayList<Vcard> offered, int code) {
        OnAuthenticationEvent listener;
        boolean accepted = false;
        synchronized (this) {
            listener = authenticationListener;
            if (scanning && code == challenge && offered != null) {
                for (Vcard vcard : offered) {
                    accepted |= issuedUuids.contains(vcard.getUuid());
                }
            }
        }
        if (listener != null) {
            listener.onAuthenticationCompleted(READER_NAME, code, accepted ? STATUS_AUTHENTICATED : STATUS_REFUSED);
        }
    }

    private static boolean isUuid(String value) {
        try {
            return value != null && UUID.fromString(value).toString().equalsIgnoreCase(value);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
