// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.d2;

/** Function of two values. */
public interface b<T1, T2, R> {
    R a(T1 t1, T2 t2);
}
