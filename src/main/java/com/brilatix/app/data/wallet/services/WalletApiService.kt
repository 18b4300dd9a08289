/*
 * Declares the single Retrofit call that fetches the current user's wallet as an Rx Single.
 */
package com.brilatix.app.data.wallet.services

import com.brilatix.app.data.wallet.entities.WalletData
import io.reactivex.Single
import retrofit2.http.GET

interface WalletApiService {

    @GET("api/users/me/wallet")
    fun getWallet(): Single<WalletData>
}
