// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.m5;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import sdk.pendo.io.d2.e;
import sdk.pendo.io.o5.ExceptionTracker;

/** SingleObserver that hands the value to a consumer and reports an error under its description. */
public class b<T> implements SingleObserver<T> {
    private final e<T> consumer;
    private final String description;

    private b(e<T> consumer, String description) {
        this.consumer = consumer;
        this.description = description;
    }

    public static <T> b<T> a(e<T> consumer, String description) {
        return new b<>(consumer, description);
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(T t) {
        consumer.accept(t);
    }

    @Override
    public void onError(Throwable t) {
        ExceptionTracker.report(t, description, "ObserverError");
    }
}
