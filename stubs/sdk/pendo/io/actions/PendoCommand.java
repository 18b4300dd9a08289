// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.actions;

import java.util.List;

/** A command on the command bus, for the listener whose id is destinationId. */
public class PendoCommand {
    private final String destinationId;
    private final List<PendoCommandsEventBus.Parameter> parameters;

    public PendoCommand(String destinationId, List<PendoCommandsEventBus.Parameter> parameters) {
        this.destinationId = destinationId;
        this.parameters = parameters;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public List<PendoCommandsEventBus.Parameter> getParameters() {
        return parameters;
    }
}
