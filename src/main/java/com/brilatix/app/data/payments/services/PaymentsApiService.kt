/*
 * Declares the payment card and tokenize endpoints as RxJava calls, with paths resolved against
 * the service's base URL.
 */
package com.brilatix.app.data.payments.services

import com.brilatix.app.data.payments.entities.PaymentAddCard
import com.brilatix.app.data.payments.entities.PaymentCard
import com.brilatix.app.data.payments.entities.TokenizeCard
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentsApiService {

    @GET("api/users/me/payment-cards")
    fun getPaymentCards(): Single<List<PaymentCard>>

    @POST("api/users/me/payment-cards")
    fun addPaymentCard(@Body paymentCard: PaymentAddCard): Completable

    /**
     * The card id fills the path segment, so deleting card 7 targets api/users/me/payment-cards/7.
     */
    @DELETE("api/users/me/payment-cards/{id}")
    fun deletePaymentCard(@Path("id") id: Long): Completable

    /**
     * For example, tokenizePaymentCard(5, 12) posts to api/payments/5/tokenize?unit_id=12.
     */
    @POST("api/payments/{id}/tokenize")
    fun tokenizePaymentCard(@Path("id") paymentId: Long, @Query("unit_id") hqoUnitId: Long): Single<TokenizeCard>
}
