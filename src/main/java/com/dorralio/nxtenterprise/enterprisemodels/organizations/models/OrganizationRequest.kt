/*
 * Request body carrying only an organization's UUID, serialized by a generated Moshi adapter.
 */
package com.dorralio.nxtenterprise.enterprisemodels.organizations.models

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
internal data class OrganizationRequest(val id: UUID)
