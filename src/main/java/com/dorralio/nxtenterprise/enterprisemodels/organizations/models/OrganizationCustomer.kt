/*
 * Holds one customer of an organization, identified by a UUID and a name.
 */
package com.dorralio.nxtenterprise.enterprisemodels.organizations.models

import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * The id field needs a UUID adapter registered on the Moshi instance, since Moshi has none built
 * in.
 */
@JsonClass(generateAdapter = true)
internal data class OrganizationCustomer(val id: UUID,
                                         val name: String)
