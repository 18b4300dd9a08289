/*
 * Retrofit interface that GETs a brand's update-blocker data and emits one UpdateBlockerData
 * through an RxJava Single.
 */
package com.brilatix.app.data.updateblocker.services

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface UpdateBlockerApiService {

    @GET("api/whitelabels/{brand}/update-blocker")
    fun getBrandUpdateBlockerData(@Path("brand") brand: String): Single<UpdateBlockerData>
}
