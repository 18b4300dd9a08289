/*
 * Declares loading of one offer by its article id, emitted as an Observable stream of
 * Resource-wrapped results.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.homecontent.OfferResponseEntity;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface OffersRepository {
    @NotNull Observable<Resource<OfferResponseEntity>> loadOffer(@NotNull String articleId);
}
