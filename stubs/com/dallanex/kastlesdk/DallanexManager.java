// Stand-in for the entry point of the door-access SDK com.dallanex.kastlesdk. The readers and the
// cloud are not rebuilt: the stand-in holds the site's reader list, signs a user up by e-mail and a
// temporary PIN (the PIN it would send is written to the log), issues a designator per reader on
// registration, and opens a reader only for a registered user holding that reader's designator.
// The site's first reader is simulated in range while reader processing runs; a nearby or remote
// unlock opens its door for the engine's open period.
package com.dallanex.kastlesdk;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.os.Build;

import com.dallanex.kastlesdk.ble.KSBLECallback;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderErrorModel;
import com.dallanex.kastlesdk.ble.model.KSBLEReaderModel;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.permission.KSPermission;
import com.dallanex.kastlesdk.permission.KSPermissionsStatusCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceError;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSRegisterUserWithPin;
import com.dallanex.kastlesdk.services.api.model.request.KSRemoteUnlock;
import com.dallanex.kastlesdk.services.api.model.request.KSValidateUser;
import com.dallanex.kastlesdk.services.api.model.response.KSReaderData;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSReadersResponseData;
import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSRemoteUnlockResponse;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

public class DallanexManager {
    public static final int ERROR_NOT_INITIALIZED = 100;
    public static final int ERROR_PERMISSIONS = 1;
    public static final int ERROR_BLUETOOTH_DISABLED = 2;
    public static final int ERROR_NOT_REGISTERED = 5;

    private static final String TAG = "DallanexManager";
    private static final DallanexManager INSTANCE = new DallanexManager();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    /** The site's readers: id, number, description, mode, mode text, type, type text. */
    private static final Object[][] SITE_READERS = {
            {101, 1, "Main Entrance", 1, "Card or Mobile", 1, "Door"},
            {102, 2, "Parking Garage", 1, "Card or Mobile", 2, "Gate"},
    };

    private final SecureRandom random = new SecureRandom();
    private final ReaderInteractor readerInteractor = new ReaderInteractor();
    private final ServiceManagerInteractor serviceManagerInteractor = new ServiceManagerInteractor();
    private Application application;
    private String pendingEmail;
    private String temporaryPin;
    private String registeredEmail;
    private final List<KSReaderData> issuedReaders = new ArrayList<>();

