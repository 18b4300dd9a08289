// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.util.SharedPreferencesUtil;

/** Signs in the e-mail it is given and answers RESULT_OK; without an e-mail it answers RESULT_CANCELED. */
public class AuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String email = getIntent().getStringExtra("co.rallaro.sdk.auth.email");
        if (email == null || email.trim().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            getSharedPreferences(SharedPreferencesUtil.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                    .putString("email", email.trim()).apply();
            ProxySDK.signIn(email.trim());
            setResult(RESULT_OK);
        }
        finish();
    }
}
