// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.services;

import java.util.UUID;

public class AssignedNumbers {
    public enum Characteristic {
        DIAGNOSTIC(UUID.fromString("0000fe01-0000-1000-8000-00805f9b34fb"));

        public final UUID uuid;

        Characteristic(UUID uuid) {
            this.uuid = uuid;
        }
    }
}
