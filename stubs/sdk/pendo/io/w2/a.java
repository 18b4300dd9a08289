// Stand-in for the in-app guides SDK (sdk.pendo.io, its obfuscated names kept), which is not served; written from its callers.
package sdk.pendo.io.w2;

import io.reactivex.subjects.BehaviorSubject;

import sdk.pendo.io.x1.l;

/** BehaviorSubject: keeps the latest value and replays it to each new subscriber. */
public class a<T> extends l<T> {
    private final BehaviorSubject<T> subject;

    private a(BehaviorSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** Starts with the given value. */
    public static <T> a<T> c(T value) {
        return new a<>(BehaviorSubject.createDefault(value));
    }

    /** Emits a new value. */
    public void a(T value) {
        subject.onNext(value);
    }
}
