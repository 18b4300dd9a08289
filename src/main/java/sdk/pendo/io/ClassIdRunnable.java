/*
 * Runs one of eight fixed actions chosen by classId: a PendoLambdas call, two Appboy calls, hiding
 * the current Braze in-app message, a lifecycle-listener lambda, a class-initialising field read,
 * enabling Bluetooth, or a GuideTapOnManager lambda. Ready-made static instances cover ids 0 to 7,
 * and run switches on the id each time it is called, holding no other state.
 */
package sdk.pendo.io;

import android.bluetooth.BluetoothAdapter;

import com.appboy.Appboy;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.norvevik.mobileaccesscore.O;
import com.norvevik.mobileaccesscore.OpenpathLogging;

import sdk.pendo.io.actions.GuideTapOnManager;

public final class ClassIdRunnable implements java.lang.Runnable {

    /**
     * Not range-checked; any value other than 0 to 6 runs the GuideTapOnManager action.
     */
    public final int classId;

    /**
     * One shared instance per action, so callers can reuse these instead of allocating new
     * runnables.
     */
    public static final ClassIdRunnable INSTANCE = new ClassIdRunnable(0);
    public static final ClassIdRunnable APPBOY_L = new ClassIdRunnable(1);
    public static final ClassIdRunnable APPBOY_E = new ClassIdRunnable(2);
    public static final ClassIdRunnable HIDE_IN_APP_MESSAGE = new ClassIdRunnable(3);
    public static final ClassIdRunnable LIFECYCLE_LISTENER = new ClassIdRunnable(4);
    public static final ClassIdRunnable ALARM_SCHEDULER_RECEIVER = new ClassIdRunnable(5);
    public static final ClassIdRunnable ENABLE_BLUETOOTH = new ClassIdRunnable(6);
    public static final ClassIdRunnable GUIDE_TAP_ON = new ClassIdRunnable(7);

    public ClassIdRunnable(int classId) {
        this.classId = classId;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                PendoLambdas.$r8$lambda$CVXxjcI4qY6YUmU9V7pxNwi7rQ8();
                return;
            case 1:
                Appboy.l();
                return;
            case 2:
                Appboy.e();
                return;
            case 3:
                {
                    String str = DefaultInAppMessageViewWrapper.TAG;
                    // Passing true to hideCurrentlyDisplayingInAppMessage requests the hide for
                    // whatever message is showing at the time run executes.
                    BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(true);
                    return;
                }
            case 4:
                DefaultInAppMessageViewLifecycleListener.$r8$lambda$_YWV4Ii1C3mxWlLfowg0Gaj6mjo();
                return;
            case 5:
                {
                    // Reading the field only forces the class to be initialised
                    int i = AlarmManagerSchedulerBroadcastReceiver.$r8$clinit;
                    return;
                }
            case 6:
                {
                    // As in case 5, the field of O is read before any Bluetooth work starts.
                    int i = O.$r8$clinit;
                    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                    // getDefaultAdapter returns null on devices without Bluetooth; then nothing is
                    // enabled and nothing is logged.
                    if (defaultAdapter != null) {
                        OpenpathLogging.v("starting bluetooth adapter");
                        defaultAdapter.enable();
                    }
                    return;
                }
            // Covers id 7 and every id outside 0 to 6.
            default:
                GuideTapOnManager.$r8$lambda$fVdtmcqt2z_DKvHu4BmJGL6eANA();
                return;
        }
    }
}