    public static DallanexManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application, KSInitBLECallback callback) {
        this.application = application;
        callback.onInitSuccess();
    }

    public void initBLE(KSInitBLECallback callback) {
        if (application == null) {
            callback.onInitFailure(ERROR_NOT_INITIALIZED, "SDK not initialised");
            return;
        }
        List<KSPermission> missing = missingPermissions();
        if (missing.isEmpty()) {
            callback.onInitSuccess();
        } else {
            callback.onInitFailure(ERROR_PERMISSIONS, "Permissions missing", missing);
        }
    }

    public void onRequestPermissionsResult(KSPermissionsStatusCallback callback) {
        List<KSPermission> missing = missingPermissions();
        callback.onPermissionStatusUpdate(missing.isEmpty(), missing);
    }

    public ReaderInteractor fetchReaderInteractor() {
        return readerInteractor;
    }

    public ServiceManagerInteractor fetchServiceManagerInteractor() {
        return serviceManagerInteractor;
    }

    /** Opens the reader if it could be reached and the registered user holds its designator. */
    public void openDoorForIntentType(KSBLEReaderModel model) {
        boolean opened = model.isReaderTappingEnabled() && issuedReader(model.getReaderId(), null) != null;
        long openTime = opened ? System.currentTimeMillis() : 0;
        if (opened) {
            KSBLEServiceEngine.getInstance().openDoor(model.getReaderId(), openTime);
        }
        KSBLEServiceEngine.getInstance().onReaderUnlocked(new KSBLEReaderModel(model, opened, openTime));
    }

    /** No settings are kept; any configuration is accepted. */
    public void setConfiguration(Object configuration) {
    }

    private List<KSPermission> missingPermissions() {
        List<String> required = new ArrayList<>();
        required.add(Manifest.permission.ACCESS_FINE_LOCATION);
        required.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        required.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        required.add(Manifest.permission.READ_PHONE_STATE);
        required.add(Manifest.permission.ACTIVITY_RECOGNITION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            required.add(Manifest.permission.BLUETOOTH_SCAN);
            required.add(Manifest.permission.BLUETOOTH_CONNECT);
        }
        List<KSPermission> missing = new ArrayList<>();
        for (String permission : required) {
            if (application == null
                    || application.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(new KSPermission(permission));
            }
        }
        return missing;
    }

    /** The reader issued to the registered user with this id (and designator, when given), or null. */
    private synchronized KSReaderData issuedReader(int readerId, String designator) {
        for (KSReaderData reader : issuedReaders) {
            if (reader.getReaderId() == readerId
                    && (designator == null || designator.equals(reader.getReaderDesignator()))) {
                return reader;
            }
        }
        return null;
    }

    private static KSServiceError error(String description) {
        return new KSServiceError(description);
    }

    private synchronized void issueTemporaryPin(String email) {
        temporaryPin = String.format(Locale.US, "%06d", random.nextInt(1000000));
        KSLogger.i(DallanexManager.class, TAG, "Temporary PIN for " + email + ": " + temporaryPin);
    }

    public class ReaderInteractor {
        public void registerReaderCallback(KSBLECallback callback) {
            KSBLEServiceEngine engine = KSBLEServiceEngine.getInstance();
            engine.registerReaderCallback(callback);
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (!missingPermissions().isEmpty()) {
                engine.notifyState(new KSBLEReaderErrorModel(ERROR_PERMISSIONS, "Permissions missing"));
            } else if (adapter == null || !adapter.isEnabled()) {
                engine.notifyState(new KSBLEReaderErrorModel(ERROR_BLUETOOTH_DISABLED, "Bluetooth disabled"));
            } else if (registeredEmail == null) {
                engine.notifyState(new KSBLEReaderErrorModel(ERROR_NOT_REGISTERED, "User is not registered"));
            } else {
                engine.startReaderProcessing(() -> KSBLEServiceDataModel.getInstance().addScannedReaderInfo(
                        new KSBLEDevice((Integer) SITE_READERS[0][0], -60, "DALLANEX",
                                issuedReader((Integer) SITE_READERS[0][0], null))));
            }
        }

        public void unregisterReaderCallback() {
            KSBLEServiceEngine.getInstance().unregisterReaderCallback();
        }
    }

    public class ServiceManagerInteractor {
        public void validateUser(KSValidateUser user, KSServiceCallback callback) {
            String email = user.getEmailId();
            if (email == null || !EMAIL.matcher(email).matches()) {
                callback.onResponse(new KSServiceResponse(error("Invalid e-mail address")));
                return;
            }
            synchronized (DallanexManager.this) {
                pendingEmail = email.toLowerCase(Locale.US);
                issueTemporaryPin(pendingEmail);
            }
            callback.onResponse(new KSServiceResponse(null));
        }

        public void generateTempPin(KSServiceCallback callback) {
            String email;
            synchronized (DallanexManager.this) {
                email = pendingEmail != null ? pendingEmail : registeredEmail;
                if (email != null) {
                    issueTemporaryPin(email);
                }
            }
            callback.onResponse(new KSServiceResponse(email == null ? error("No user to send a PIN to") : null));
        }

        public void registerUserWithPin(KSRegisterUserWithPin request, KSServiceCallback callback) {
            boolean registered;
            synchronized (DallanexManager.this) {
                registered = pendingEmail != null && temporaryPin != null
                        && temporaryPin.equals(request.getTemporaryPin());
                if (registered) {
                    registeredEmail = pendingEmail;
                    pendingEmail = null;
                    temporaryPin = null;
                    issuedReaders.clear();
                    for (Object[] r : SITE_READERS) {
                        issuedReaders.add(new KSReaderData((Integer) r[0], (Integer) r[1], (String) r[2],
                                UUID.randomUUID().toString(), (Integer) r[3], (String) r[4],
                                (Integer) r[5], (String) r[6]));
                    }
                }
            }
            callback.onResponse(new KSServiceResponse(registered ? null : error("Invalid PIN")));
        }

        public void validateAuthorizedUser(KSServiceCallback callback) {
            callback.onResponse(new KSServiceResponse(
                    registeredEmail == null ? error("User is not registered") : null));
        }

        public void fetchRemoteReader(KSServiceCallback callback) {
            synchronized (DallanexManager.this) {
                if (registeredEmail == null) {
                    callback.onResponse(new KSReadersResponse(null, error("User is not registered")));
                    return;
                }
                callback.onResponse(new KSReadersResponse(
                        new KSReadersResponseData(new ArrayList<>(issuedReaders)), null));
            }
        }

        public void refreshReaderData(KSServiceCallback callback) {
            if (registeredEmail == null) {
                callback.onResponse(new KSRefreshReadersResponse(null, error("User is not registered")));
            } else {
                callback.onResponse(new KSRefreshReadersResponse(
                        issuedReaders.size() + " readers up to date", null));
            }
        }

        public void remoteUnlock(KSRemoteUnlock request, KSServiceCallback callback) {
            KSReaderData reader = issuedReader(request.getReaderId(), request.getReaderDesignator());
            if (reader != null) {
                KSBLEServiceEngine.getInstance().openDoor(reader.getReaderId(), System.currentTimeMillis());
            }
            callback.onResponse(new KSRemoteUnlockResponse(
                    reader == null ? error("Not authorised for this reader") : null));
        }

        public void unregisterUser(KSServiceCallback callback) {
            boolean wasRegistered;
            synchronized (DallanexManager.this) {
                wasRegistered = registeredEmail != null;
                registeredEmail = null;
                issuedReaders.clear();
            }
            callback.onResponse(new KSServiceResponse(wasRegistered ? null : error("No registered user")));
        }
    }
}
