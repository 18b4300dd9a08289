package com.brilatix.core.data.repository;

import com.brilatix.core.utils.extensions.ThrowableExtensionsKt;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

/**
 * Base of the repositories that serve a value from the local store and the network (cache, then
 * remote). {@link #fetchResource} emits:
 * <ul>
 * <li>LOADING with the stored copy, when the store (or the binder's default value) has one;</li>
 * <li>SUCCESS with the fresh remote value, which is saved to the store first;</li>
 * <li>or, when the remote call fails, ERROR: without a connection it carries the stored copy,
 * after any other failure it carries no data.</li>
 * </ul>
 * A repository with only a local binder gets its stored copy as SUCCESS, ERROR when the store
 * holds nothing, or the error of a failed read; one with only a remote binder gets SUCCESS or ERROR.
 * Work runs on {@link #getSubscribeOnScheduler()} and results arrive on
 * {@link #getObserveOnScheduler()}.
 */
public abstract class NetworkBoundResource<Q, R> {

    private final Scheduler subscribeOnScheduler = Schedulers.io();
    private final Scheduler observeOnScheduler = AndroidSchedulers.mainThread();

    @NotNull
    public Scheduler getSubscribeOnScheduler() {
        return subscribeOnScheduler;
    }

    @NotNull
    public Scheduler getObserveOnScheduler() {
        return observeOnScheduler;
    }

    @Nullable
    public LocalResourceBinder<Q, R> getLocalResourceBinder() {
        return null;
    }

    @Nullable
    public RemoteResourceBinder<Q, R> getRemoteResourceBinder() {
        return null;
    }

    @NotNull
    public Observable<Resource<R>> fetchResource(final Q query) {
        final LocalResourceBinder<Q, R> local = getLocalResourceBinder();
        final RemoteResourceBinder<Q, R> remote = getRemoteResourceBinder();
        Observable<Resource<R>> stream;
        if (remote == null) {
            if (local == null) {
                return Observable.error(new IllegalStateException("No resource binder for " + getClass().getName()));
            }
            stream = readLocal(local, query, true)
                    .map(Resource.Companion::success)
                    .switchIfEmpty(Observable.just(Resource.Companion.<R>error(new NoSuchElementException("No stored resource"), null)));
        } else if (local == null) {
            stream = Observable.defer(() -> remote.getResourceObservable(query)
                    .map(Resource.Companion::success)
                    .onErrorResumeNext((Throwable thr) -> onRemoteError(null, null, query, thr)));
        } else {
            stream = Observable.defer(() -> {
                // The stored copy is kept for the error path: without a connection it is sent
                // again with the error.
                final AtomicReference<Resource<R>> cached = new AtomicReference<>();
                Observable<Resource<R>> cache = fetchLocal(local, query)
                        .map(data -> {
                            Resource<R> resource = Resource.Companion.loading(data);
                            cached.set(resource);
                            return resource;
                        });
                Observable<Resource<R>> network = remote.getResourceObservable(query)
                        .concatMap(data -> save(local, query, data).andThen(Observable.just(Resource.Companion.success(data))))
                        .onErrorResumeNext((Throwable thr) -> onRemoteError(cached.get(), local, query, thr));
                return Observable.concat(cache, network);
            });
        }
        return stream
                .subscribeOn(getSubscribeOnScheduler())
                .observeOn(getObserveOnScheduler());
    }

    /**
     * Reads the stored copy for the query (at most one), with the binder's default value applied.
     * A failed read counts as an empty store. Emits nothing when neither exists.
     */
    @NotNull
    public Observable<R> fetchLocal(@NotNull final LocalResourceBinder<Q, R> binder, final Q query) {
        return readLocal(binder, query, false);
    }

    /**
     * As {@link #fetchLocal}; with failOnError a failed read reaches the subscriber as an error when the
     * binder has no default value either (a repository with only a local binder has nothing else to offer).
     */
    private Observable<R> readLocal(final LocalResourceBinder<Q, R> binder, final Q query, final boolean failOnError) {
        Observable<List<R>> read = binder.getResourceObservable(query)
                .take(1)
                .map(Collections::singletonList);
        // A binder with a default value has something to offer even when the read fails.
        read = read.onErrorResumeNext((Throwable thr) -> !failOnError || binder.getDefaultValue(query, null) != null
                ? Observable.just(Collections.<R>emptyList())
                : Observable.<List<R>>error(thr));
        return read
                .defaultIfEmpty(Collections.emptyList())
                .concatMap((List<R> found) -> {
                    R localResource = found.isEmpty() ? null : found.get(0);
                    R defaultValue = binder.getDefaultValue(query, localResource);
                    if (defaultValue == null) {
                        return localResource == null ? Observable.<R>empty() : Observable.just(localResource);
                    }
                    if (binder.shouldSaveDefaultValue(query, localResource)) {
                        return save(binder, query, defaultValue).andThen(Observable.just(defaultValue));
                    }
                    return Observable.just(defaultValue);
                });
    }

    /**
     * A stored value sent with the error that stopped the refresh.
     */
    @NotNull
    public Resource<R> processError(R entity, @NotNull Throwable throwable) {
        return Resource.Companion.error(throwable, entity);
    }

    /**
     * The data of an already emitted resource, sent again with the error.
     */
    @NotNull
    public Resource<R> mapResourceWithError(@NotNull Resource<? extends R> resource, @NotNull Throwable throwable) {
        return Resource.Companion.error(throwable, resource.getData());
    }

    private Observable<Resource<R>> onRemoteError(
            @Nullable Resource<R> fallbackData,
            @Nullable LocalResourceBinder<Q, R> local,
            Q query,
            Throwable throwable
    ) {
        if (!ThrowableExtensionsKt.isNoConnectionError(throwable)) {
            return Observable.just(Resource.Companion.<R>error(throwable, null));
        }
        if (fallbackData != null) {
            return Observable.just(mapResourceWithError(fallbackData, throwable));
        }
        if (local != null) {
            return fetchLocal(local, query)
                    .map(entity -> processError(entity, throwable))
                    .defaultIfEmpty(Resource.Companion.<R>error(throwable, null));
        }
        return Observable.just(Resource.Companion.<R>error(throwable, null));
    }

    /**
     * A failed save is logged; the value is still delivered.
     */
    private Completable save(LocalResourceBinder<Q, R> binder, Q query, R resource) {
        return binder.saveResource(query, resource)
                .ignoreElement()
                .doOnError(Timber::e)
                .onErrorComplete();
    }
}
