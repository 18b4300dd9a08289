/*
 * Declares the Retrofit endpoints for home-screen content, offers, event posts and posts. Each
 * call returns an RxJava Single that emits one parsed response body or an error. Building-scoped
 * paths put the given UUID into the URL. Listing calls page through content with limit and offset
 * query parameters. The PUT calls change an offer claim or event attendance and return the updated
 * offer or event.
 */
package com.brilatix.app.data.homecontent.services

import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.entities.HomeScreenContentData
import com.brilatix.app.data.homecontent.entities.OfferResponse
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.entities.PromotedArticleContentData
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface HomeScreenContentApiService {

    /**
     * If a caller omits the ordering arguments, Kotlin fills in the defaults before the proxy
     * runs, so the request still carries orderByProperty=name and orderBy=desc. Paging moves by
     * offset, so with limit 20 the third page uses offset 40.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/categories/contents")
    fun getHomeScreenContent(@Path("buildingUuid") buildingUuid: String,
                             @Query("limit") limit: Int,
                             @Query("offset") offset: Int,
                             @Query("orderByProperty") orderByProperty: String = "name",
                             @Query("orderBy") orderBy: String = "desc"): Single<HomeScreenContentData>

    /**
     * The same paging over the signed-in user's default building.
     */
    @GET("api/tenant/v1/categories/contents")
    fun getDefaultBuildingContent(@Query("limit") limit: Int,
                                  @Query("offset") offset: Int): Single<HomeScreenContentData>

    /**
     * The trailing slash is part of the request path. The response is parsed into the same
     * HomeScreenContentData type that the content listing uses.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/categories/")
    fun getHomeScreenCategories(@Path("buildingUuid") buildingUuid: String): Single<HomeScreenContentData>

    @GET("api/tenant/v1/buildings/{buildingUuid}/categories/contents-spotlight")
    fun getSpotlightItems(@Path("buildingUuid") buildingUuid: String): Single<HomeScreenContentData>

    @GET("api/tenant/v1/buildings/{buildingUuid}/contents-promoted")
    fun getPromotedArticle(@Path("buildingUuid") buildingUuid: String): Single<PromotedArticleContentData>

    /**
     * This is the only v2 endpoint here. It resolves a single content item into the shared
     * UniversalContentResponse shape.
     */
    @GET("api/tenant/v2/buildings/{buildingUuid}/content/{contentUuid}/")
    fun getContentByUuid(@Path("buildingUuid") buildingUuid: String,
                         @Path("contentUuid") contentUuid: String): Single<UniversalContentResponse>

    /**
     * Fetching an offer needs only its UUID, but claiming and cancelling also need the building
     * UUID.
     */
    @GET("api/tenant/v1/offers/{offerUuid}")
    fun getOffer(@Path("offerUuid") offerUuid: String): Single<OfferResponse>

    @PUT("api/tenant/v1/buildings/{buildingUuid}/offers/{offerUuid}/claim")
    fun claimOffer(@Path("buildingUuid") buildingUuid: String, @Path("offerUuid") offerUuid: String): Single<OfferResponse>

    @PUT("api/tenant/v1/buildings/{buildingUuid}/offers/{offerUuid}/cancel")
    fun cancelClaimedOffer(@Path("buildingUuid") buildingUuid: String, @Path("offerUuid") offerUuid: String): Single<OfferResponse>

    @GET("api/tenant/v1/event-posts/{eventPostUuid}")
    fun getEvent(@Path("eventPostUuid") eventPostUuid: String): Single<Event>

    @PUT("api/tenant/v1/buildings/{buildingUuid}/event-posts/{eventPostUuid}/attend")
    fun acceptAttendance(@Path("buildingUuid") buildingUuid: String, @Path("eventPostUuid") eventPostUuid: String): Single<Event>

    /**
     * Unlike acceptAttendance, recalling attendance takes no building UUID.
     */
    @PUT("api/tenant/v1/event-posts/{eventPostUuid}/recall")
    fun cancelAttendance(@Path("eventPostUuid") eventPostUuid: String): Single<Event>

    @GET("api/tenant/v1/posts/{post_uuid}")
    fun getPost(@Path("post_uuid") postUuid: String): Single<Post>
}
