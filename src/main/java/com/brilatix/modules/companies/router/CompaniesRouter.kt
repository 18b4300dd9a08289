/*
 * Navigation for the companies screen: finish closes the hosting activity, and a tap on a company
 * opens its details fragment.
 */
package com.brilatix.modules.companies.router

import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.view.CompaniesFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import javax.inject.Inject

class CompaniesRouter @Inject constructor(
    private val fragment: CompaniesFragment
) : CompaniesContract.Router {

    override fun finish() {
        // Does nothing when the fragment has no activity.
        fragment.activity?.finish()
    }

    override fun openCompanyDetails(company: CompanyEntity) {
        // On the back stack, so back returns to the list.
        fragment.navigateToFragment(CompanyDetailsFragment.newInstance(company), emptyMap(), true)
    }
}
