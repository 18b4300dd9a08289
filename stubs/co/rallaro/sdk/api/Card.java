// Stand-in for the proximity access SDK (co.rallaro.sdk), which is not served; written from its callers.
package co.rallaro.sdk.api;

/** A credential card of the user; its JSON "schema" picks the concrete type. */
public class Card {
    public String schema;
    public String id;
    public String name;
    public String photo;

    public String id() {
        return id;
    }

    public String name() {
        return name;
    }

    public String photo() {
        return photo;
    }
}
