// Stand-in for the Zendesk SDK's zendesk.support.requestlist.RequestListActivity (the SDK is not served here). With
// no help desk to fetch from, the user's request list is empty: the plain screen shows whom it is for, or that
// support has not been set up.
package zendesk.support.requestlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

public class RequestListActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Zendesk zendesk = Support.INSTANCE.getZendesk();
        Identity identity = zendesk == null ? null : zendesk.getIdentity();
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        if (zendesk == null || !zendesk.isInitialized()) {
            text.setText("Support is not set up");
        } else if (identity instanceof AnonymousIdentity) {
            AnonymousIdentity user = (AnonymousIdentity) identity;
            text.setText(user.getName() + "\n" + user.getEmail() + "\nNo requests");
        } else {
            text.setText("No requests");
        }
        setContentView(text);
    }

    public static final class Builder {
        public void show(Context context) {
            context.startActivity(new Intent(context, RequestListActivity.class));
        }
    }
}
