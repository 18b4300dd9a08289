/*
 * Presents one amenity's details. The view is held as a nullable field that bindView sets and
 * unbindView clears, and every call to it goes through a safe call, so calls made while no view is
 * bound do nothing. Showing an amenity also sends a tracking event tagged with its uuid. Action
 * URLs go to a phone, SMS or email intent on the view, or else to the router.
 */
package com.brilatix.modules.amenitydetails.presenter

import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.services.TrackRepository
import javax.inject.Inject

class AmenityDetailsPresenter @Inject constructor(
        private val router: AmenityDetailsContract.Router,
        private val trackRepository: TrackRepository,
        private val localizationProvider: LocalizedStringsProvider
) : AmenityDetailsContract.Presenter {

    var view: AmenityDetailsContract.View? = null

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
        view = null
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract's View leaves the field null.
        this.view = view as? AmenityDetailsContract.View
    }

    override fun handleActionClick(url: String) {
        // Branches are tried in order and the first match wins, so only URLs that are not phone,
        // SMS or mail links reach the router.
        when {
            url.isTelPhoneNumber() -> view?.launchIntentForPhone(url)
            url.isSms() -> view?.launchIntentForSms(url)
            // Every "mailto:" occurrence is removed, so the view gets only the remaining address
            // text.
            url.isMailTo() -> view?.launchIntentForEmail(url.replace("mailto:", ""))
            else -> router.openAction(url)
        }
    }

    override fun handleAmenityEntity(amenity: AmenityEntity) {
        view?.setAmenity(amenity)
        // Both result handlers are empty, so a failed tracking call does not change the screen.
        // The progress observer is given the view as it was when this line ran.
        trackRepository.sendEvent(TrackEntity(TrackEventType.AMENITY_POST_CLICKED, mapOf("amenity_post_uuid" to amenity.uuid)))
                .withDefaultProgressObserver(view)
                .subscribe(
                        { },
                        { }
                )
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            // The callback reads the view when it fires, so values that arrive after unbindView
            // are dropped.
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }
}
