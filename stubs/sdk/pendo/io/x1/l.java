// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.x1;

import io.reactivex.Observable;

import java.util.List;

import sdk.pendo.io.d2.i;
import sdk.pendo.io.m5.a;

/** Observable, over RxJava's. */
public class l<T> {
    final Observable<T> source;

    public l(Observable<T> source) {
        this.source = source;
    }

    /** Only the values that pass. */
    public l<T> a(i<? super T> predicate) {
        return new l<>(source.filter(predicate::test));
    }

    /** The first count values. */
    public l<T> a(long count) {
        return new l<>(source.take(count));
    }

    /** All values as one list, once the source completes. */
    public sdk.pendo.io.x1.i<List<T>> c() {
        return new sdk.pendo.io.x1.i<>(source.toList());
    }

    /** The first value. */
    public sdk.pendo.io.x1.i<T> g() {
        return new sdk.pendo.io.x1.i<>(source.firstOrError());
    }

    public l<T> a(r scheduler) {
        return new l<>(source.observeOn(scheduler.scheduler));
    }

    public void a(a<T> observer) {
        source.subscribe(observer);
    }
}
