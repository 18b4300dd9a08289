/*
 * Starts the foreground service when an alarm broadcast arrives, but only if preferences allow it
 * and a user value is saved. The same checks run in the boot branch of the other receiver.
 */
package com.norvevik.mobileaccesscore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * {@link android.content.BroadcastReceiver} used to start openpath foreground service
 */
public class OpenpathAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        OpenpathLogging.d("alarm receiver " + intent.getAction());
        SharedPreferences prefs = context.getSharedPreferences(OpenpathForegroundService.PREFERENCES_NAME, Context.MODE_PRIVATE);
        boolean stopWithTask = prefs.getBoolean("stop-with-task", false);
        // A true "stop-with-task" flag ends here, so an alarm never brings the service back. A
        // missing flag reads as false.
        if (stopWithTask) return;
        // Either of the two stored keys is enough. With both absent nothing starts.
        if (prefs.getString("activeUserOpal", null) != null || prefs.getString("userOpal", null) != null) {
            // From Android O, a service must be started with startForegroundService. Older
            // versions use plain startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, OpenpathForegroundService.class));
            } else {
                context.startService(new Intent(context, OpenpathForegroundService.class));
            }
        }
    }

}
