// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.x1;

import io.reactivex.Single;

import sdk.pendo.io.d2.b;

/** Single, over RxJava's. */
public class i<T> {
    final Single<T> source;

    public i(Single<T> source) {
        this.source = source;
    }

    /** Both values, combined once each source has one. */
    public static <T1, T2, R> i<R> a(i<T1> first, i<T2> second, b<? super T1, ? super T2, ? extends R> zipper) {
        return new i<>(Single.zip(first.source, second.source, zipper::a));
    }

    public i<T> a(r scheduler) {
        return new i<>(source.observeOn(scheduler.scheduler));
    }

    public void a(sdk.pendo.io.m5.b<T> observer) {
        source.subscribe(observer);
    }
}
