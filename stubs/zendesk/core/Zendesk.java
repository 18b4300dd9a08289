// Stand-in for the Zendesk SDK's zendesk.core.Zendesk (the SDK is not served here). No account is reached: init
// keeps the help-desk address and app ids, setIdentity the user that support requests are made as.
package zendesk.core;

import android.content.Context;

public enum Zendesk {
    INSTANCE;

    private volatile String zendeskUrl;
    private volatile String applicationId;
    private volatile String oauthClientId;
    private volatile Identity identity;

    public void init(Context context, String zendeskUrl, String applicationId, String oauthClientId) {
        this.zendeskUrl = zendeskUrl;
        this.applicationId = applicationId;
        this.oauthClientId = oauthClientId;
    }

    public boolean isInitialized() {
        return zendeskUrl != null && applicationId != null && oauthClientId != null;
    }

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
