/*
 * Serves the single wallet in two ways: as a stream of Resource values through the
 * NetworkBoundResource base class, and as a one-shot read of the cached copy only. The class is
 * keyed by Unit, so there is exactly one wallet and no query to pass. It supplies a local binder
 * backed by WalletDao and a remote binder backed by WalletApiService. Data-layer WalletData is
 * mapped to the domain WalletDataEntity before anything leaves the class.
 */
package com.brilatix.app.data.wallet.repositories

import com.brilatix.app.data.wallet.database.dao.WalletDao
import com.brilatix.app.data.wallet.entities.WalletData
import com.brilatix.app.data.wallet.services.WalletApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.services.WalletRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class WalletRepositoryImpl @Inject constructor(
    private val service: WalletApiService,
    private val walletDao: WalletDao
) : NetworkBoundResource<Unit, WalletData>(), WalletRepository {

    override fun loadWallet(): Observable<Resource<WalletDataEntity>> =
        fetchResource(Unit).map { resource ->
            with(resource) {
                // Status and message pass through unchanged; when data is null, the domain payload
                // stays null instead of being built.
                Resource(status, data?.toDomainEntity(), message)
            }
        }

    override fun loadCachedWallet(): Single<WalletDataEntity> =
        Single.defer {
            // defer delays the DAO read until subscription, so it runs on the subscribe scheduler.
            // Any throw there becomes a default WalletDataEntity through onErrorReturn instead of
            // an error.
            Single.just(walletDao.readResource().toDataEntity().toDomainEntity())
        }
            .onErrorReturn { WalletDataEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, WalletData>? =
        object : LocalResourceBinder<Unit, WalletData> {
            override fun getResourceObservable(query: Unit): Observable<WalletData> =
                Observable.fromCallable { walletDao.readResource().toDataEntity() }

            // The query argument is ignored because Unit carries nothing. The returned Long is
            // whatever the DAO save yields.
            override fun saveResource(query: Unit, resource: WalletData): Single<Long> =
                Single.fromCallable { walletDao.saveResource(resource.toDbEntity()) }
        }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, WalletData>? =
        object : RemoteResourceBinder<Unit, WalletData> {
            // The service call is turned into an Observable to fit the binder contract.
            override fun getResourceObservable(query: Unit): Observable<WalletData> =
                service.getWallet().toObservable()
        }
}
