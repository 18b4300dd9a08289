/*
 * Holds an organization's id, name and sub-name, read from JSON by a generated Moshi adapter.
 */
package com.dorralio.nxtenterprise.enterprisemodels.organizations.models

import com.squareup.moshi.JsonClass

/**
 * Each field defaults to an empty string, so {"id":"7","name":"A"} parses with subName = "".
 */
@JsonClass(generateAdapter = true)
data class Organization(
        val id: String = "",
        val name: String = "",
        val subName: String = "")
