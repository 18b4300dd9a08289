/*
 * Reads and writes office attendance through OfficeProxyApiService. It unpacks query entities into
 * the service's separate parameters and maps each API result to a domain entity. Errors pass
 * through unchanged.
 */
package com.brilatix.miniappsdk.data.repositories

import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.miniappsdk.services.OfficeProxyApiService
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Maps the attendance API to domain entities. Nothing is cached.
 */
class OfficeRequestsRepositoryImpl @Inject constructor(
    private val apiService: OfficeProxyApiService
) : OfficeRequestsRepository {

    /**
     * Each term is mapped one by one, so an empty response gives an empty list.
     */
    override fun getAttendanceTerms(companyUuid: String): Single<List<OfficeAgreementEntity>> =
        apiService.getAttendanceTerms(companyUuid).map { terms -> terms.map { it.toDomainEntity() } }

    override fun getAttendanceRequestPriorities(): Single<List<OfficePriorityEntity>> =
        apiService.getAttendanceRequestPriorities().map { priorities -> priorities.map { it.toDomainEntity() } }

    /**
     * The four query fields are passed in the service's parameter order: date, user, company,
     * building.
     */
    override fun getOfficeRequests(query: GetOfficeRequestEntity): Single<List<OfficeRequestEntity>> =
        apiService.getOfficeRequests(query.date, query.userUuid, query.companyUuid, query.buildingUuid)
            .map { requests -> requests.map { it.toDomainEntity() } }

    /**
     * The user UUID is not passed, so the metadata covers the whole company and building on that
     * date.
     */
    override fun getAttendanceRequestsMetadata(query: GetOfficeRequestEntity): Single<OfficeMetadataEntity> =
        apiService.getAttendanceRequestsMetadata(query.date, query.companyUuid, query.buildingUuid)
            .map { it.toDomainEntity() }

    /**
     * The domain body is converted to the API's form before sending, and the created request that
     * comes back is mapped again.
     */
    override fun addOfficeRequest(body: AddOfficeRequestBodyEntity): Single<OfficeRequestEntity> =
        apiService.addOfficeRequest(body.toDataEntity()).map { it.toDomainEntity() }
}
