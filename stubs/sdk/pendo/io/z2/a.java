// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.z2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks the request body parameter. */
@Retention(RetentionPolicy.RUNTIME)
public @interface a {
}
