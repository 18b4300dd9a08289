/*
 * Holds the StepGuideModel at the end of the nesting from step to content to guide.
 */
package sdk.pendo.io.models.networkReponses

import sdk.pendo.io.h.c
import sdk.pendo.io.models.StepGuideModel

data class StepsGuideContentGuide(
    @c("guide")
    val guide: StepGuideModel
)
