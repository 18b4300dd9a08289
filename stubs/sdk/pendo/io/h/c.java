// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.h;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** JSON name of a field. */
@Retention(RetentionPolicy.RUNTIME)
public @interface c {
    String value();
}
