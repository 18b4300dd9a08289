/*
 * Declares the payment card operations as RxJava streams. The card list comes two ways: as an
 * Observable of Resource-wrapped lists, which can emit more than once, and as a Single that emits
 * one list. Adding, deleting, storing a payment and setting the default id are Completables that
 * carry no value, and tokenizing returns a Single.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.payment.PaymentAddCardEntity;
import com.brilatix.entities.payment.PaymentCardEntity;
import com.brilatix.entities.payment.PaymentEntity;
import com.brilatix.entities.payment.TokenizeCardEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface PaymentsRepository {
    @NotNull Observable<Resource<List<PaymentCardEntity>>> getPaymentCards();
    @NotNull Single<List<PaymentCardEntity>> getCachedPaymentCards();
    @NotNull Completable addPaymentCard(@NotNull PaymentAddCardEntity paymentCard);
    @NotNull Completable deletePaymentCard(long paymentCardId);
    /**
     * Takes two plain long ids in a row, so swapping them still compiles.
     */
    @NotNull Single<TokenizeCardEntity> tokenizePaymentCard(long paymentId, long hqoUnitId);
    @NotNull Completable insertPayment(@NotNull PaymentEntity paymentEntity);
    @NotNull Completable updateDefaultPaymentId(long paymentId);
    /**
     * Long.MIN_VALUE when no card is selected.
     */
    @NotNull Single<Long> getDefaultPaymentId();
}
