// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;

public class EmailUtil {
    /** One ACTION_SEND intent per installed mail app, each bound to that app's package. */
    public static ArrayList<Intent> getEmailAppsIntent(Context context, String email, String subject, String body,
                                                       String applicationId) {
        ArrayList<Intent> intents = new ArrayList<>();
        for (ResolveInfo app : context.getPackageManager()
                .queryIntentActivities(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), 0)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.setPackage(app.activityInfo.packageName);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            intent.putExtra(Intent.EXTRA_SUBJECT, subject);
            intent.putExtra(Intent.EXTRA_TEXT, body);
            intents.add(intent);
        }
        return intents;
    }
}
