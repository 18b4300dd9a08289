/*
 * Wraps one step's content, which holds that step's guide model.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.h.c

data class StepsGuideContent(
    @c("content")
    val content: StepsGuideContentGuide
)
