/*
 * Navigation for the amenities screen: closes the fragment's host activity or opens the details
 * screen for one amenity, both reached through the injected fragment.
 */
package com.brilatix.modules.amenities.router

import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.view.AmenitiesFragment
import com.brilatix.modules.amenitydetails.view.AmenityDetailsActivity
import javax.inject.Inject

class AmenitiesRouter @Inject constructor(
    private val fragment: AmenitiesFragment
) : AmenitiesContract.Router {

    override fun finish() {
        // Skipped when the fragment is detached and has no activity.
        fragment.activity?.finish()
    }

    override fun openAmenityDetails(amenity: AmenityEntity) {
        AmenityDetailsActivity.navigate(fragment.activity, amenity)
    }
}
