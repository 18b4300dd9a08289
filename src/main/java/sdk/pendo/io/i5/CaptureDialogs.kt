/*
 * Shows the result of a capture in the floating listener button's dialog. On failure it closes any
 * showing dialog and opens an error dialog fragment; on success it swaps the open dialog's content
 * to a success layout on the UI thread.
 */
package sdk.pendo.io.i5

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.view.View
import android.widget.ImageView

import sdk.pendo.io.R
import sdk.pendo.io.b5.ActivityHolder
import sdk.pendo.io.v4.ErrorDialogFactory
import sdk.pendo.io.views.listener.FloatingListenerButton

object CaptureDialogs {

    @JvmStatic
    fun showCaptureFailure() {
        var dialog: Dialog? = FloatingListenerButton.getDialogFragment().getCurrentDialog()
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        // Returns only after the old dialog has been closed, so with no current activity the user
        // sees no dialog at all.
        val activity: Activity = ActivityHolder.getInstance().getCurrentActivity() ?: return
        // The error dialog goes to the activity's framework fragment manager under the tag
        // "error".
        ErrorDialogFactory.create(
            R.layout.pnd_capture_fail,
            R.id.imageViewFail
        ).show(activity.fragmentManager, "error")
    }

    // Switches the open dialog to the success screen, or just closes it when there is no current activity.
    @JvmStatic
    fun dismissCaptureDialog() {
        val activity: Activity? = ActivityHolder.getInstance().getCurrentActivity()
        if (activity == null) {
            FloatingListenerButton.getDialogFragment().getCurrentDialog()?.dismiss()
            return
        }

        // The dialog is read on the calling thread and then handed to the UI-thread runnable.
        val dialog = FloatingListenerButton.getDialogFragment().getCurrentDialog()
        activity.runOnUiThread {
            showSuccessDialog(dialog)
        }
    }

    private fun showSuccessDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) {
            dialog.setContentView(R.layout.pnd_capture_successful)

            // Close the success screen automatically after five seconds
            val handler = Handler()
            // This runs inside runOnUiThread, so the no-argument Handler binds to the main looper.
            handler.postDelayed({
                dismissDialog(dialog)
            }, 5000)

            // The success layout must contain imageViewSuccess; tapping anywhere in its parent
            // view closes the dialog before the timer fires.
            val parent = dialog.findViewById<ImageView>(R.id.imageViewSuccess).parent as View
            parent.setOnClickListener { dismissDialogOnClick(dialog, it) }
            dialog.show()
        }
    }

    private fun dismissDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun dismissDialogOnClick(dialog: Dialog, view: View) {
        dialog.dismiss()
    }

}
