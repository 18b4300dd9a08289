// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.d2;

/** Consumer. */
public interface e<T> {
    void accept(T t);
}
