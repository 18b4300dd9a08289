/*
 * Fetches office-attendance requests, agreements, approval statuses, priorities, request metadata
 * and desk capacity from the API service, and converts each response into domain entities. Most
 * calls are one-shot Singles that map the reply, then apply the subscribeOn and observeOn
 * schedulers. Office request lists go through fetchResource from NetworkBoundResource instead, and
 * come back wrapped in Resource. The remote binder at the end of the class supplies the API call
 * for that path.
 */
package com.brilatix.app.data.officecapacity.repositories

import com.brilatix.app.data.officecapacity.entities.OfficeAgreement
import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.DeskCapacityEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeApprovalStatusEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.services.OfficeCapacityRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class OfficeCapacityRepositoryImpl @Inject constructor(
    private val apiService: OfficeCapacityApiService
) : NetworkBoundResource<GetOfficeRequestEntity, List<OfficeRequest>>(), OfficeCapacityRepository {

    /**
     * The body is converted to its data-layer form before sending, and the reply is mapped back.
     * subscribeOn sets where the call runs, and observeOn sets where subscribers receive the
     * result.
     */
    override fun addOfficeRequest(body: AddOfficeRequestBodyEntity): Single<OfficeRequestEntity> =
            apiService.addAttendanceOfficeRequest(body.toDataEntity())
                    .map { it.map() }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)

    /**
     * Each agreement in the returned list is mapped on its own through OfficeAgreement::map.
     */
    override fun getOfficeAgreements(companyUuid: String): Single<List<OfficeAgreementEntity>> =
            apiService.getAttendanceOfficeAgreements(companyUuid)
                    .map { it.map(OfficeAgreement::map) }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)

    override fun getOfficeApprovalStatuses(): Single<List<OfficeApprovalStatusEntity>> =
            apiService.getAttendanceOfficeApprovalStatuses()
                    .map { it.map() }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)

    override fun getOfficePriorities(): Single<List<OfficePriorityEntity>> =
            apiService.getAttendanceOfficePriorities()
                    .map { it.map() }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)

    /**
     * Three layers of map apply here: one over each Observable emission, one inside each Resource
     * and one over each request in the list. Every state that fetchResource emits keeps its
     * wrapper, while its data becomes domain entities.
     */
    override fun getOfficeRequests(entity: GetOfficeRequestEntity): Observable<Resource<List<OfficeRequestEntity>>> =
            fetchResource(entity).map { resource ->
                resource.map { requests ->
                    requests.map { it.map() }
                }
            }

    /**
     * Uses the same query type as the request list, but sends only the date, company and building,
     * and leaves out userUuid.
     */
    override fun getOfficeRequestsMetadata(entity: GetOfficeRequestEntity): Single<OfficeMetadataEntity> =
            apiService.getAttendanceOfficeRequestsMetadata(
                    date = entity.date,
                    companyUuId = entity.companyUuid,
                    buildingUuId = entity.buildingUuid
            )
                    .map { it.map() }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)

    /**
     * A null email is passed through to the API call unchanged.
     */
    override fun getDeskCapacity(buildingId: Long, date: String, email: String?): Single<DeskCapacityEntity> =
            apiService.getDeskCapacity(buildingId, date, email)
                    .map { it.map() }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)

    override fun getRemoteResourceBinder(): RemoteResourceBinder<GetOfficeRequestEntity, List<OfficeRequest>>? = object : RemoteResourceBinder<GetOfficeRequestEntity, List<OfficeRequest>> {

        // Forwards all four query fields to the request-list endpoint. The single response is
        // turned into an Observable so that it fits the binder's contract.
        override fun getResourceObservable(query: GetOfficeRequestEntity): Observable<List<OfficeRequest>> =
                apiService.getAttendanceOfficeRequests(
                        date = query.date,
                        userUuId = query.userUuid,
                        companyUuId = query.companyUuid,
                        buildingUuId = query.buildingUuid
                )
                        .flatMapObservable {
                            // Emits the whole list once, then completes.
                            return@flatMapObservable Observable.just(it)
                        }
    }
}
