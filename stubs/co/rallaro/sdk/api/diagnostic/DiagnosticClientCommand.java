// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.api.diagnostic;

/** Diagnostic commands; value is the hex code sent after the diagnostic magic. */
public enum DiagnosticClientCommand {
    START("01");

    public final String value;

    DiagnosticClientCommand(String value) {
        this.value = value;
    }
}
