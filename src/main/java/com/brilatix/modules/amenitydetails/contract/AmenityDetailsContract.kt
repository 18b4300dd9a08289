/*
 * Contract for the amenity details screen: the view shows one amenity and launches email, phone
 * and SMS intents, the presenter receives the amenity and action clicks, and the router opens an
 * action URL.
 */
package com.brilatix.modules.amenitydetails.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityEntity

interface AmenityDetailsContract {

    interface View : BaseView {
        fun setAmenity(amenity: AmenityEntity)
        fun launchIntentForEmail(email: String)
        fun launchIntentForPhone(number: String)
        fun launchIntentForSms(number: String)
    }

    interface Router : BaseRouter {
        fun openAction(url: String)
    }

    interface Presenter : BasePresenter {
        fun handleActionClick(url: String)
        fun handleAmenityEntity(amenity: AmenityEntity)
    }
}
