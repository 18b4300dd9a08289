/*
 * Reacts to two kinds of system broadcasts. A connectivity change is passed to the foreground
 * service instance if one is running. A finished boot or a replaced app package restarts that
 * service. The restart uses the same preference checks as the alarm receiver: the "stop-with-task"
 * flag must be false and one of the two user keys must be saved.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;

/**
 * {@link BroadcastReceiver} used to detect network connectivity changes and restart
 * the Openpath foreground service on device boot
 */
public class OpenpathBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent with a null action is ignored, so the equals calls below never run on null.
        if (intent.getAction() != null) {
            OpenpathLogging.v("received intent " + intent.getAction());
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // The static instance is null when the service is not running. In that case the
                // connectivity change is dropped rather than queued.
                OpenpathForegroundService service = OpenpathForegroundService.instance;
                if (service != null)
                    service.onConnectivityChanged();
            } else if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
                SharedPreferences prefs = context.getSharedPreferences(OpenpathForegroundService.PREFERENCES_NAME, Context.MODE_PRIVATE);
                boolean stopWithTask = prefs.getBoolean("stop-with-task", false);
                // A saved "stop-with-task" flag of true keeps the service down even after a reboot
                // or an app update.
                if (stopWithTask) return;
                // The service is started only if a user value is stored under either key.
                // Otherwise there is nothing for it to do.
                if (prefs.getString("activeUserOpal", null) != null || prefs.getString("userOpal", null) != null) {
                    // From Android O, a service started from the background must use
                    // startForegroundService. Older versions use startService.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(new Intent(context, OpenpathForegroundService.class));
                    } else {
                        context.startService(new Intent(context, OpenpathForegroundService.class));
                    }
                }
            }
        }
    }

}
