// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.api.diagnostic;

import java.nio.charset.StandardCharsets;

/** One diagnostic log notification of a reader: text, padded with NULs. */
public class ReaderDiagnosticLogImpl {
    private final String text;

    public ReaderDiagnosticLogImpl(byte[] response) {
        this.text = new String(response, StandardCharsets.UTF_8).replace("\u0000", "").trim();
    }

    @Override
    public String toString() {
        return text;
    }
}
