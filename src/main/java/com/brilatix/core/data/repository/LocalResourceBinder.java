package com.brilatix.core.data.repository;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.Nullable;

/**
 * The cached side of a {@link NetworkBoundResource}: reads the stored copy for a query and stores
 * a fresh one. A binder may also supply a default value (for example a bundled file) that stands in
 * for, or replaces, what the store holds.
 */
public interface LocalResourceBinder<Q, R> {

    Observable<R> getResourceObservable(Q query);

    Single<Long> saveResource(Q query, R resource);

    /**
     * Whether the value from {@link #getDefaultValue} is written to the store before it is used.
     */
    default boolean shouldSaveDefaultValue(Q query, @Nullable R localResource) {
        return false;
    }

    /**
     * A value used instead of the stored one; null keeps the stored one. localResource is null
     * when the store holds nothing for the query.
     */
    @Nullable
    default R getDefaultValue(Q query, @Nullable R localResource) throws IOException {
        return null;
    }
}
