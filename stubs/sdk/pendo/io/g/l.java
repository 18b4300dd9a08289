// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.g;

import com.google.gson.JsonElement;

/** JSON element, over Gson's. */
public class l {
    final JsonElement element;

    l(JsonElement element) {
        this.element = element;
    }

    static l wrap(JsonElement element) {
        if (element == null) return null;
        if (element.isJsonArray()) return new i(element.getAsJsonArray());
        if (element.isJsonObject()) return new o(element.getAsJsonObject());
        return new l(element);
    }

    /** A deep copy. */
    public l e() {
        return wrap(element.deepCopy());
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
