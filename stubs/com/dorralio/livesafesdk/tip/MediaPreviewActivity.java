// Stand-in for the safety SDK (com.dorralio), which is not served; written from its callers.
package com.dorralio.livesafesdk.tip;

import android.app.Activity;
import android.content.DialogInterface;

public class MediaPreviewActivity extends Activity {
    /** The click handler of the preview's dialog: any button closes it. */
    public static void $r8$lambda$b4QorJuARvNGkLqcW5FdbZYCGHQ(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
