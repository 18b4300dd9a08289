/*
 * Serves payment cards and payment settings by combining the payments API service, the payment
 * card table and the user info table. Card lists go through the NetworkBoundResource base via
 * fetchResource, fed by the local and remote binders defined at the bottom. Other operations call
 * the service or a DAO directly, and each of them subscribes on subscribeOnScheduler and delivers
 * on observeOnScheduler.
 */
package com.brilatix.app.data.payments.repositories

import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.payments.services.PaymentsApiService
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.payment.PaymentAddCardEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.payment.PaymentEntity
import com.brilatix.entities.payment.TokenizeCardEntity
import com.brilatix.services.PaymentsRepository
import com.brilatix.modules.home.presenter.HomePresenterAction1
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Extends NetworkBoundResource keyed by Unit, so there is a single card list with no query
 * parameter; the two binder overrides below supply its local and remote sources.
 */
class PaymentsRepositoryImpl @Inject constructor(
    private val service: PaymentsApiService,
    val paymentDb: PaymentDao,
    private val userInfoDao: UserInfoDao,
    private val paymentCardDao: PaymentCardDao
) : NetworkBoundResource<Unit, List<PaymentCard>>(), PaymentsRepository {

    /**
     * The base class yields Resources holding data-layer PaymentCard lists; the list inside each
     * Resource is converted card by card to PaymentCardEntity, so callers never see data-layer
     * types.
     */
    override fun getPaymentCards(): Observable<Resource<List<PaymentCardEntity>>> =
        fetchResource(Unit).map { resource -> resource.map { it.map { card -> card.toDomainEntity() } } }

    override fun addPaymentCard(paymentCard: PaymentAddCardEntity): Completable {
        return service.addPaymentCard(paymentCard.toDataEntity())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun deletePaymentCard(paymentCardId: Long): Completable {
        return service.deletePaymentCard(paymentCardId)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun tokenizePaymentCard(paymentId: Long, hqoUnitId: Long): Single<TokenizeCardEntity> {
        // onErrorReturn turns a failed service call into a TokenizeCardEntity built from the
        // throwable, so subscribers receive the failure as a value instead of an error signal.
        return service.tokenizePaymentCard(paymentId, hqoUnitId)
            .map { it.toDomainEntity() }
            .onErrorReturn { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun insertPayment(paymentEntity: PaymentEntity): Completable {
        return Completable.fromAction(HomePresenterAction1(this, paymentEntity))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun updateDefaultPaymentId(paymentId: Long): Completable {
        // fromCallable discards the DAO's return value; the Completable completes once the update
        // has run, or errors if the update throws.
        return Completable.fromCallable { userInfoDao.updateSelectedPaymentId(paymentId) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getDefaultPaymentId(): Single<Long> {
        // Long.MIN_VALUE stands for "no payment selected"
        return Single.fromCallable { userInfoDao.getSelectedPaymentId() ?: Long.MIN_VALUE }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getCachedPaymentCards(): Single<List<PaymentCardEntity>> {
        // defer postpones the DAO read until subscription, so it runs on subscribeOnScheduler;
        // Single.just on its own would read on the calling thread at call time.
        return Single.defer {
            Single.just(paymentCardDao.readResource().map { it.toDataEntity().toDomainEntity() })
        }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
    }

    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, List<PaymentCard>>? {
        return object : LocalResourceBinder<Unit, List<PaymentCard>> {
            override fun getResourceObservable(query: Unit): Observable<List<PaymentCard>> {
                return Observable.fromCallable {
                    // Rows are read at subscription and converted to the PaymentCard data type;
                    // this binder sets no schedulers of its own.
                    paymentCardDao.readResource().map { it.toDataEntity() }
                }
            }

            override fun saveResource(query: Unit, resource: List<PaymentCard>): Single<Long> {
                return Single.fromCallable {
                    // Clearing the table before writing leaves it holding exactly the latest list,
                    // so cards removed remotely do not linger in the cache.
                    paymentCardDao.nukeTable()
                    paymentCardDao.writeResource(resource.map { it.toDatabaseEntity() })
                }
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, List<PaymentCard>>? {
        return object : RemoteResourceBinder<Unit, List<PaymentCard>> {
            /**
             * The service's card request is converted to an Observable to fit the binder contract.
             */
            override fun getResourceObservable(query: Unit): Observable<List<PaymentCard>> =
                service.getPaymentCards().toObservable()
        }
    }
}
