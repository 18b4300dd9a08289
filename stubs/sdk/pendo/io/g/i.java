// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.g;

import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

/** JSON array. */
public class i extends l {
    private final JsonArray array;

    public i() {
        this(new JsonArray());
    }

    i(JsonArray array) {
        super(array);
        this.array = array;
    }

    public int size() {
        return array.size();
    }

    public l a(int index) {
        return wrap(array.get(index));
    }

    public void a(l value) {
        array.add(value.element);
    }

    public void b(int index) {
        array.remove(index);
    }

    /** The elements, as a list. */
    public List<l> d() {
        List<l> list = new ArrayList<>();
        for (int k = 0; k < array.size(); k++) list.add(wrap(array.get(k)));
        return list;
    }
}
