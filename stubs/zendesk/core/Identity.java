// Stand-in for the Zendesk SDK's zendesk.core.Identity (the SDK is not served here): whom support requests are
// made as.
package zendesk.core;

public interface Identity {
}
