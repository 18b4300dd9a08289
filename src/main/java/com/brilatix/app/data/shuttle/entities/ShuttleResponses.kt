/*
 * Wrappers for the shuttle answers: each holds a data object with one payload (route list, route,
 * stop or path), and each unwraps that payload into its domain type.
 */
package com.brilatix.app.data.shuttle.entities

import com.brilatix.entities.shuttle.PathEntity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/*
 * The shuttle answers wrap their content in "data". A wrapper without the content it names fails
 * the call instead of giving a null entity.
 */

@JsonClass(generateAdapter = true)
data class RoutesResponse(
    @Json(name = "data") val responseData: RoutesData? = null
) {
    /**
     * Unlike the single-item wrappers, this never fails: {"data":{}} or a missing data both give
     * an empty list.
     */
    val routes: List<Route>
        get() = responseData?.routes.orEmpty()
}

@JsonClass(generateAdapter = true)
data class RoutesData(
    @Json(name = "routes") val routes: List<Route>? = null
)

@JsonClass(generateAdapter = true)
data class RouteResponse(
    @Json(name = "data") val responseData: RouteData? = null
) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when data or route is
     * absent, e.g. for {"data":null}.
     */
    fun toDomainEntity(): RouteEntity = requireNotNull(responseData?.route) { "No route in the response" }.toDomainEntity()
}

@JsonClass(generateAdapter = true)
data class RouteData(
    @Json(name = "route") val route: Route? = null
)

@JsonClass(generateAdapter = true)
data class StopResponse(
    @Json(name = "data") val responseData: StopData? = null
) {
    fun toDomainEntity(): StopEntity = requireNotNull(responseData?.stop) { "No stop in the response" }.toDomainEntity()
}

@JsonClass(generateAdapter = true)
data class StopData(
    @Json(name = "stop") val stop: Stop? = null
)

@JsonClass(generateAdapter = true)
data class InboundOutboundRoutesResponse(
    @Json(name = "data") val responseData: PathData? = null
) {
    fun toDomainEntity(): PathEntity = requireNotNull(responseData?.path) { "No path in the response" }.toDomainEntity()
}

@JsonClass(generateAdapter = true)
data class PathData(
    @Json(name = "path") val path: Path? = null
)
