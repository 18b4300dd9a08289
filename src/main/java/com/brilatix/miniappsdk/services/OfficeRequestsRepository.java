/*
 * Defines attendance data on the domain side. Every call returns a Single of entities from the
 * officecapacity package, and the method names match those of OfficeProxyApiService.
 */
package com.brilatix.miniappsdk.services;

import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity;
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity;
import com.brilatix.entities.officecapacity.OfficeAgreementEntity;
import com.brilatix.entities.officecapacity.OfficeMetadataEntity;
import com.brilatix.entities.officecapacity.OfficePriorityEntity;
import com.brilatix.entities.officecapacity.OfficeRequestEntity;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface OfficeRequestsRepository {
    @NotNull Single<List<OfficeAgreementEntity>> getAttendanceTerms(@NotNull String companyUuid);

    /**
     * Takes no arguments, so the result cannot depend on a company or building.
     */
    @NotNull Single<List<OfficePriorityEntity>> getAttendanceRequestPriorities();

    @NotNull Single<List<OfficeRequestEntity>> getOfficeRequests(@NotNull GetOfficeRequestEntity query);

    /**
     * The query's user is not part of the metadata request.
     */
    @NotNull Single<OfficeMetadataEntity> getAttendanceRequestsMetadata(@NotNull GetOfficeRequestEntity query);

    @NotNull Single<OfficeRequestEntity> addOfficeRequest(@NotNull AddOfficeRequestBodyEntity body);
}
