// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.m5;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import sdk.pendo.io.d2.e;
import sdk.pendo.io.o5.ExceptionTracker;

/** Observer that hands each value to a consumer and reports errors under its description; disposing it ends its subscription. */
public class a<T> implements Observer<T>, Disposable {
    private final e<T> consumer;
    private final String description;
    private Disposable upstream;

    private a(e<T> consumer, String description) {
        this.consumer = consumer;
        this.description = description;
    }

    public static <T> a<T> a(e<T> consumer, String description) {
        return new a<>(consumer, description);
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
    }

    @Override
    public void dispose() {
        if (upstream != null) {
            upstream.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return upstream != null && upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        consumer.accept(t);
    }

    @Override
    public void onError(Throwable t) {
        ExceptionTracker.report(t, description, "ObserverError");
    }

    @Override
    public void onComplete() {
    }
}
