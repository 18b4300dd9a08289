// Stand-in for the Zendesk SDK's zendesk.support.Support (the SDK is not served here): ties the support screens to
// an initialised Zendesk.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private volatile Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public Zendesk getZendesk() {
        return zendesk;
    }
}
