package com.brilatix.core.data.repository;

import io.reactivex.Observable;

/**
 * The network side of a {@link NetworkBoundResource}: fetches the fresh value for a query.
 */
public interface RemoteResourceBinder<Q, R> {

    Observable<R> getResourceObservable(Q query);
}
