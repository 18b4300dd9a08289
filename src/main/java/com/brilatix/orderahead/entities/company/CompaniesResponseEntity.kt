package com.brilatix.orderahead.entities.company

import java.io.Serializable

/**
 * One page of vendors. next is the whole URL of the following page, to be passed as is to
 * getNextPageCompanies; null means this was the last page.
 */
data class CompaniesResponseEntity(
    val companies: List<CompanyEntity>,
    val next: String?
) : Serializable
