// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.network;

import java.util.ArrayList;
import java.util.List;

import sdk.pendo.io.actions.PendoCommand;
import sdk.pendo.io.actions.PendoCommandsEventBus;
import sdk.pendo.io.g.l;
import sdk.pendo.io.g.o;

/**
 * One setup action of the analytics configuration, e.g. {"name":"visitorId","value":"v1"}. invoke() sends it as
 * a command to the init listener, or to the other-actions listener with the same index.
 */
public class SetupAction {
    private final o action;
    private final boolean init;
    private final int index;

    public SetupAction(o action, boolean init) {
        this(action, init, -1);
    }

    public SetupAction(o action, boolean init, int index) {
        this.action = action;
        this.init = init;
        this.index = index;
    }

    public void invoke() {
        List<PendoCommandsEventBus.Parameter> parameters = new ArrayList<>();
        l name = action.a("name");
        l value = action.a("value");
        if (name != null) {
            parameters.add(new PendoCommandsEventBus.Parameter(text(name), value == null ? null : text(value)));
        }
        PendoCommandsEventBus.getInstance().send(
                new PendoCommand(init ? "initSetupAction" : "otherSetupAction" + index, parameters));
    }

    /** A string value without its quotes; objects stay JSON text. */
    private static String text(l value) {
        String json = value.toString();
        return json.startsWith("\"") ? json.substring(1, json.length() - 1) : json;
    }
}
