// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.v2;

import io.reactivex.schedulers.Schedulers;

import sdk.pendo.io.x1.r;

/** Schedulers. */
public final class a {
    private static final r IO = new r(Schedulers.io());

    /** The scheduler for blocking work. */
    public static r b() {
        return IO;
    }
}
