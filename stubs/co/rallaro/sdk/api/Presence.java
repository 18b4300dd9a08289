// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.api;

/** A reader seen by the scanner: its name, signal and state. */
public class Presence {
    private final String name;
    public final int rssi;
    public final String state;

    public Presence(String name, int rssi, String state) {
        this.name = name;
        this.rssi = rssi;
        this.state = state;
    }

    public String name() {
        return name;
    }
}
