/*
 * Retrofit fetch of one building's theme: the uuid is substituted into the path and the response
 * is emitted once as a Theme.
 */
package com.brilatix.app.data.theme.services

import com.brilatix.app.data.theme.entities.Theme
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface ThemeApiService {

    @GET("api/tenant/v1/buildings/{buildingUuid}/theme")
    fun getTheme(@Path("buildingUuid") buildingUuid: String): Single<Theme>
}
