// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.z2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** HTTP GET path of a service method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface f {
    String value();
}
