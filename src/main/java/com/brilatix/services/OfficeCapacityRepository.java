/*
 * Office requests and desk capacity. Creating a request gives the stored request, and agreements
 * are listed per company. Request lists come as a stream of Resource states, while their metadata
 * comes once for the same query entity. Approval statuses and priorities are lists with no
 * arguments.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity;
import com.brilatix.entities.officecapacity.DeskCapacityEntity;
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity;
import com.brilatix.entities.officecapacity.OfficeAgreementEntity;
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity;
import com.brilatix.entities.officecapacity.OfficeMetadataEntity;
import com.brilatix.entities.officecapacity.OfficePriorityEntity;
import com.brilatix.entities.officecapacity.OfficeRequestEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface OfficeCapacityRepository {
    /**
     * Gives the request as created from the body.
     */
    @NotNull Single<OfficeRequestEntity> addOfficeRequest(@NotNull AddOfficeRequestBodyEntity body);
    @NotNull Single<List<OfficeAgreementEntity>> getOfficeAgreements(@NotNull String companyUuid);
    @NotNull Single<List<OfficeApprovalStatusEntity>> getOfficeApprovalStatuses();
    @NotNull Single<List<OfficePriorityEntity>> getOfficePriorities();
    /**
     * The same GetOfficeRequestEntity query also serves getOfficeRequestsMetadata, so both
     * describe one set of requests.
     */
    @NotNull Observable<Resource<List<OfficeRequestEntity>>> getOfficeRequests(@NotNull GetOfficeRequestEntity entity);
    /**
     * Metadata for the query passed to getOfficeRequests, given once rather than as a stream.
     */
    @NotNull Single<OfficeMetadataEntity> getOfficeRequestsMetadata(@NotNull GetOfficeRequestEntity entity);
    /**
     * Desk capacity of a building on a day (ISO date) for the user with this e-mail.
     */
    @NotNull Single<DeskCapacityEntity> getDeskCapacity(long buildingId, @NotNull String date, @Nullable String email);
}
