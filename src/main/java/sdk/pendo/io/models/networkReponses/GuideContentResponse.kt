/*
 * Data for one guide: its ids, its name, an iat Long, a list of steps, and carousels, which
 * default to null.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.g.i
import sdk.pendo.io.h.c

data class GuideContentResponse(
    @c("guideId")
    val guideId: String,
    @c("appId")
    val appId: String,
    @c("guideName")
    val guideName: String,
    @c("iat")
    val iat: Long,
    @c("steps")
    val steps: List<StepsGuideContent>,
    @c("carousels")
    val carousels: i? = null
)
