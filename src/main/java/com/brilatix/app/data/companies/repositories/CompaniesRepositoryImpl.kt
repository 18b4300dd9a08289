/*
 * Loads companies for a building from the remote API, caches single companies in the local DAO,
 * and pages through company lists in blocks of DEFAULT_LIMIT. loadCompanies turns a page number
 * into a CompaniesRequest and passes it to fetchResource. The binder's getResourceObservable
 * issues the service call for such a request and records in hasNext whether the page held any
 * companies. The generation counter keeps a response from an abandoned paging run from changing
 * hasNext after page 0 has started a new run.
 */
package com.brilatix.app.data.companies.repositories

import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.companies.entities.CompaniesRequest
import com.brilatix.app.data.companies.entities.Company
import com.brilatix.app.data.companies.services.CompaniesApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.services.CompaniesRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Page size; page 2 gives offset 2 * 15 = 30 with limit 15.
 */
private const val DEFAULT_LIMIT = 15

class CompaniesRepositoryImpl @Inject constructor(
    private val service: CompaniesApiService,
    private val companyDao: CompanyDao
) : NetworkBoundResource<CompaniesRequest, List<Company>>(), CompaniesRepository {
    /**
     * Set only by responses from the current generation; an empty or null page sets it to false,
     * which makes later non-zero pages fail until page 0 resets it.
     */
    @Volatile
    private var hasNext = true

    /**
     * Bumped whenever page 0 restarts paging; responses to requests made before it leave hasNext alone.
     */
    @Volatile
    private var generation = 0

    /**
     * Passes null limit, offset and filter, so paging state is neither read nor changed; a null
     * data list yields an empty list.
     */
    override fun getAllCompanies(buildingUuid: String): Single<List<CompanyEntity>> =
        service.getCompanies(buildingUuid, null, null, null)
            .map { response -> response.data.orEmpty().map { it.toEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Defer runs the DAO lookup at subscription on subscribeOnScheduler rather than on the calling
     * thread.
     */
    override fun getCachedCompanyByUuid(uuid: String?): Single<CompanyEntity> = Single.defer {
            Single.just(companyDao.getCompanyByUuid(uuid).toEntity())
        }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * The fetched company is written to the DAO before mapping, so getCachedCompanyByUuid can
     * later return it.
     */
    override fun getCompanyByUuid(uuid: String?): Single<CompanyEntity> = service.getCompanyByUuid(uuid)
        .doOnSuccess { companyDao.insert(it) }
        .map { it.toEntity() }
        .subscribeOn(subscribeOnScheduler)
        .observeOn(observeOnScheduler)

    override fun getRemoteResourceBinder(): RemoteResourceBinder<CompaniesRequest, List<Company>>? =
        object : RemoteResourceBinder<CompaniesRequest, List<Company>> {
            override fun getResourceObservable(query: CompaniesRequest): Observable<List<Company>> {
                // Captured when the observable is built, so a later page-0 call makes this
                // response stale.
                val requestGeneration = generation
                return service.getCompanies(query.buildingUuid, query.limit, query.offset, query.filteredTypes)
                    .flatMapObservable { response ->
                        synchronized(this@CompaniesRepositoryImpl) {
                            // Locking on the repository makes this check-and-set atomic with the
                            // generation bump and reset in loadCompanies.
                            if (requestGeneration == generation) hasNext = response.data.orEmpty().isNotEmpty()
                        }
                        // Null data is emitted as an empty list, the same case that sets hasNext
                        // to false.
                        Observable.just(response.data.orEmpty())
                    }
            }
        }

    // Page 0 restarts paging; once no further pages exist, requests fail with CompaniesAllEntitiesException.
    override fun loadCompanies(
        buildingUuid: String,
        page: Int,
        filteredTypes: String?
    ): Observable<Resource<List<CompanyEntity>>> =
        apply { if (page == 0) synchronized(this) { generation++; hasNext = true } }.run {
            // hasNext is read when loadCompanies is called, not at subscription, so the error or
            // request is chosen eagerly.
            if (hasNext) fetchResource(
                CompaniesRequest(
                    buildingUuid = buildingUuid,
                    limit = DEFAULT_LIMIT,
                    offset = page * DEFAULT_LIMIT,
                    filteredTypes = filteredTypes
                )
            ).map { resource ->
                resource.map { companies -> companies.map { it.toEntity() } }
            }
            else Observable.error(CompaniesAllEntitiesException())
        }

    /**
     * The logo url is shown as given.
     */
    override fun loadCompanyLogo(logoUrl: String): Observable<String> = Observable.just(logoUrl)

    class CompaniesAllEntitiesException : RuntimeException()
}
