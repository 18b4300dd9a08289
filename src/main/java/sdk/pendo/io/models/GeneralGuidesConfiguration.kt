/*
 * An open guide configuration whose capping defaults to a new GuideCapping.
 */
package sdk.pendo.io.models

import sdk.pendo.io.actions.configurations.GuideCapping
import sdk.pendo.io.h.c

open class GeneralGuidesConfiguration constructor(
    @c("capping")
    val capping: GuideCapping = GuideCapping()
) {
}
