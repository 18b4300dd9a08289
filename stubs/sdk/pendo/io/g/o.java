// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.g;

import com.google.gson.JsonObject;

/** JSON object. */
public class o extends l {
    private final JsonObject object;

    o(JsonObject object) {
        super(object);
        this.object = object;
    }

    /** The member with that name, or null. */
    public l a(String name) {
        return wrap(object.get(name));
    }
}
