// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.views.listener;

import android.app.Dialog;
import android.app.DialogFragment;

/** The floating capture button; its dialog fragment holds the capture dialog while one is open. */
public final class FloatingListenerButton {
    private static final CaptureDialogFragment dialogFragment = new CaptureDialogFragment();

    public static CaptureDialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public static class CaptureDialogFragment extends DialogFragment {
        public Dialog getCurrentDialog() {
            return getDialog();
        }
    }
}
