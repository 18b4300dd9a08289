// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.api;

/** One right in a grant, e.g. "unlock"; it counts only while enabled. */
public class Capability {
    public String type;
    public boolean enabled;

    public boolean isCapabilityEnabled() {
        return enabled;
    }

    @Override
    public String toString() {
        return "Capability[type=" + type + ", enabled=" + enabled + "]";
    }
}
