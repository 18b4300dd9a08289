/*
 * Contract of the amenities screen. The view receives the flat amenity list, the presenter loads
 * it (first page or next page) and handles taps, and the router opens an amenity's details.
 */
package com.brilatix.modules.amenities.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityEntity

interface AmenitiesContract {

    interface View : BaseView {
        fun setAmenities(amenities: List<AmenityEntity>)
    }

    interface Router : BaseRouter {
        fun openAmenityDetails(amenity: AmenityEntity)
    }

    interface Presenter : BasePresenter {
        fun loadAmenities()
        fun loadNextPage()
        fun handleAmenityClick(amenity: AmenityEntity)
    }
}
