/*
 * Loads a single offer by uuid through the inherited NetworkBoundResource flow, backed by a local
 * DAO cache and the home screen API. The local binder reads a stored offer by uuid and saves the
 * response's data, and the remote binder turns the API's Single into an Observable. loadOffer maps
 * each emitted Resource's data to a domain entity and keeps its status.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.OffersDao
import com.brilatix.app.data.homecontent.database.entities.articles.offers.OfferDb
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.services.OffersRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class OffersRepositoryImpl @Inject constructor(private val service: HomeScreenContentApiService,
                                               private val dao: OffersDao) :
    NetworkBoundResource<String, OfferResponse>(), OffersRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<String, OfferResponse>? {

        return object : LocalResourceBinder<String, OfferResponse> {

            override fun getResourceObservable(query: String): Observable<OfferResponse> {
                return Observable.fromCallable {
                    // Turns the stored row back into the OfferResponse type that both binders
                    // share.
                    dao.readResource(query).toDataEntity()
                }
            }

            override fun saveResource(query: String, resource: OfferResponse): Single<Long> {
                // If the response has no data, requireNotNull throws inside fromCallable, so the
                // save Single fails instead of writing. The row is built from the data alone, and
                // the query key is not passed to it.
                return Single.fromCallable { dao.saveResource(OfferDb(requireNotNull(resource.data))) }
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, OfferResponse>? {

        return object : RemoteResourceBinder<String, OfferResponse> {

            override fun getResourceObservable(query: String): Observable<OfferResponse> {
                return service.getOffer(query).toObservable()
            }
        }
    }

    override fun loadOffer(offerUuid: String): Observable<Resource<OfferResponseEntity?>> {
        return fetchResource(offerUuid)
            .map {
                // Null data stays null through the safe calls, so a resource with no offer still
                // carries its status.
                Resource(it.data?.toDataEntity()?.toDomainEntity(), it.status)
            }
    }
}
