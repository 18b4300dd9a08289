// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.actions;

import io.reactivex.subjects.PublishSubject;

import sdk.pendo.io.x1.l;

/** The bus every command goes through. */
public final class PendoCommandsEventBus {
    private static final PendoCommandsEventBus instance = new PendoCommandsEventBus();
    private final PublishSubject<PendoCommand> commands = PublishSubject.create();
    private final l<PendoCommand> bus = new l<>(commands);

    public static PendoCommandsEventBus getInstance() {
        return instance;
    }

    public l<PendoCommand> getCommandEventBus() {
        return bus;
    }

    public void send(PendoCommand command) {
        commands.onNext(command);
    }

    /** A named value of a command. */
    public static class Parameter {
        private final String parameterName;
        private final String parameterValue;

        public Parameter(String parameterName, String parameterValue) {
            this.parameterName = parameterName;
            this.parameterValue = parameterValue;
        }

        public String getParameterName() {
            return parameterName;
        }

        public String getParameterValue() {
            return parameterValue;
        }
    }
}
