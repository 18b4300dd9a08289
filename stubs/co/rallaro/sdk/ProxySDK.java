// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
// No account server or reader hardware here: AuthActivity signs the user in on this device, the signed-in
// user holds one card, issued for the address, and the BLE services run only while Bluetooth is on.
package co.rallaro.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.User;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.services.BleAdvertiserServiceListener;
import co.rallaro.sdk.services.BleScannerServiceListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class ProxySDK {
    public enum RxBleClientState {
        READY, BLUETOOTH_NOT_ENABLED, LOCATION_SERVICES_NOT_ENABLED
    }

    private static String signedInEmail;
    private static List<Card> cachedCards;
    private static boolean scannerRunning;
    private static boolean advertiserRunning;

    /** Called by AuthActivity once the user has signed in. */
    public static synchronized void signIn(String email) {
        signedInEmail = email;
    }

    public static synchronized boolean isAuth() {
        return signedInEmail != null;
    }

    public static synchronized String getInitStatus() {
        return isAuth() ? "AUTHENTICATED" : "NOT_AUTHENTICATED";
    }

    public static void getUser(ApiCallback<User> callback) {
        User user;
        synchronized (ProxySDK.class) {
            if (signedInEmail == null) {
                user = null;
            } else {
                Card card = new Card();
                card.id = UUID.nameUUIDFromBytes(signedInEmail.getBytes()).toString();
                card.name = signedInEmail;
                cachedCards = new ArrayList<>(Collections.singletonList(card));
                user = new User(signedInEmail, cachedCards);
            }
        }
        if (user == null) {
            callback.onFailure(new IllegalStateException("not signed in"));
        } else {
            callback.onSuccess(user);
        }
    }

    /** The cards of the last getUser, or null before any. */
    public static synchronized List<Card> getCachedCards() {
        return cachedCards;
    }

    public static synchronized void invalidateCaches() {
        cachedCards = null;
    }

    public static void revokeToken(ApiCallback<Void> callback) {
        boolean wasSignedIn;
        synchronized (ProxySDK.class) {
            wasSignedIn = signedInEmail != null;
            signedInEmail = null;
        }
        if (wasSignedIn) {
            callback.onSuccess(null);
        } else {
            callback.onFailure(new IllegalStateException("no token to revoke"));
        }
    }

    public static String getRxBleClientState() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return (adapter != null && adapter.isEnabled() ? RxBleClientState.READY
                : RxBleClientState.BLUETOOTH_NOT_ENABLED).name();
    }

    public static void startBleServices(Context context, boolean foreground, BleAdvertiserServiceListener advertiser,
                                        BleScannerServiceListener scanner) {
        boolean started = isAuth() && RxBleClientState.READY.name().equals(getRxBleClientState());
        synchronized (ProxySDK.class) {
            scannerRunning = started;
            advertiserRunning = started;
        }
        advertiser.onStart(started);
        scanner.onStart(started);
    }

    public static synchronized void stopBleServices(Context context) {
        scannerRunning = false;
        advertiserRunning = false;
    }

    public static void unbindBleServices(Context context) {
        stopBleServices(context);
    }

    /** The stand-in starts no geofences, so there is nothing to stop. */
    public static void stopGeoFencesService() {
    }

    public static synchronized boolean isBleScannerRunning(Context context) {
        return scannerRunning;
    }

    public static synchronized boolean isBleAdvertiserRunning(Context context) {
        return advertiserRunning;
    }
}
