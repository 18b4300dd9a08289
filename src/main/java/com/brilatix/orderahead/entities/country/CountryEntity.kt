/*
 * Serializable country with nullable code and name; addresses store the code.
 */
package com.brilatix.orderahead.entities.country

import java.io.Serializable

data class CountryEntity(
    val code: String?,
    val name: String?
) : Serializable
