/*
 * Events and offers of a building. Loading an event gives a stream of Resource states. Claiming or
 * cancelling an offer and accepting or cancelling attendance each give one updated entity.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.homecontent.EventEntity;
import com.brilatix.entities.homecontent.OfferResponseEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface EventsRepository {
    @NotNull Observable<Resource<EventEntity>> loadEvent(@NotNull String eventUuid);
    @NotNull Single<OfferResponseEntity> claimOffer(@NotNull String buildingUuid, @NotNull String offerUuid);
    @NotNull Single<OfferResponseEntity> cancelClaimedOffer(@NotNull String buildingUuid, @NotNull String offerUuid);
    @NotNull Single<EventEntity> acceptAttendance(@NotNull String buildingUuid, @NotNull String eventUuid);
    /**
     * Unlike acceptAttendance, this takes no building uuid.
     */
    @NotNull Single<EventEntity> cancelAttendance(@NotNull String eventUuid);
}
