// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.y2;

/** HTTP response of a call. */
public class r<T> {
}
